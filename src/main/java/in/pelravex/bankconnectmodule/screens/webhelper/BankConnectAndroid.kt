/*
 * Declares the three string callbacks a web page can raise: error, exit and success.
 */
package `in`.pelravex.bankconnectmodule.screens.webhelper

import androidx.annotation.Keep
import org.json.JSONException

@Keep
interface BankConnectAndroid {
    @Throws(JSONException::class)
    fun onError(onErrorResult: String)
    fun onExit(exitCallBack: String)
    fun onSuccess(onSuccessResult: String)
}
