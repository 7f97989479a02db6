/*
 * Sends user profiles and analytics events to the CleverTap SDK through fixed string keys and
 * names held in three enums. createUserProfile builds one map of message opt-ins and profile
 * fields, hands it to onUserLogin, then gives AppsFlyer the stored customer id.
 * sendEventToCleverTap pushes a named event with a caller-built property map and swallows any
 * exception. Both paths fetch the default CleverTap instance on every call, so no client state is
 * kept in this object.
 */
package com.telrezo.mymoney.utils

import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI

object CleverTapUtils {

    /**
     * Each eventKey string is the exact property name sent to CleverTap, so changing it creates a
     * different property. Case matters: PAN_CLEVERTAP ("Pan") and CIBILINFOPAN ("pan") are
     * distinct keys.
     */
    enum class EventKeys(var eventKey: String) {

        MSG_EMAIL("MSG-email"),
        MSG_PUSH("MSG-push"),
        MSG_SMS("MSG-sms"),
        IDENTITY("Identity"),
        USER_TYPE("User Type"),
        DEVICE_ID("Device Id"),
        NAME("Name"),
        PIN_CODE("Pin Code"),
        EMAIL("Email"),
        MOBILE_NUMBER("Phone"),
        PAYMENT_DUE("Payment Due"),
        PAN_CLEVERTAP("Pan"),
        DOB("DOB"),
        CIBILINFOPAN("pan"),
        CIBILINFODOB("dob"),
        CIBILSCORE("cibilscore"),
        EXPERIANSCORE("experianscore"),
        Assets("assets"),
        LIBALITIES("libalities"),
        NETWORTH("networth"),
        STATUS("status"),
        STAGE("stage"),
        SELECTEDOPTION("selectedOption"),
        EMPLOYMENTTYPE("employmentType"),
        LOANAMOUNT("loanAmount"),
        ALTERNATENUMBER("alternateNumber"),
        ANALYSISTYPE("analysisType"),
        CREDITTYPE("CreditType"),
        BANKNAME("BankName"),
        LIMIT("Limit"),
        QUESTION("question"),
        ANSWER("answer"),
        REFERRALCODE("referralCode")
    }

    /**
     * Each eventName is the event name passed to pushEvent by sendEventToCleverTap.
     */
    enum class Event(var eventName: String) {

        CUSTOMER("Customer"),
        TERMSANDCONDITIONS("termsAndCondition"),
        GETOTP("getOtp"),
        RESENDOTP("resendOtp"),
        VERIFYOTP("verifyOtp"),
        USERDETAILS("user_details"),
        EXPERIANSCORE("experian_score"),
        GETCIBILOTP("getCibilOtp"),
        RESENDCIBILOTP("resendCibilOtp"),
        VERIFYCIBILOTP("verifyCibilOtp"),
        ALTERNATEMOBILELINKEDWITHPAN("alternateMobileLinkedWithPAN"),
        UPLOADCASCAMS("uploadCasCams"),
        SETTINGS("Settings"),
        LOGOUT("Logout"),
        DASHBOARD("Dashboard"),
        INSTALOAN("InstaLoan"),
        SPENDANALYSER("SpendAnalyser"),
        NEWS("news"),
        SCOREANALYSISTAB("scoreAnalysisTab"),
        YOURCREDITSCORE("yourCreditScore"),
        CREDITMIXTAB("creditMixTab"),
        IMPROVEYOURSCORETAB("improveYourScoreTab"),
        MULTIPLECHOICEQUESTION("multipleChoiceQuestion")
    }

    /**
     * Each eventValues string is a value that callers can put into an event property map.
     */
    enum class EventValues(var eventValues: String) {

        LOGOUT("logout"),
        CANCEL("cancel"),
        SUCCESS("Success"),
        FAILURE("Failure"),
        SETTINGS("Settings"),
        CIBILSCORECLICKED("cibilScore clicked"),
        CIBILSCOREANALYSECLICKED("cibilScoreAnalyseButton clicked"),
        ASSETSCLICKED("Assets clicked"),
        LIABILITIESCLICKED("Liabilities clicked"),
        FEEDBACK("feedback"),
        SHARETHISAPP("shareThisApp"),
        TERMSANDCONDITION("Terms and Condition"),
        ABOUTUS("About Us"),
        APPLYNOW("Apply Now"),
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
        REPAYMENTHISTORY("Repayment History"),
        CREDITCARDUTILIZATION("Credit Card Utilization"),
        CREDITENQUIRIES("Credit Enquiries"),
        CREDITMIX("Credit Mix"),
        LOANOUTSTANDING("Loan Outstanding"),
        ACTIVE("Active"),
        INACTIVE("Inactive")
    }

    /**
     * Turns SDK logging down to level 0 before each lookup. The !! throws a NullPointerException
     * when no default instance is available, and createUserProfile does not catch it.
     */
    private fun getCleverTapInstance(context: Context): CleverTapAPI {
        CleverTapAPI.setDebugLevel(0)
        return CleverTapAPI.getDefaultInstance(context)!!
    }

    /**
     * Fills every field except userType with an empty string. The empty identity means the
     * Identity key is left out, and the phone becomes just "+91".
     */
    fun createUserProfile(
        context: Context,
        userType: String
    ) {
        createUserProfile(context, "", "", userType, "", "", "", "", "","","","","")
    }

    /**
     * Builds the whole profile in one map, so a single onUserLogin call carries every field.
     */
    fun createUserProfile(
        context: Context,
        name: String,
        identity: String,
        userType: String,
        phone: String,
        pan: String,
        dob: String,
        email: String,
        cibilscore: String,
        experianscore: String,
        assets : String,
        libalities: String,
        networth: String

    ) {
        val profileUpdate = HashMap<String, Any>()
        // Turns on the email, push and SMS message flags on every call, whatever the other
        // arguments are.
        profileUpdate[EventKeys.MSG_EMAIL.eventKey] = true
        profileUpdate[EventKeys.MSG_PUSH.eventKey] = true
        profileUpdate[EventKeys.MSG_SMS.eventKey] = true
        profileUpdate[EventKeys.NAME.eventKey] = name
        // Identity is the only field that is skipped when empty. Every other field is always
        // written, even as an empty string.
        if (!TextUtils.isEmpty(identity))
            profileUpdate[EventKeys.IDENTITY.eventKey] = identity
        profileUpdate[EventKeys.USER_TYPE.eventKey] = userType
        profileUpdate[EventKeys.EMAIL.eventKey] = email
        // Adds the country code to the raw number, so "1234567890" becomes "+911234567890". A
        // number that already has the prefix gets it twice.
        profileUpdate[EventKeys.MOBILE_NUMBER.eventKey] = "+91$phone"
        profileUpdate[EventKeys.PAN_CLEVERTAP.eventKey] = pan
        profileUpdate[EventKeys.DOB.eventKey] = dob
        profileUpdate[EventKeys.CIBILSCORE.eventKey] = cibilscore
        profileUpdate[EventKeys.EXPERIANSCORE.eventKey] = experianscore
        profileUpdate[EventKeys.Assets.eventKey] = assets
        profileUpdate[EventKeys.LIBALITIES.eventKey] = libalities
        profileUpdate[EventKeys.NETWORTH.eventKey] = networth
        getCleverTapInstance(context).onUserLogin(profileUpdate)
        val appsFlyer = AppsFlyerLib.getInstance()
        // Reads the "customerId" preference with an empty default. The safe call skips this if
        // getInstance returns null.
        appsFlyer?.setCustomerUserId(MyPreference.getValueString("customerId", ""))
    }

    fun sendEventToCleverTap(
        context: Context,
        eventName: Event,
        eventProperties: HashMap<String, Any>
    ) {
        // A null instance makes !! throw, and that exception is caught here with the others and
        // only printed, so the event is dropped and the caller carries on.
        try {
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(context)
            cleverTapAPI!!.pushEvent(eventName.eventName, eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
