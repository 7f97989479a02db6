/*
 * Flattens a Gson error object into one message string: each entry's value is read as an array,
 * has its braces stripped by Utils.removeArrayBrace, and is joined to the others with commas,
 * while null input yields an empty string.
 */
package com.telrezo.mymoney.network.client

import com.google.gson.JsonObject
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.Utils
import com.telrezo.mymoney.utils.Validation

object HttpCommonMethod {
    fun getErrorMessage(error: JsonObject?): String {
        var messageStr = ""
        error?.asJsonObject?.let {
            try {
                for ((key, value) in it.entrySet()) {
                    println(key)
                    if (Validation.isNotNull(messageStr)) {
                        val errorMessage = value.asJsonArray.toString()
                        messageStr =
                            (messageStr + "," + Utils.removeArrayBrace(errorMessage)).toString()
                    } else {
                        val errorMessage = value.asJsonArray.toString()
                        messageStr = Utils.removeArrayBrace(errorMessage)
                    }
                }

            } catch (ex: Exception) {
                DebugLog.print(ex)
            }


        }
        return messageStr
    }
}
