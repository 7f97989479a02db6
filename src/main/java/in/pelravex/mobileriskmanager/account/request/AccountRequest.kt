/*
 * Gson request body carrying an account name and type, both null until set.
 */
package `in`.pelravex.mobileriskmanager.account.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class AccountRequest {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null
}
