/*
 * Shows the signed-in user's profile and a settings menu, keeping the displayed fields and the
 * cached values in MyPreference in step with two profile API calls. initializeScreenVariables
 * first binds cached preference values, then starts the user-info request; its observer writes the
 * returned fields back to preferences and rebinds from them. Button taps arrive as LiveData events
 * from MyProfileViewModel, registered in onCreate by addObserver; most handlers report the choice
 * to analytics, then open a dialog, a chooser or a navigation action. Editing the name flips the
 * binding's isEdit flag; saving validates the input and calls the update API, and the update
 * observer stores the cleaned name only when the server reports success. mViewModel is set only in
 * getViewModel, so that must run before onCreate reaches addObserver.
 */
package com.telrezo.mymoney.profile.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.ui.CmsPageDialog
import com.telrezo.mymoney.databinding.FragmentMyProfileBinding
import com.telrezo.mymoney.databinding.LayoutCustomAlertDialogBinding
import com.telrezo.mymoney.databinding.LayoutDialogLogoutBinding
import com.telrezo.mymoney.faq.ui.FaqDialog
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class MyProfileFragment : FragmentBase<MyProfileViewModel, FragmentMyProfileBinding>() {
    /**
     * Lateinit and assigned only in getViewModel; every observer and initializeScreenVariables
     * read it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MyProfileViewModel
    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered from onCreate
     * until the fragment is destroyed. The safe calls mean a null LiveData simply gets no handler.
     */
    private fun addObserver() {
        mViewModel.backBtnClick?.observe(this, Observer {
            findNavController().navigate(MyProfileFragmentDirections.actionProfileToDashboard())
        })
        mViewModel.logoutBtnClick?.observe(this, Observer {
            val materialDialog = MaterialDialog(requireActivity()).apply {
                cancelOnTouchOutside(false)
                cancelable(false)
            }
            val binding = LayoutDialogLogoutBinding.inflate(materialDialog.layoutInflater)
            binding.txtLogOut.setOnClickListener {
                // The referral code is read before clearAllData and written back afterwards so it
                // survives logout; a missing code is restored as an empty string, and isLogin is
                // set to false explicitly after the wipe.
                val referralCode = MyPreference.getValueString("referral_code", "")
                MyPreference.clearAllData()
                MyPreference.setValueBoolean("isLogin", false)
                MyPreference.setValueString("referral_code", referralCode ?: "")

                // Each dialog choice goes to three analytics sinks under the same LOGOUT event and
                // SELECTEDOPTION key; only the value differs, LOGOUT here and CANCEL in the cancel
                // handler.
                val map = HashMap<String, Any>()
                map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                    CleverTapUtils.EventValues.LOGOUT.eventValues
                CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.LOGOUT, map)

                FBAnalysisUtils.sendEvent(requireActivity(),
                    FBAnalysisUtils.Event.LOGOUT,
                    FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                    FBAnalysisUtils.EventValues.LOGOUT)

                val map1 = HashMap<String, Any>()
                map1[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] =
                    AppFlyerUtils.EventValues.LOGOUT.eventValues
                AppFlyerUtils.sendEventToAppFlyer(requireActivity(),
                    AppFlyerUtils.Event.LOGOUT,
                    map1)

                // The dialog is dismissed before navigating to the OTP screen so it does not
                // outlive this fragment's view.
                materialDialog.dismiss()
                findNavController().navigate(MyProfileFragmentDirections.actionMyProfileFragmentToGetOtpFragment())
            }
            binding.txtCancel.setOnClickListener {
                val map = HashMap<String, Any>()
                map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                    CleverTapUtils.EventValues.CANCEL.eventValues
                CleverTapUtils.sendEventToCleverTap(requireActivity(), CleverTapUtils.Event.LOGOUT, map)

                FBAnalysisUtils.sendEvent(requireActivity(),
                    FBAnalysisUtils.Event.LOGOUT,
                    FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                    FBAnalysisUtils.EventValues.CANCEL)

                val map1 = HashMap<String, Any>()
                map1[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] =
                    AppFlyerUtils.EventValues.CANCEL.eventValues
                AppFlyerUtils.sendEventToAppFlyer(requireActivity(),
                    AppFlyerUtils.Event.LOGOUT,
                    map1)

                materialDialog.dismiss()
            }
            // Both cancel flags were set above, so only the logout and cancel buttons can close
            // this dialog.
            materialDialog.setContentView(binding.root)
            materialDialog.show()
        })
        mViewModel.editProfileClick?.observe(this, Observer {
            // Entering edit mode refills the field from the stored fullName each time, so text
            // left by an earlier cancelled edit is replaced.
            dataBinding.isEdit = true
            dataBinding.mEditTextFullName.text =
                MyPreference.getValueString("fullName", "")?.toEditable()
        })

        mViewModel.tncBtnClick?.observe(this, Observer {
            val map = HashMap<String, Any>()
            map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                CleverTapUtils.EventValues.TERMSANDCONDITION.eventValues
            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                CleverTapUtils.Event.SETTINGS,
                map)

            FBAnalysisUtils.sendEvent(requireActivity(),
                FBAnalysisUtils.Event.SETTINGS,
                FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                FBAnalysisUtils.EventValues.TERMSANDCONDITION)

            val map1 = HashMap<String, Any>()
            map1[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] =
                AppFlyerUtils.EventValues.TERMSANDCONDITION.eventValues
            // Unlike the logout handler, this goes straight to AppsFlyerLib with the SETTINGS
            // event name instead of through AppFlyerUtils; the about-us handler sends no AppsFlyer
            // event and the FAQ handler sends no analytics at all.
            AppsFlyerLib.getInstance()
                .logEvent(requireActivity(),
                    AppFlyerUtils.Event.SETTINGS.eventName,
                    map1)

            showCustomAlert()
        })
        mViewModel.aboutUsBtnClick?.observe(this, Observer {
            val map = HashMap<String, Any>()
            map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                CleverTapUtils.EventValues.ABOUTUS.eventValues
            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                CleverTapUtils.Event.SETTINGS,
                map)

            FBAnalysisUtils.sendEvent(requireActivity(),
                FBAnalysisUtils.Event.SETTINGS,
                FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                FBAnalysisUtils.EventValues.ABOUTUS)

            // The CMS dialog takes a title and a page URL and is shown through the child fragment
            // manager with no tag.
            CmsPageDialog(resources.getString(R.string.about_us),
                "https://www.lender.example/finance/about-us")
                .show(childFragmentManager, null)
        })
        mViewModel.faqBtnClick?.observe(this, Observer {
            FaqDialog().show(childFragmentManager, null)
        })
        mViewModel.feedbackBtnClick?.observe(this, Observer {
            val map = HashMap<String, Any>()
            map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                CleverTapUtils.EventValues.FEEDBACK.eventValues
            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                CleverTapUtils.Event.SETTINGS,
                map)

            FBAnalysisUtils.sendEvent(requireActivity(),
                FBAnalysisUtils.Event.SETTINGS,
                FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                FBAnalysisUtils.EventValues.FEEDBACK)

            val map1 = HashMap<String, Any>()
            map1[AppFlyerUtils.EventKeys.SELECTEDOPTION.eventKey] =
                AppFlyerUtils.EventValues.FEEDBACK.eventValues
            AppsFlyerLib.getInstance()
                .logEvent(requireActivity(),
                    AppFlyerUtils.Event.SETTINGS.eventName,
                    map1)

            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
            // addresses.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:digitalsupport@lender.example")
            }
            startActivity(Intent.createChooser(intent, "Send feedback"))
        })
        mViewModel.shareBtnClick?.observe(this, Observer {
            val map = HashMap<String, Any>()
            map[CleverTapUtils.EventKeys.SELECTEDOPTION.eventKey] =
                CleverTapUtils.EventValues.SHARETHISAPP.eventValues
            CleverTapUtils.sendEventToCleverTap(requireActivity(),
                CleverTapUtils.Event.SETTINGS,
                map)

            FBAnalysisUtils.sendEvent(requireActivity(),
                FBAnalysisUtils.Event.SETTINGS,
                FBAnalysisUtils.EventKeys.SELECTEDOPTION,
                FBAnalysisUtils.EventValues.SHARETHISAPP)
            // Shares the store link as plain text; the chooser gets a null title.
            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.telrezo.mymoney&hl=en&gl=US")
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sharingIntent, null)
            requireActivity().startActivity(shareIntent)
        })
        // Cancelling only leaves edit mode; the field is not reset here because the next edit tap
        // refills it. Any exception from hideKeyboard is logged and ignored.
        mViewModel.cancelBtnEdit?.observe(this, Observer {
            dataBinding.isEdit = false
            try {
                hideKeyboard()
            } catch (e: Exception) {
                DebugLog.print(e)
            }
        })
        mViewModel.saveBtnEdit?.observe(this, Observer {
            // Only the name comes from the input, with dots removed and surrounding spaces trimmed
            // twice, so " A. B. " becomes "A B". Mobile, email, PAN and DOB are resent from
            // preferences, null becoming "", and passed in the order name, mobile, email, DOB,
            // PAN. isEdit is cleared before the reply, so the shown name changes only in the
            // update observer.
            if (validateAll()) {
                dataBinding.isEdit = false
                val updateName =
                    dataBinding.mEditTextFullName.text.toString().trim().replace(".", "").trim()
                val updateMobile =
                    MyPreference.getValueString("mobileNo", "") ?: ""
                val updateEmail =
                    MyPreference.getValueString("emailId", "") ?: ""
                val updatePAN =
                    MyPreference.getValueString("panNo", "") ?: ""
                val updateDOB =
                    MyPreference.getValueString("dateOfBirth", "") ?: ""
                mViewModel.callUpdateProfileApi(updateName,
                    updateMobile.trim(),
                    updateEmail.trim(),
                    updateDOB.trim(),
                    updatePAN.trim())
                try {
                    hideKeyboard()
                } catch (e: Exception) {
                    DebugLog.print(e)
                }
            }
        })
    }

    /**
     * The dialog is built and shown before the spans are attached, so the text is set on views
     * that are already on screen.
     */
    private fun showCustomAlert() {
        val binding: LayoutCustomAlertDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.layout_custom_alert_dialog,
            null, false
        )
        val dialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).show()
        // Both spans open the same CIBIL terms page and differ only in colour; updateDrawState
        // removes the underline, sets the semi-bold font and alpha 200 of 255.
        val clickableSpan3: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                CmsPageDialog(resources.getString(R.string.cibil_terms_conditions),
                    "https://images.lender.example/mailers/mymoney/Transunion_CIBIL.html")
                    .show(childFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLogoutLight)
                ds.isUnderlineText = false
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                ds.alpha = 200
            }
        }
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                CmsPageDialog(resources.getString(R.string.cibil_terms_conditions),
                    "https://images.lender.example/mailers/mymoney/Transunion_CIBIL.html")
                    .show(childFragmentManager, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorLogout)
                ds.isUnderlineText = false
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
                ds.alpha = 200
            }
        }
        var String =
            requireContext().resources.getString(R.string.i_hereby_authorise)
        val spannable = SpannableString(String)
        // The span starts six characters before the end and stops one before it, so a 40-character
        // string gets indices 34 to 38 linked and its last character left plain. The string must
        // have at least six characters or setSpan throws.
        spannable.setSpan(clickableSpan3,
            spannable.length - 6,
            spannable.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtAuthorize?.apply { text = spannable }
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        binding.txtAuthorize.movementMethod = LinkMovementMethod.getInstance()
        String = requireContext().resources.getString(R.string.i_hereby_unconditinaly)
        val spannable3 = SpannableString(String)
        // Fixed offsets 60 to 66 link six characters, so this string needs at least 66 characters,
        // and any change in wording or translation moves which words become the link.
        spannable3.setSpan(clickableSpan,
            60,
            66,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtCibil?.apply { text = spannable3 }
        binding.txtCibil.movementMethod = LinkMovementMethod.getInstance()
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own snackbar. An empty
     * or null name fails; ". ." fails because it is empty once dots are removed and trimmed; "A-B"
     * fails on the hyphen. Only ASCII letters, dots and spaces pass, so "A. B" returns true, while
     * digits, tabs and accented letters are rejected. Keyboard errors are swallowed so they cannot
     * block validation.
     */
    private fun validateAll(): Boolean {
        try {
            hideKeyboard()
        } catch (exception: Exception) {
        }
        val name: String? = dataBinding.mEditTextFullName.text?.toString()
        if (name.isNullOrEmpty()) {
            showSnackbar(getString(R.string.enter_name))
        } else if (name.replace(".", "").trim().isEmpty()) {
            showSnackbar(getString(R.string.msg_name_must_contains_atleast_one_alphabet))
        } else {
            name.forEach {
                if (!"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ. ".contains(it)) {
                    showSnackbar(getString(R.string.msg_only_special_char_allowed))
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, returning the existing
     * instance after a configuration change; the result is also cached in mViewModel for the other
     * methods.
     */
    override fun getViewModel(): MyProfileViewModel? {
        mViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
        return mViewModel
    }

    /**
     * addObserver runs here, once per fragment instance, so its handlers are not registered twice
     * when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_profile
    /**
     * Cached preference values are bound straight away so the screen shows the last known profile
     * while the user-info request started here runs. The DOB is stored as ddMMyyyy and passed to
     * Utils.convertDob for display as dd-MM-yyyy.
     */
    override fun initializeScreenVariables() {
        MyPreference.run {
            mViewModel.callUserInfoApi(MyPreference.getValueString("mobileNo", "").toString())
            dataBinding.viewModel = mViewModel
            dataBinding.name = MyPreference.getValueString("fullName", "")
            dataBinding.mobileNo =
                "+91 ${MyPreference.getValueString("mobileNo", "")}"
            dataBinding.userEmail.text = MyPreference.getValueString("emailId", "")
            dataBinding.txtPanNo.text = MyPreference.getValueString("panNo", "")
            dataBinding.txtDob.text =
                MyPreference.getValueString("dateOfBirth", "")
                    ?.let { Utils.convertDob(it, "ddMMyyyy", "dd-MM-yyyy") }
        }
        // The watcher only logs each change; the empty callbacks leave the text untouched.
        dataBinding.mEditTextFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                DebugLog.print("FULLNAMETEST s: $s, start: $start, before: $before, count: $count")
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Null emissions are ignored. Loading shows the progress bar, failure hides it and passes
        // code, message and messageCode to httpFailedHandler. On success, name, email, dob and pan
        // must all be non-null or the not-null assertions throw; they are written to preferences
        // and the views are rebound from there, while the mobile number still comes only from
        // preferences.
        mViewModel.responseLiveDataUserInfo.observe(this, Observer {
            if (it == null)
                return@Observer
            if (it is ResponseHandler.Loading) {
                mViewModel.showProgressBar(true)
            } else if (it is ResponseHandler.OnFailed) {
                mViewModel.showProgressBar(false)
                httpFailedHandler(it.code, it.message, it.messageCode)
            } else if (it is ResponseHandler.OnSuccessResponse) {
                mViewModel.showProgressBar(false)
                MyPreference.setValueString("fullName", it.response?.data?.name!!)
                MyPreference.setValueString("emailId", it.response?.data?.email!!)
                MyPreference.setValueString("dateOfBirth", it.response?.data?.dob!!)
                MyPreference.setValueString("panNo", it.response?.data?.pan!!)
                dataBinding.name = MyPreference.getValueString("fullName", "")
                dataBinding.mobileNo =
                    "+91 ${MyPreference.getValueString("mobileNo", "")}"
                dataBinding.userEmail.text =
                    MyPreference.getValueString("emailId", "")
                dataBinding.txtPanNo.text =
                    MyPreference.getValueString("panNo", "")
                dataBinding.txtDob.text =
                    MyPreference.getValueString("dateOfBirth", "")
                        ?.let { Utils.convertDob(it, "ddMMyyyy", "dd-MM-yyyy") }
            }
        })
        // Loading also hides the keyboard. On success the name is re-read from the edit field and
        // cleaned the same way as on save, so ".A. " is stored as "A". When data.success is not
        // true, meta.message is shown and must be non-null.
        mViewModel.responseLiveDataUpdateProfile.observe(this, Observer {
            if (it == null) return@Observer
            if (it is ResponseHandler.Loading) {
                mViewModel.showProgressBar(true)
                hideKeyboard()
            } else if (it is ResponseHandler.OnFailed) {
                mViewModel.showProgressBar(false)
                httpFailedHandler(it.code, it.message, it.messageCode)
            } else if (it is ResponseHandler.OnSuccessResponse) {
                mViewModel.showProgressBar(false)
                if (it.response?.data?.success == true) {
                    dataBinding.name =
                        dataBinding.mEditTextFullName.text?.toString()?.replace(".", "")?.trim()
                    MyPreference.setValueString("fullName",
                        dataBinding.name?.replace(".", "")?.trim()!!)
                } else {
                    showSnackbar(it.response?.meta?.message!!)
                }
            }
        })
    }

    /**
     * The back icon casts the host activity to MainActivity and delegates to its onBackPressed; a
     * different host would throw ClassCastException.
     */
    override fun setupToolbar() {
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text = "Profile"
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!
            .setOnClickListener {
                (lifecycleActivity as MainActivity).onBackPressed()
            }
    }

    /**
     * Wraps a String with the default Editable factory so it can be assigned to the EditText's
     * text property.
     */
    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
}
