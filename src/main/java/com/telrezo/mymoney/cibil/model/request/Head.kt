/*
 * Header using camelCase keys and no @Expose. App identity and key are val, fixed at their
 * initializers, while requestCode and source stay assignable.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.SerializedName

class Head {

    @SerializedName("appName")
    val appName: String? = "MyMoney"

    @SerializedName("appVer")
    val appVer: String? = "2.2"

    @SerializedName("osName")
    val osName: String? = "Android"

    @SerializedName("key")
    val key: String? = "YOUR_API_KEY"

    /**
     * Only requestCode and source can be changed after construction.
     */
    @SerializedName("requestCode")
    var requestCode: String? = "FUTFFRS01"

    @SerializedName("source")
    var source: String? = "MyMoney"

}
