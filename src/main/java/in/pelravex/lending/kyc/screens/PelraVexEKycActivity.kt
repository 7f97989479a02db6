package `in`.pelravex.lending.kyc.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import `in`.pelravex.lending.kyc.R

/**
 * Aadhaar e-KYC opened on its own from the address-proof screens: the KYC graph, started at the
 * e-KYC web page, so that the page's success moves on to the address confirmation as in the KYC
 * journey.
 */
class PelraVexEKycActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pelravex_activity_ekyc)
        if (savedInstanceState == null) {
            val host = supportFragmentManager.findFragmentById(R.id.ekyc_nav_host_fragment) as NavHostFragment
            val graph = host.navController.navInflater.inflate(R.xml.pelravex_kyc_nav_graph)
            graph.startDestination = R.id.kycEkycFragment
            host.navController.graph = graph
        }
    }
}
