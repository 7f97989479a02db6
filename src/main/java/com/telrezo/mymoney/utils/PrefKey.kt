/*
 * Central list of the string names under which MyPreference stores entries in the shared
 * preferences file. Each constant's value, not its Kotlin name, is the on-disk key. Renaming a
 * constant is harmless, but changing a string makes previously saved values unreachable, because
 * reads look up the new string and fall back to their defaults. Keys read through different
 * constants never collide as long as their strings differ, even where the Kotlin names look alike.
 */
package com.telrezo.mymoney.utils

object PrefKey {
    const val FIREBASE_TOKEN = "firebase_token"
    const val ISLOGIN = "isLogin"
    const val ACCESS_TOKEN = "access_token"
    const val TOKEN_TYPE = "token_type"
    /**
     * Key strings are case-sensitive, so "Cookie" and "D2CCookie" are separate entries from any
     * lowercase variant.
     */
    const val COOKIE = "Cookie"
    const val D2CCOOKIE="D2CCookie"
    const val REQUEST_ID = "requestId"
    const val USER_TOKEN = "userToken"
    const val EMAIL_ID = "emailId"
    const val FULL_NAME = "fullName"
    const val CUSTOMER_ID = "customerId"
    const val COOKIE_VALUE_MERCHANT_LOGIN = "cookieValueMerchantLoginApi"
    const val MERCHANT_OUTLETS = "merchantOutlets"
    const val IS_FIRST_TIME_LAUNCH = "isFirstTimeLaunch"
    const val PROFILE_UPDATED = "isProfileUpdated"
    const val USER_DOD = "dateOfBirth"
    const val USER_PAN = "panNo"
    const val CIBIL_DETAIL_RESPONSE = "cibilDetailResponse"
    const val CIBIL_SCORE = "cibilScore"
    const val EXPERIAN_SCORE = "experianScore"
    const val LAST_LAUNCH_CIBIL_TIME = "cibillaunchTime"
    const val LAST_LAUNCH_EXPERIAN_TIME = "experianlaunchTime"
    const val SELECTED_LANGUAGE = "selected_language"
    const val MILES_PORTFOLIO_LINK = "milesPortfolioLink"
    const val FORCE_UPDATE_CANCEL_TIME = "forceUpdateCancelTime"
    const val DEVICE_ID = "deviceId"
    const val NET_WORTH = "netWorth"
    const val ASSET_VALUE = "assetValue"
    const val LIABILITIES_VALUE = "liabilitiesValue"
    const val CIBIL_VALUE = "cibilValue"
    const val BORROW_ID = "borrowId"
    const val BLOCK_CARD="blockCard"
    const val LOCK_CARD="lockCard"
    const val ATM_WITHDRAWAL="atmWithdrawal"
    const val E_COMMERCE_PAYMENTS="eCommercePayments"
    const val DONT_ASK_AGAIN_CLICKED="dont_ask_again_clicked"
    const val PELRAVEX_USER_TOKEN="pelraVexUserToken"
    const val LAST_BANNER_DATA="last_banner_data"
    const val REFERRAL_CODE="referral_code"
    const val PARTNER_CODE="partner_code"
    const val REVIEW_DATE="reviewDate"
    /**
     * This string differs from LAST_ALERT_SHOWED_TIMESTAMP_IN_DAYS_CALCULATE, so the two constants
     * address separate stored values.
     */
    const val LAST_ALERT_SHOW_TIME="lastAlertShowedTimestampInDaysCalculate"
    const val CLIENT_CODE="clientCode"
    const val MOBILE_NO="mobileNo"
    const val ALTERNATE_MOBILE_NO="alternateMobileNo"

    /*profile verification*/
    const val PROFILE_USER_PAN = "profile_panNo"
    /**
     * Kept apart from USER_DOD's "dateOfBirth" entry by the "profile_" prefix, so the two dates
     * are stored independently.
     */
    const val PROFILE_USER_DOB = "profile_dateOfBirth"


    /*first time save forceupdate options time */
    const val SAVE_FIRST_TIME_DAYS_CALCULATED_DATE="save_first_time_days_calculated_date"

    /**
     * Used by MyPreference.setValidTillDays and getValidTillDays, which default to 0 when unset.
     */
    const val VALID_TILL_DAYS="valid_till_days"

    /*time the alert was last shown, used for days calculation*/
    const val LAST_ALERT_SHOWED_TIMESTAMP_IN_DAYS_CALCULATE="last_alert_showed_timestamp_in_days_calculate"

}
