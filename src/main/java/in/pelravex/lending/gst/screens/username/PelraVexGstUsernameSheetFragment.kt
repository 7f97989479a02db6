/*
 * Shows a bottom sheet that collects a GST portal username and password for the gstin passed in
 * its navigation arguments. As the user types, each field is checked through UsernameViewModel;
 * the Connect button reads those checks and either submits or marks the first invalid field.
 * Submitting observes the login result: success logs an event and closes the sheet, and failure
 * shows a toast and logs the reason. Setup runs in lifecycle order: the style is set in onCreate,
 * the layout is inflated in onCreateView, and the panels, label and listeners are set up in
 * onActivityCreated. Every dismissal sets the loading flag on the activity-scoped
 * GstProgressViewModel.
 */
package `in`.pelravex.lending.gst.screens.username

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.screens.gstlist.viewmodel.GstProgressViewModel
import `in`.pelravex.lending.gst.screens.username.viewmodel.UsernameViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_username_bottom_sheet.*
import kotlinx.android.synthetic.main.pelravex_fragment_username_bottom_sheet.view.*
import org.json.JSONObject
import unnamed.CommonHelpers

class PelraVexGstUsernameSheetFragment : BottomSheetDialogFragment() {

    private fun submitCredentials() {
        // Errors from an earlier failed attempt are cleared first, so only new messages show.
        clUsername.edtUserName.error = null
        clUsername.edtPassword.error = null

        // The result is observed with the view's lifecycle owner, so updates stop once the sheet's
        // view is destroyed.
        usernameViewModel.submitGstLogin(
            args.gstin, clUsername.edtUserName.text.toString(), clUsername.edtPassword.text.toString()
        ).observe(viewLifecycleOwner, {
            when(it) {
                is DataResult.Success -> {
                    val message = it.data

                    requireContext().apply{
                        trackEvent("GST connect success", this)
                    }
                    // Navigating up and then dismissing also runs onDismiss, which sets the shared
                    // loading flag.
                    findNavController().navigateUp()
                    dismiss()
                }
                is DataResult.Failure -> {
                    val error = it.error

                    // The toast appears only for a non-empty message, but the fail event is logged
                    // either way, with a null or empty reason if that is all there is.
                    if (!error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }

                    requireContext().apply{
                        val props= JSONObject()
                        props.put("reason", error.message)
                        trackEvent("GST connect fail", this, props)
                    }

                }
                else -> {}
            }
        })
    }

    /**
     * The args are parsed on first access through fromBundle, so a missing gstin throws when
     * showConnectInfo first reads it.
     */
    private val args: PelraVexGstUsernameSheetArgs by navArgs()
    private val usernameViewModel: UsernameViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so its state is shared beyond this sheet;
     * usernameViewModel is scoped to this fragment only.
     */
    private val gstListViewModel: GstProgressViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GstProgressViewModel::class.java)
    }

    private fun showConnectInfo() {
        requireContext().apply{
            trackEvent("GST connect start", this)
        }
        clUsername.lblInfo.text = "Connect ${args.gstin}"
    }

    private fun bindListeners() {
        clUsername.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Validation runs after every edit, and its result is read later by the Connect button
            // through isUsernameValid.
            override fun afterTextChanged(s: Editable?) {
                usernameViewModel.validateUsername(s.toString())
            }
        })

        clUsername.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                usernameViewModel.validatePassword(s.toString())
            }
        })

        clUsername.btnConnect.setOnClickListener{
            // Both fields must pass before anything is sent.
            if (usernameViewModel.isUsernameValid() && usernameViewModel.isPasswordValid()) {
                submitCredentials()
            } else {
                // Only one error is shown per tap, username first; if both fields are invalid,
                // only the username field gets a message.
                if (!usernameViewModel.isUsernameValid())
                    clUsername.edtUserName.error = "Please enter a valid GSTIN username"
                else
                    clUsername.edtPassword.error = "Please enter a valid GSTIN password"
            }
        }

        clUsername.btnForgot.setOnClickListener {
            // The forgot-password panel replaces the login panel inside the same sheet.
            clUsername.visibility = View.GONE
            clForgotPassword.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The slide animation is set on the dialog's window, which exists by this point.
        dialog?.window?.apply{
            this.attributes?.apply{
                this.windowAnimations = R.style.FBLendingSlideUpDownAnimation
            }
        }
        // The login panel is made visible and the forgot panel hidden each time this runs, so the
        // sheet opens on the login form.
        clUsername.visibility = View.VISIBLE
        clForgotPassword.visibility = View.GONE

        showConnectInfo()
        bindListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pelravex_fragment_username_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This runs on every dismissal, whether after a successful login or when the user closes the
     * sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tell the shared GST list screen to show its loading state again
        gstListViewModel.getLoading().value = true
    }
}
