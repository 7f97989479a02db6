/*
 * Shows the screen after OTP verification and reacts to the user-registration result. onCreate
 * reads the mobileNumber argument and subscribes to the view model's registration LiveData.
 * Loading and failure states drive the progress bar and snackbar. A successful result marks the
 * user logged in, stores name, email and mobile number in MyPreference, sends CleverTap and
 * Facebook profile events, and navigates to the Cibil info screen. Every use of mViewModel depends
 * on getViewModel having been called first.
 */
package com.telrezo.mymoney.otp.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentOtpVerifiedBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.model.response.RegisterUserResponse
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference

class OtpVerifiedSuccessfullyFragment : FragmentBase<OtpViewModel, FragmentOtpVerifiedBinding>() {

    /**
     * Assigned only in getViewModel. Any earlier access, including addObserver from onCreate,
     * throws because the lateinit property is not yet initialized.
     */
    lateinit var mViewModel: OtpViewModel

    /**
     * Starts empty and is replaced only when the argument exists. The success branch reads it with
     * !!, so it must not be null by then.
     */
    private var mobileNumber : String? =""

    override fun getLayoutId(): Int {
        return R.layout.fragment_otp_verified
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key check leaves the empty default in place when no mobileNumber argument was
            // passed.
            if (arguments?.containsKey("mobileNumber")!!) {
                mobileNumber =
                    arguments?.getString("mobileNumber")
            }

        }
        // The fragment itself is the lifecycle owner, so this subscription lasts from onCreate
        // until the fragment is destroyed, not just while its view exists.
        addObserver()
    }

    private fun addObserver() {
        mViewModel.initObserver()
        mViewModel.responseLiveDataRegisterUser.observe(this, Observer { handler ->
            if (handler == null) {
                return@Observer
            }
            if (handler is ResponseHandler.Loading) {

                mViewModel.showProgressBar(true)

            } else if (handler is ResponseHandler.OnFailed) {
                mViewModel.showProgressBar(false)

                if (handler.message.isNullOrEmpty()) {
                    val msg = getString(R.string.error_message_generic)
                    mViewModel.showSnackbarMessage(msg)
                } else {
                    httpFailedHandler(handler.code, handler.message, handler.messageCode)
                }

            } else if (handler is ResponseHandler.OnSuccessResponse) {
                mViewModel.showProgressBar(false)
                // The generic type is erased, so this cast does not check the payload type. A null
                // response fails the success test and falls to the else branch.
                val modelResponse = handler.response as ResponseData<RegisterUserResponse>?
                if (modelResponse?.data?.success == true) {
                    // Name and email are read from verifiedOtpRequest.body with !!, so both must
                    // be set before a successful response arrives. fullName has every "." removed
                    // and is then trimmed, so " A. Kumar " becomes "A Kumar".
                    MyPreference.setValueBoolean("isLogin", true)
                    MyPreference.setValueString(
                        "fullName",
                        mViewModel.verifiedOtpRequest?.body?.name!!.replace(".", "").trim()
                    )

                    MyPreference.setValueString(
                        "emailId",
                        mViewModel.verifiedOtpRequest?.body?.email!!
                    )

                    MyPreference.setValueString(
                        "mobileNo",
                        mobileNumber!!
                    )

                    // Any exception while building or sending analytics events is only logged, so
                    // navigation below still happens.
                    try {

                        val maps = HashMap<String, Any>()
                        // CleverTap receives the same normalised name that was stored in
                        // preferences.
                        maps[CleverTapUtils.EventKeys.NAME.eventKey] =
                            mViewModel.verifiedOtpRequest?.body?.name!!.replace(".", "").trim()
                        maps[CleverTapUtils.EventKeys.EMAIL.eventKey] =
                            mViewModel.verifiedOtpRequest?.body?.email!!

                        CleverTapUtils.sendEventToCleverTap(
                            requireContext(),
                            CleverTapUtils.Event.USERDETAILS,
                            maps
                        )


                        // The Facebook helper takes a String-valued map, unlike the Any-valued
                        // CleverTap map, but carries the same name and email.
                        val facebookEvent = HashMap<String, String>()
                        facebookEvent[FBAnalysisUtils.EventKeys.NAME.key] =
                            mViewModel.verifiedOtpRequest?.body?.name!!.replace(".", "").trim()
                        facebookEvent[FBAnalysisUtils.EventKeys.EMAIL.key] =
                            mViewModel.verifiedOtpRequest?.body?.email!!

                        FBAnalysisUtils.sendEventViaMap(
                            requireActivity(),
                            FBAnalysisUtils.Event.USERDETAILS,
                            facebookEvent
                        )


                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }

                    // Passes the txt_from_verify_otp text as the destination's argument.
                    findNavController().navigate(
                        OtpVerifiedSuccessfullyFragmentDirections.actionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment(
                            getString(
                                R.string.txt_from_verify_otp
                            )
                        )
                    )
                } else {
                    // When success is false, the meta message is shown, or the generic error text
                    // if it is null. If the cast fails, the empty catch drops the message.
                    try {
                        val errorMessage = (handler.response as ResponseData<*>).meta?.message
                        mViewModel.showSnackbarMessage(
                            errorMessage ?: getString(R.string.error_message_generic)
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }


    override fun initializeScreenVariables() {
        // The status bar colour is changed only when getLifecycleActivity returns an activity.
        // Otherwise this step is skipped.
        getLifecycleActivity()?.run {
            val window: Window? = this@run.window
            window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.purple_700)
        }

        val mBinding = dataBinding
        mBinding.viewModel = mViewModel
        // Copies the parsed argument into the view model that the binding received on the line
        // above.
        mViewModel.mobileNo = mobileNumber


    }

    override fun setupToolbar() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside input fields in this view hide the keyboard.
        mViewModel.setupOutSideTouchHideKeyboard(view, requireContext())
    }

    override fun getViewModel(): OtpViewModel? {
        // ViewModelProvider(this) scopes OtpViewModel to this fragment, so the same instance is
        // returned across configuration changes while the fragment lives.
        mViewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
        return mViewModel
    }
}
