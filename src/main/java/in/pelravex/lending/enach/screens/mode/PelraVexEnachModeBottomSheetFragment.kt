package `in`.pelravex.lending.enach.screens.mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.enach.R

/**
 * Lets the user pick how the e-mandate is authorised, then opens the mandate page in that mode.
 */
class PelraVexEnachModeBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_enach_mode_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnNetBanking).setOnClickListener { openMandate("NET") }
        view.findViewById<MaterialButton>(R.id.btnDebitCard).setOnClickListener { openMandate("DEBIT") }
    }

    private fun openMandate(mode: String) {
        findNavController().navigate(R.id.action_pelraVexEnachModeBottomSheetFragment_to_nachFragment, bundleOf("mode" to mode))
    }
}
