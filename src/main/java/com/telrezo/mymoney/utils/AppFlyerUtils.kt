/*
 * Wraps AppsFlyer event logging behind fixed enums. Event supplies the event names, while
 * EventKeys and EventValues supply the property keys and values that callers put into the map.
 * sendEventToAppFlyer adds the stored customer id to that map and then logs the event with the
 * given context.
 */
package com.telrezo.mymoney.utils

import android.content.Context

import com.appsflyer.AppsFlyerLib

import java.util.HashMap

object AppFlyerUtils {
    /**
     * Each constant's eventName string, not the constant's own name, is what reaches AppsFlyer.
     * Renaming a constant therefore leaves reports unchanged, but changing its string changes the
     * reported event.
     */
    enum class Event(var eventName: String) {
        TERMS_AND_CONDITION("termsAndCondition"),
        EXPERIAN_SCORE("experian_score"),
        GET_CIBIL_OTP("getCibilOtp"),
        UPLOAD_CAS_CAMS("uploadCasCams"),
        SETTINGS("settings"),
        LOGOUT("Logout"),
        DASHBOARD("Dashboard"),
        INSTA_LOAN("InstaLoan"),
        APPLY_INSTA_LOAN("Apply"),
        SPEND_ANALYSER("SpendAnalyser"),
        NEWS("news"),
        YOUR_CREDIT_SCORE("yourCreditScore"),
        CREDIT_MIX_TAB("creditMixTab"),
        IMPROVE_YOUR_SCORE_TAB("improveYourScoreTab")
    }

    /**
     * LEADID maps to the key "customerId", the same string used as the preference key read in
     * sendEventToAppFlyer.
     */
    enum class EventKeys(var eventKey: String) {
        SELECTEDOPTION("selectedOption"),
        STATUS("status"),
        EMPLOYMENTTYPE("employmentType"),
        LOANAMOUNT("loanAmount"),
        EXPERIANSCORE("experianscore"),
        LEADID("customerId")
    }

    enum class EventValues(var eventValues: String) {
        LOGOUT("logout"),
        CANCEL("cancel"),
        SUCCESS("Success"),
        FAILURE("Failure"),
        CIBILSCORECLICKED("cibilScore clicked"),
        CIBILSCOREANALYSECLICKED("cibilScoreAnalyseButton clicked"),
        FEEDBACK("feedback"),
        TERMSANDCONDITION("Terms and Condition"),
        APPLYNOW("Apply Now"),
        APPLYLOAN("Apply Loan"),
        SALARIED("Salaried"),
        SELFEMPLOYED("SelfEmployed"),
        UPTOTWOLAKHS("upto 2 Lakhs"),
        UPTOTENLAKHS("upto 10 Lakhs"),
        CAMS("CAMS"),
        CAS("CAS"),
        TRACKNOW("Track Now"),
        VIEWALL("View All"),
        IMPROVEYOURSCORE("Improve your score"),
        DOWNLOADREPORT("Download Report"),
        REFRESH("Refresh"),
        ACTIVE("Active"),
        INACTIVE("Inactive")
    }

    /**
     * Changes the caller's map in place: the customer id is written into it, overwriting any value
     * already under that key. A missing preference is stored as an empty string, never null,
     * because of the "" default and orEmpty().
     */
    fun sendEventToAppFlyer(context: Context, eventName: Event, eventProperties: HashMap<String, Any>) {
        eventProperties[EventKeys.LEADID.eventKey] =
            MyPreference.getValueString("customerId", "").orEmpty()
        AppsFlyerLib.getInstance().logEvent(context, eventName.eventName, eventProperties)
    }

}
