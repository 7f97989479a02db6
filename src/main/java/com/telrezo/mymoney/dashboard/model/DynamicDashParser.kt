/*
 * Holds the parsed form of a dashboard configuration JSON: one root object with four sections,
 * each property mapped to its JSON key by @SerializedName. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, which Gson can use, leaving those
 * defaults in place for keys the JSON omits. The InstaloanParser card shape is reused by several
 * sections.
 */
package com.telrezo.mymoney.dashboard.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both getCreditCard and instaloan share the InstaloanParser shape, so a field added there shows
 * up in both sections and in the two finaromic sub-cards.
 */
data class DynamicDashParser(
    @SerializedName("finaromic") val finaromic: FinaromicParser = FinaromicParser(),
    @SerializedName("getCreditCard") val getCreditCard: InstaloanParser = InstaloanParser(),
    @SerializedName("instaloan") val instaloan: InstaloanParser = InstaloanParser(),
    @SerializedName("valueAddedServices") val valueAddedServices: ValueAddedServicesParser = ValueAddedServicesParser()
) {
    /**
     * The JSON key minAppVersion fills minVersion, which stays null when the key is absent, unlike
     * the non-null 0.0 default in ValueAddedServicesParser.
     */
    data class FinaromicParser(
        @SerializedName("clickable") val clickable: Boolean = false,
        @SerializedName("finaromicAvailableSoon") val finaromicAvailableSoon: InstaloanParser = InstaloanParser(),
        @SerializedName("finaromicSignIn") val finaromicSignIn: InstaloanParser = InstaloanParser(),
        @SerializedName("keyName") val keyName: String = "",
        @SerializedName("visible") val visible: Boolean = false,
        @SerializedName("minAppVersion") val minVersion: Double? = null

    )

    /**
     * Every text field defaults to an empty string, and amountValue is kept as text rather than
     * parsed as a number.
     */
    data class InstaloanParser(
        @SerializedName("amountLabel") val amountLabel: String = "",
        @SerializedName("amountValue") val amountValue: String = "",
        @SerializedName("body1") val body1: String = "",
        @SerializedName("body2") val body2: String = "",
        @SerializedName("body3") val body3: String = "",
        @SerializedName("buttonText") val buttonText: String = "",
        @SerializedName("cardTitle") val cardTitle: String = "",
        @SerializedName("clickable") val clickable: Boolean = false,
        @SerializedName("headerP1") val headerP1: String = "",
        @SerializedName("headerP2") val headerP2: String = "",
        @SerializedName("keyName") val keyName: String = "",
        @SerializedName("visible") val visible: Boolean = false,
        @SerializedName("minAppVersion") val minVersion: Double? = null

    )

    /**
     * Both flags default to false, so a section absent from the JSON comes out neither visible nor
     * clickable, with an empty cardList.
     */
    data class ValueAddedServicesParser(
        @SerializedName("cardList") val cardList: ArrayList<CardParser> = arrayListOf(),
        @SerializedName("clickable") val clickable: Boolean = false,
        @SerializedName("headerP1") val headerP1: String = "",
        @SerializedName("headerP2") val headerP2: String = "",
        @SerializedName("keyName") val keyName: String = "",
        @SerializedName("visible") val visible: Boolean = false,
        @SerializedName("minAppVersion") val minVersion: Double = 0.0
    ) {
        // isRequiredApiCall and order are Ints that read as 0 when absent; nothing in this model
        // sorts cards by order.
        data class CardParser(
            @SerializedName("cardClickable") val cardClickable: Boolean = false,
            @SerializedName("cardVisible") val cardVisible: Boolean = false,
            @SerializedName("isRequiredApiCall") val isRequiredApiCall: Int = 0,
            @SerializedName("keyName") val keyName: String = "",
            @SerializedName("order") val order: Int = 0,
            @SerializedName("urlToLoad") val urlToLoad: String = ""
        )
    }
}
