/*
 * Sends analytics events through the Facebook SDK's AppEventsLogger, with each event carrying a
 * Bundle of string parameters. The three senders differ only in how those parameters arrive: an
 * enum key with an enum value, an enum key with free text, or a map of string pairs. The nested
 * enums supply the event names, parameter keys and fixed values that the senders read. Each call
 * builds its own logger from the given Context. Any exception is printed and not rethrown, so the
 * caller never sees a logging failure.
 */
package com.telrezo.mymoney.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.util.HashMap

object FBAnalysisUtils {

    fun sendEvent(context : Context, event : Event, eventKey : EventKeys, eventValue : EventValues) {

        try {

            // A new logger is created on every call and not kept, so the senders share no state
            // between calls.
            val newLogger = AppEventsLogger.newLogger(context)
            val properties = Bundle()
            // The Bundle holds exactly one parameter; for example, STATUS with SUCCESS is sent as
            // "status" -> "success".
            properties.putString(eventKey.key, eventValue.value)

            newLogger.logEvent(event.eventName, properties)

        } catch (e: Exception) {

            e.printStackTrace()

        }
    }

    fun sendEventValue(context : Context, event : Event, eventKey : EventKeys, eventValue : String) {

        try {

            val newLogger = AppEventsLogger.newLogger(context)
            val properties = Bundle()
            // The free-text value is stored exactly as passed, with no blank or length check.
            properties.putString(eventKey.key, eventValue)

            newLogger.logEvent(event.eventName, properties)

        } catch (e: Exception) {

            e.printStackTrace()

        }
    }

    fun sendEventViaMap(context : Context, event : Event, eventProperties : HashMap<String, String>) {

        try {

            val newLogger = AppEventsLogger.newLogger(context)
            val properties = Bundle()
            // Each map entry becomes one string parameter, so an empty map logs the event with an
            // empty Bundle.
            for (key in eventProperties) {
                properties.putString(key.key, key.value)
            }

            newLogger.logEvent(event.eventName, properties)

        } catch (e: Exception) {

            e.printStackTrace()

        }
    }




    /**
     * The SDK receives eventName, not the constant's own name; for example, SPENDANALYSER is
     * logged as "SpendAnalyser".
     */
    enum class Event(var eventName: String) {

        CIBILSCORE("cibil_score"),
        TERMSANDCONDITIONS("termsAndCondition"),
        EXPERIANSCORE("experian_score"),
        GETCIBILOTP("getCibilOtp"),
        UPLOADCASCAMS("uploadCasCams"),
        SETTINGS("Settings"),
        LOGOUT("Logout"),
        DASHBOARD("Dashboard"),
        INSTALOAN("InstaLoan"),
        USERDETAILS("user_details"),
        SPENDANALYSER("SpendAnalyser"),
        NEWS("news"),
        YOURCREDITSCORE("yourCreditScore"),
        CREDITMIXTAB("creditMixTab"),
        IMPROVEYOURSCORETAB("improveYourScoreTab"),

        ;
    }

    /**
     * These strings become Bundle parameter names, and EventKeys.CIBILSCORE ("cibilscore") is
     * separate from Event.CIBILSCORE ("cibil_score").
     */
    enum class EventKeys(var key: String) {

        DEVICE_ID("Device Id"),
        EMPLOYMENTTYPE("employmentType"),
        LOANAMOUNT("loanAmount"),
        SELECTEDOPTION("selectedOption"),
        STATUS("status"),
        DOB("DOB"),
        CIBILSCORE("cibilscore"),
        NAME("Name"),
        EMAIL("Email"),
        CIBILINFOPAN("pan"),
        CIBILINFODOB("dob")

        ;
    }

    /**
     * The constructor parameter is not a property, so init copies it into value, which sendEvent
     * reads.
     */
    enum class EventValues(values: String) {

        TERMSANDCONDITION("Terms and Condition"),
        LOGOUT("logout"),
        CANCEL("cancel"),
        SUCCESS("success"),
        FAILURE("failure"),
        CAS("CAS"),
        CAMS("CAMS"),
        FEEDBACK("feedback"),
        CIBILSCORECLICKED("cibilScore clicked"),
        CIBILSCOREANALYSECLICKED("cibilScoreAnalyseButton clicked"),
        APPLYNOW("Apply Now"),
        SALARIED("Salaried"),
        SELFEMPLOYED("SelfEmployed"),
        UPTOTWOLAKHS("Upto 2 Lakhs"),
        UPTOTENLAKHS("Upto 10 Lakhs"),
        TRACKNOW("Track Now"),
        VIEWALL("View All"),
        ACTIVE("Active"),
        INACTIVE("Inactive"),
        DOWNLOADREPORT("Download Report"),
        REFRESH("Refresh"),
        IMPROVEYOURSCORE("Improve your score"),
        ABOUTUS("About Us"),
        SHARETHISAPP("shareThisApp"),
        SETTINGS("Settings"),
        ASSETSCLICKED("Assets clicked"),
        LIABILITIESCLICKED("Liabilities clicked"),
        EXPERIANSCORE("experianScore")
        ;

        var value: String
        init {
            value = values
        }
    }


}
