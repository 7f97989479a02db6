/*
 * Runs the screen where the user enters a mobile number and requests an OTP (one-time password),
 * then moves on to OTP verification once the server replies. The text watcher keeps a "+91 "
 * prefix on the number and sets the view model's validity flag, while the button handler runs
 * validation, the SMS permission request and the send call in that order. Results come back
 * through the view model's send-OTP LiveData, which is observed once in onCreate. On success the
 * number and referral code are saved to preferences and the number, minus its prefix, is passed to
 * the verify screen.
 */
package com.telrezo.mymoney.otp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.ui.CmsPageDialog
import com.telrezo.mymoney.databinding.FragmentGetOtpNewBinding
import com.telrezo.mymoney.databinding.LayoutCustomAlertDialogBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.model.response.SendOtpResponse
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Validation
import java.util.HashMap

class GetOtpFragment : FragmentBase<OtpViewModel, FragmentGetOtpNewBinding>() {

    /**
     * Set only inside getViewModel, so any code that reads it earlier fails with an
     * uninitialized-property error.
     */
    lateinit var mViewModel: OtpViewModel
    /**
     * Request code for the SMS permission prompt; onRequestPermissionsResult matches on it.
     */
    private val RECEIVE_SMS = 987
    /**
     * Keeps the field in the form "+91 " followed by the digits the user typed, so ten digits give
     * 14 characters.
     */
    var mMobileWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            val mobileNumber = dataBinding.mEditTextMobileNumber.text.toString().trim()

            // Clears the field when only the prefix is left, for example after the user deletes
            // the space that follows "+91".
            if (mobileNumber.trim().equals("+91", true)) {
                dataBinding.mEditTextMobileNumber.setText("")
            } else if (mobileNumber.trim().startsWith("+91") || mobileNumber.length <= 0) {

            } else if (!mobileNumber.trim().startsWith("+91") && mobileNumber.length > 0) {
                // Calling setText here runs this watcher again, but the new text starts with
                // "+91", so the second pass changes nothing. Example: typing "9" gives "+91 9".
                dataBinding.mEditTextMobileNumber.setText("+91 ${s.toString()}")
                // Moves the cursor to the end, because setText would otherwise leave it at the
                // start and later digits would land before the prefix.
                val position = dataBinding.mEditTextMobileNumber.text?.length ?: 0
                dataBinding.mEditTextMobileNumber.text?.let { Selection.setSelection(it, position) }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 14 is the length of "+91 " plus ten digits. Any other length, including a partly
            // typed number, marks the number invalid.
            if (s.toString().length == 14) {
                mViewModel.isValidMobileNumber.set(true)
            } else
                mViewModel.isValidMobileNumber.set(false)
        }
    }
    override fun initializeScreenVariables() {
        // lifecycleActivity is nullable, so the status bar colour is set only while the fragment
        // is attached.
        lifecycleActivity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.purple_700)
        dataBinding.viewModel = mViewModel
        // Written each time this screen sets up its variables; nothing in this file reads it.
        MyPreference.setValueBoolean("isFirstTimeLaunch", true)

        // Refills the referral field from a code saved earlier; it is empty if none was saved.
        mViewModel.referralCode.set(MyPreference.getValueString("referral_code", "") ?: "")
        setSnnapableString()
        dataBinding.btnGetOtp.setOnClickListener {
            onGetOtpClick()
        }
    }

    /**
     * Request code that links the phone-number hint picker's result to onActivityResult.
     */
    private val CREDENTIAL_PICKER_REQUEST = 101

    // Opens the Google phone number hint picker
    @Throws(IntentSender.SendIntentException::class)
    private fun requestHint() {
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent: PendingIntent = Credentials.getClient(requireActivity()).getHintPickerIntent(hintRequest)
        startIntentSenderForResult(intent.intentSender, CREDENTIAL_PICKER_REQUEST, null, 0, 0, 0, requireArguments())
    }

    /**
     * Handles only the hint picker's result. Cancels, other request codes and null data leave the
     * field as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREDENTIAL_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                // Takes characters at indices 3 to 12, which are the ten digits after a "+91"
                // country code. For example, "+910123456789" gives "0123456789". A shorter id
                // makes substring throw.
                val mobileNumber = credential?.id?.substring(IntRange(3, 12))
                dataBinding.mEditTextMobileNumber.text = Editable.Factory.getInstance().newEditable("+91 $mobileNumber")
            }
        }
    }

    /**
     * Registers the terms-link observer and the send-OTP result observer with the fragment as
     * lifecycle owner, so updates arrive only while the fragment is at least started.
     */
    private fun addObserver() {
        mViewModel.initObserver()
        // Opens the privacy policy page in a CMS dialog each time the view model signals a terms
        // click.
        mViewModel.termConditionClick?.observe(this, Observer {
            CmsPageDialog(getString(R.string.get_otp_terms_conditions), "https://content.example/mailers/privacy-policy.html").show(childFragmentManager, null)
        })
        mViewModel.responseLiveDataSendOtp.observe(this, Observer {
            when (it) {
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                }
                is ResponseHandler.OnFailed -> {
                    // The progress bar is hidden before the failure event is logged, so it never
                    // stays on screen after an error.
                    mViewModel.showProgressBar(false)
                    val map = HashMap<String, Any>()
                    map[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                    map[CleverTapUtils.EventKeys.REFERRALCODE.eventKey] = mViewModel.referralCode.get() ?: ""
                    CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.GETOTP, map)

                    // A failure with no message gets the generic error snackbar; otherwise the
                    // code, message and message code go to httpFailedHandler.
                    if (it.message.isNullOrEmpty()) {
                        mViewModel.showSnackbarMessage(getString(R.string.error_message_generic))
                    } else {
                        httpFailedHandler(it.code, it.message, it.messageCode)
                    }


                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)
                    // An unchecked cast, so a response body of some other type is not caught here.
                    // A null reference id is passed on as null.
                    val sendData = it.response as ResponseData<SendOtpResponse>?
                    val referenceId = sendData?.data?.oTReferenceId
                    var mobileNumber = dataBinding.mEditTextMobileNumber.text.toString()
                    val referralCode = mViewModel.referralCode.get() ?: ""
                    MyPreference.setValueString("referral_code", referralCode)
                    // Stored with its "+91 " prefix, as it appears in the field.
                    MyPreference.setValueString("mobileNo", mobileNumber)

                    val map = HashMap<String, Any>()
                    map[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                    map[CleverTapUtils.EventKeys.REFERRALCODE.eventKey] = mViewModel.referralCode.get() ?: ""
                    CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.GETOTP, map)
                    // Removes the three characters of "+91" for the navigation argument; the trim
                    // that follows drops the space. For example, "+91 0123456789" becomes
                    // "0123456789".
                    if (dataBinding.mEditTextMobileNumber.text.toString().startsWith("+")) {
                        mobileNumber = dataBinding.mEditTextMobileNumber.text.toString().substring(3, dataBinding
                            .mEditTextMobileNumber
                            .text
                            .toString().length)
                    }
                    findNavController().navigate(GetOtpFragmentDirections.actionGetOtpFragmentToVerifyOtpFragment(mobileNumber.trim(), referenceId?.toString() ?: null))


                }
            }
        })
    }

    override fun getViewModel(): OtpViewModel {
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // and dropped when the fragment is destroyed.
        mViewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_get_otp_new
    }

    override fun setupToolbar() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are added in onCreate and not in onViewCreated, so they are registered once
        // per fragment instance and are not added again when the view is rebuilt.
        addObserver()
    }


    /**
     * Checks run in a fixed order: the number is present, it is valid, SMS permission is granted,
     * and the referral code is valid. Only when all pass is the send-OTP API called; the first
     * check that fails stops the rest.
     */
    fun onGetOtpClick() {
        if (TextUtils.isEmpty(mViewModel.sendOtpRequest?.body?.mobileNo)) {
            mViewModel.showSnackbarMessage(R.string.login_mobile_validation)
        } else if (!Validation.isValidMobileNumber(mViewModel.sendOtpRequest?.body?.mobileNo.toString())) {
            mViewModel.showSnackbarMessage(R.string.login_valid_mobile_validation)
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS) == -1) {
            requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS), RECEIVE_SMS)
        } else if (mViewModel.isValidReferralCode()) {

            mViewModel.callSendOtpApi()
        }
    }

    /**
     * Repeats the click checks without the permission step, so the send call goes ahead whether
     * the user granted or denied the permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECEIVE_SMS) {
            if (TextUtils.isEmpty(mViewModel.sendOtpRequest?.body?.mobileNo)) {
                mViewModel.showSnackbarMessage(R.string.login_mobile_validation)
            } else if (!Validation.isValidMobileNumber(mViewModel.sendOtpRequest?.body?.mobileNo.toString())) {
                mViewModel.showSnackbarMessage(R.string.login_valid_mobile_validation)
            } else if (mViewModel.isValidReferralCode()) {

                mViewModel.callSendOtpApi()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the keyboard when the user touches outside an input field.
        mViewModel.setupOutSideTouchHideKeyboard(view, requireContext())
        // The watcher is added to each newly created view; its logic relies on dataBinding
        // pointing at the current view.
        dataBinding.mEditTextMobileNumber.addTextChangedListener(mMobileWatcher)
    }

    /**
     * Makes part of the terms sentence a link that logs analytics events to CleverTap, Firebase
     * and AppsFlyer and then opens the consent dialog.
     */
    fun setSnnapableString() {
        // LinkMovementMethod is what sends taps to the ClickableSpan; without it the span is only
        // drawn and never clicked.
        dataBinding.txtTermsConditions.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE makes the TextView keep its text in a spannable form, which the
        // span below is set on.
        dataBinding.txtTermsConditions.setText(resources.getString(R.string.terms_condition), TextView.BufferType.SPANNABLE)
        val mSpannable: Spannable = SpannableString.valueOf(dataBinding.txtTermsConditions.text)
        val mClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val map = HashMap<String, Any>()
                map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] = CleverTapUtils.EventValues.TERMSANDCONDITION.eventValues
                CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.TERMSANDCONDITIONS, map)

                FBAnalysisUtils.sendEvent(requireActivity(), FBAnalysisUtils.Event.TERMSANDCONDITIONS, FBAnalysisUtils.EventKeys.SELECTEDOPTION, FBAnalysisUtils.EventValues.TERMSANDCONDITION)

                val map1 = HashMap<String, Any>()
                map1[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] = AppFlyerUtils.EventValues.TERMSANDCONDITION.eventValues
                AppFlyerUtils.sendEventToAppFlyer(requireActivity(), AppFlyerUtils.Event.TERMS_AND_CONDITION, map1)

                showCustomAlert()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLogoutLight)
                ds.isUnderlineText = false
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                ds.typeface = typeface
                // An alpha of 200 out of 255 draws the link slightly see-through.
                ds.alpha = 200

            }
        }

        // Covers characters 40 through 58 of the terms_condition string. If that text changes,
        // these offsets must be updated or the link will cover the wrong words.
        mSpannable.setSpan(mClickSpan, 40, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Builds and shows a dialog with two consent texts. Each has a link that opens the CIBIL terms
     * page, and the two links differ only in colour. Both OK and close just dismiss the dialog.
     */
    private fun showCustomAlert() {
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(requireContext()), R.layout.layout_custom_alert_dialog, null, false) as LayoutCustomAlertDialogBinding
        val builder = AlertDialog.Builder(requireContext()).setView(dialogBinding.root)
        // builder.show() creates and shows the dialog at once, so the listeners below are attached
        // after the dialog is already on screen.
        val alertDialog = builder.show()
        // Clickable spans that open the CIBIL terms page
        var mClickSpans: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CmsPageDialog(getString(R.string.cibil_terms_conditions), "https://content.example/mailers/Transunion_CIBIL.html").show(childFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLogoutLight)
                ds.isUnderlineText = false
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                ds.typeface = typeface
                ds.alpha = 200

            }
        }
        // Same behaviour as mClickSpans, but drawn in colorLogout instead of colorLogoutLight.
        var mClickSpans1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CmsPageDialog(getString(R.string.cibil_terms_conditions), "https://content.example/mailers/Transunion_CIBIL.html").show(childFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLogout)
                ds.isUnderlineText = false
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                ds.typeface = typeface
                ds.alpha = 200

            }
        }

        var mSpannable = SpannableString(requireContext().resources?.getString(R.string.i_hereby_authorise))
        // Covers the five characters that come before the final one. For example, a 100-character
        // string gets the span on indices 94 to 98, and the last character stays plain.
        mSpannable.setSpan(mClickSpans, mSpannable.length - 6, mSpannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.txtAuthorize?.text = mSpannable
        dialogBinding.txtAuthorize?.movementMethod = LinkMovementMethod.getInstance()
        mSpannable = SpannableString(requireContext().resources?.getString(R.string.i_hereby_unconditinaly))
        // Fixed offsets covering characters 60 to 65, so the string must be at least 66 characters
        // long or setSpan throws.
        mSpannable.setSpan(mClickSpans1, 60, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialogBinding.txtCibil?.text = mSpannable
        dialogBinding.txtCibil?.movementMethod = LinkMovementMethod.getInstance()
        // Change alert dialog background color
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Get the alert dialog buttons reference
        val btnok = dialogBinding.btnOk
        // Both OK and close dismiss the same dialog, and neither passes any choice back.
        val imgClose = dialogBinding.imgClose

        // Set click listener for alert dialog buttons
        btnok.setOnClickListener {
            alertDialog.dismiss()
        }
        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }

}
