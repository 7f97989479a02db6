/*
 * Gson model for a scheme-list payload: a record count plus its list of scheme entries.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MFCatSubCatSebiCatVersion2Schemelist(
    @SerializedName("@recordcount")
    @Expose val recordcount: String,
    @SerializedName("MFCatSubCatSebiCatVersion2scheme")
    @Expose val mfCatSubCatSebiCatVersion2Scheme:
    ArrayList<MFCatSubCatSebiCatVersion2Scheme>
)
