/*
 * Callback pair reporting an OTP as it changes and once it is complete.
 */
package com.telrezo.mymoney.otp.interfaces

interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
    fun onOtpChanged(otp: String)

}
