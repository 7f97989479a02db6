package com.telrezo.mymoney.otp.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.telrezo.mymoney.otp.interfaces.OnOtpCompletionListener

/**
 * The OTP field: digits only, at most OTP_LENGTH of them. The listener hears every change, and
 * onOtpCompleted once all the digits are in.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: OnOtpCompletionListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString() ?: ""
                listener?.onOtpChanged(otp)
                if (otp.length == OTP_LENGTH) listener?.onOtpCompleted(otp)
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener) {
        this.listener = listener
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
