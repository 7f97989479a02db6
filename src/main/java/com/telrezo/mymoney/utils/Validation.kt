/*
 * Stateless input checks used on form fields, each returning true or false for one string.
 */
package com.telrezo.mymoney.utils

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

object Validation {

    fun isValidMobileNumber(mobileNumber: String): Boolean {
        // Accepts ten digits starting with 5 to 9, optionally after a single 0 or after "+91 " or
        // "091 ". "9876543210" passes, but "+919876543210" fails because a space must follow 91.
        return Pattern.compile("^(?:(?:\\+|0{0,3})91 (\\s*[\\-]\\s*)?|[0]?)?[56789]\\d{9}\$", Pattern.CASE_INSENSITIVE)
            .matcher(mobileNumber).matches()
    }

    fun isValidPassword(password: String): Boolean {
        // Requires 6 to 12 characters with a digit, a lowercase letter, an uppercase letter and
        // one of the listed symbols, so "Abc1#x" passes.
        return Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[#?!@\$%^&*-]).{6,12})")
            .matcher(password).matches()
    }

    fun isNotNull(mString: String?): Boolean {
        return mString != null && !mString.equals("",true) && !mString.equals("N/A",true) &&
                !mString.equals("[]",true) && !mString.equals("null",true) &&
                !mString.equals("{}",true)
    }


    /**
     * Returns true at the first character outside ASCII letters, dot and space; an empty name
     * returns false.
     */
    fun isContainsSpecialChars(fullName: String): Boolean {

        val whitelist =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ. "

        for(p in fullName.indices) {
            if(!whitelist.contains(fullName[p]))
                return true
        }

        return false
    }

    fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
