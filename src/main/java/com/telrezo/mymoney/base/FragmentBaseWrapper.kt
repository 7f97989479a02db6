package com.telrezo.mymoney.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragment below FragmentBase: the error callbacks FragmentBase overrides, the public
 * httpFailedHandler that observers outside the fragment call, and small helpers for subclasses.
 */
abstract class FragmentBaseWrapper : Fragment() {
    open fun dataNotFound(errorMsg: String?, buttonType: String?) {}
    open fun error(errorMsg: String?, buttonType: String?) {}
    open fun invalidRequest(errorMsg: String?, buttonType: String?) {}
    open fun noInternet() {}
    open fun newVersionFound() {}
    open fun onRetryClicked(buttonType: String) {}
    open fun somethingWentWrong() {}
    open fun tokenExpire(errorMessage: String?) {}
    open fun unAuthorizationUser(errorMessage: String?, buttonType: String?) {}
    open fun verifyUser(error: String) {}

    protected abstract fun handleException(errorCode: Int, msg: String?, buttonType: String?)

    /** Routes a failed call's code to the matching callback; messageCode goes on as the button type. */
    fun httpFailedHandler(code: Int, message: String?, messageCode: String?) =
        handleException(code, message, messageCode)

    fun getLifecycleActivity(): FragmentActivity? = activity

    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivityOf") get() = activity
}
