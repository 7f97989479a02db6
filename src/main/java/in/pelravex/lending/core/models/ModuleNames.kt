/*
 * Lists module and state names as enum constants whose value string is the same as the constant's
 * own name, so either one can be sent or compared. Uppercase and lowercase spellings are mixed.
 * Lookups by name are case sensitive, so "GST" and "gst" are two separate constants.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

@Keep
enum class ModuleNames(val value: String) {
    EMPTY("EMPTY"),
    BASIC_INFO("BASIC_INFO"),
    PRELOAN("PRELOAN"),
    CURRENT_ADDRESS("CURRENT_ADDRESS"),
    BUSINESS_ADDRESS("BUSINESS_ADDRESS"),
    PERSONAL_INFO("PERSONAL_INFO"),
    PAN_INFO("PAN_INFO"),
    BUSINESS_INFO("BUSINESS_INFO"),
    GST("GST"),
    WAIT("WAIT"),
    BUREAU_CONSENT("BUREAU_CONSENT"),
    LOAN_LIST("LOAN_LIST"),
    FRESH("FRESH"),
    LOAN_FORM("LOAN_FORM"),
    KYC("KYC"),
    WEBVIEW("WEBVIEW"),
    REJECTED("REJECTED"),
    BANKCONNECT("BANKCONNECT"),
    PENNYDROP("PENNYDROP"),
    LOAN_OFFER("LOAN_OFFER"),
    ESIGN("ESIGN"),
    ENACH("ENACH"),
    ADDITIONAL_DOCUMENT("ADDITIONAL_DOCUMENT"),
    COMPLETE("COMPLETE"),
    DISBURSAL("DISBURSAL"),
    REPAYMENT("REPAYMENT"),
    CREDITLINE("CREDITLINE"),
    INCOME_VERIFY("INCOME_VERIFY"),
    DISBURSED("DISBURSED"),
    OVERDRAFT("OVERDRAFT"),
    PAN("PAN"),
    EMAIL_SYNC("EMAIL_SYNC"),
    BANK("BANK"),
    COLLECT("COLLECT"),
    ADDRESS("ADDRESS"),
    AA("AA"),
    KFS("KFS"),
    NACH("NACH"),
    ADHAAR("ADHAAR"),
    DEEPLINK("DEEPLINK"),
    LIVENESS("LIVENESS"),
    /**
     * The lowercase constants match only lowercase input. For example, named("bureau") returns
     * bureau, but named("BUREAU") returns null because no uppercase constant of that name exists.
     */
    bureau("bureau"),
    loc_eligibility("loc_eligibility"),
    gst("gst"),
    payment("payment"),
    netbanking("netbanking"),
    credit_limit("credit_limit"),
    ACTIVE("ACTIVE"),
    CLOSED("CLOSED"),
    /**
     * A constant added here is accepted by named() at once; since names are unique, named() finds
     * at most one match and declaration order does not matter.
     */
    VIDEO_KYC("VIDEO_KYC");

    companion object {
        /** The constant of that name, or null for a name the server sends that no constant has. */
        fun named(name: String?): ModuleNames? = values().firstOrNull { it.name == name }
    }
}
