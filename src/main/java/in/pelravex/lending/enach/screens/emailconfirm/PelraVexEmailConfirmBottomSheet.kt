/*
 * A bottom sheet that asks the user to confirm an email address and then sends a request carrying
 * that address. When it starts, it shows the progress bar, fetches user details through
 * EmailConfirmViewModel and fills in the email field. The send button posts the field's current
 * text with the active loan id. Each call returns a new LiveData that is observed against the view
 * lifecycle, so results that arrive after the view is destroyed are not delivered.
 */
package `in`.pelravex.lending.enach.screens.emailconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.models.SendEmailRequest
import `in`.pelravex.lending.enach.screens.emailconfirm.viewmodel.EmailConfirmViewModel
import kotlinx.android.synthetic.main.pelravex_email_confirm_bottomsheet.*
import unnamed.CommonHelpers

class PelraVexEmailConfirmBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: EmailConfirmViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pelravex_email_confirm_bottomsheet,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the dialog and its window exist, so the slide animation applies to showing
        // and dismissing the sheet; if either is null, the safe-call chain skips the assignment.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        loadEmail()
        setupSendButton()
    }

    private fun loadEmail() {
        progressBar.visibility = View.VISIBLE
        viewModel.fetchEmail()
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is DataResult.Success -> {
                        // Only the email from the fetched user details is used, and the user can
                        // still edit it before sending.
                        edtEmail.setText(it.data.email)
                    }
                    is DataResult.Failure -> {
                        // A toast appears only when the error message is non-empty; an error with
                        // an empty message fails silently, though the bar is still hidden.
                        if (!it.error.message.isNullOrEmpty()) CommonHelpers.showFailureToast(it, this)
                        it.error
                    }
                    // Other results leave the progress bar as it is
                    else -> return@Observer
                }
                progressBar.visibility = View.GONE
            })
    }

    private fun setupSendButton() {
        btnSend.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            // The email is read from the field at click time, and the loan id is sent as its
            // string form. Each click starts a new request and adds a new observer.
            viewModel.sendEmail(SendEmailRequest(CommonHelpers.getEditTextValue(edtEmail, "edtEmail"), viewModel.pref.activeLoanId.toString()))
                .observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is DataResult.Success -> {
                            progressBar.visibility = View.GONE
                            showToast(it.data.msg)
                            // The sheet closes only on success; after a failure it stays open so
                            // the user can try again.
                            dismiss()
                        }
                        is DataResult.Failure -> {
                            if (!it.error.message.isNullOrEmpty()) CommonHelpers.showFailureToast(it, this)
                            it.error
                            progressBar.visibility = View.GONE
                        }
                        else -> {}
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the frameless bottom
        // sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
