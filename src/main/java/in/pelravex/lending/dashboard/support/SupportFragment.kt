/*
 * Shows the support screen, whose button opens an e-mail app addressed to the support mailbox
 * through a send-to intent.
 */
package `in`.pelravex.lending.dashboard.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.dashboard.R
import kotlinx.android.synthetic.main.pelravex_fragment_support.*

class SupportFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pelravex_fragment_support, container,
            false
        )
    }

    // The button comes from the inflated layout, so its listener is set only after onCreateView
    // has returned the view.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupEmailButton()
    }

    /**
     * Function to setup email button.
     */
    private fun setupEmailButton() {
        button.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the choice of apps to those that handle
            // e-mail.
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:support@lending.example")
            )
            // The intent is started through the shared helper, with Support as its tag.
            startSafeActivity(intent, "Support")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
