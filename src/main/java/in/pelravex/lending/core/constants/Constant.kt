/*
 * Top-level constants shared across the lending code: preference keys, result codes, permission
 * lists, KYC and GSTIN status strings, lending module states and types, environment names and
 * notification field names. Nothing here holds state or runs logic; other code stores values under
 * these strings or compares against them. Most are const val, which Kotlin inlines into callers at
 * compile time, so a changed value reaches a caller only after that caller is recompiled. The two
 * permission arrays are plain val because arrays cannot be const.
 */
package `in`.pelravex.lending.core.constants

import android.Manifest

//SharedPreference Key
const val PREF_KEY_APPLICATION_PROCESSING = "pref-key-application-processing"
/**
 * A saved value is found by the string, not the constant name. Renaming a constant keeps saved
 * data reachable, while editing a string leaves whatever was stored under the old text
 * unreachable.
 */
const val PREF_KEY_CUSTOMER_ID = "pref-key-customer-id"
const val PREF_KEY_USER_ID = "pref-key-user-id"
const val PREF_KEY_API_KEY = "pref-key-api-key"
const val PREF_KEY_USER_TOKEN = "pref-key-user-token"
const val PREF_KEY_SELFIE_URI = "pref-key-selfie_uri"
const val PREF_KEY_PELRAVEX_LOAN_TYPE = "pref-key-pelravex-loan-type"
const val PREF_KEY_AWAIT_STATE_TITLE = "pref-key-await-state-title"
const val PREF_KEY_AWAIT_STATE_DESCRIPTION = "pref-key-await-state-description"
const val PREF_KEY_IS_FIRST_TIME = "pref-key-is-first-time"
const val PREF_KEY_USER_BANK_PROCESSING = "pref-key-user-bank-processing"
const val PREF_KEY_USER_BANK_FAILED = "pref-key-user-bank-failed"
const val PREF_KEY_MOBILE = "pref-key-mobile"
const val PREF_KEY_TOOLBAR_ICON = "pref-key-toolbar-icon"
const val PREF_KEY_SPLASH_ICON = "pref-key-spash-icon"
const val PREF_KEY_BANK_CONNECT_RESULT = "pref-key-bankconnect-result"
const val PREF_KEY_IS_USER_LOGGED_IN = "pref-key-is-user-logged-in"
/**
 * Its string differs from PREF_KEY_CUSTOMER_ID only by the "new-" segment, so the two keys address
 * separate entries.
 */
const val PREF_KEY_NEW_CUSTOMER_ID = "pref-key-new-customer-id"
const val PREF_KEY_EKYC_FLOW = "pref-key-ekyc-flow"
const val PREF_KEY_CURRENT_ADDRESS = "pref-key-current_address"
const val PREF_KEY_ADDRESS_PROOF = "pref-key-address-proof"
const val PREF_KEY_PHOTO = "pref-key-photo"
const val PREF_KEY_FCM_TOKEN = "pref-key-fcm-token"
const val PREF_KEY_LENDING_ENVIRONMENT = "pref-key-lending-environment"
const val PREF_KEY_USER_ENACH_PROCESSING = "pref-key-user-enach-processing"
const val PREF_KEY_ACTIVE_LOAN_ID = "pref-key-active-loan-id"
const val PREF_KEY_ACTIVE_LOAN_APPLICATION_NUMBER = "pref-key-active-loan-application-number"
const val PREF_KEY_ACTIVE_LOAN_AMOUNT = "pref-key-active-loan-amount"
const val PREF_KEY_CREDIT_LINE_ORDER_ID = "pref-key-credit-line-order-id"
const val PREF_KEY_CREDIT_LINE_AMOUNT = "pref-key-credit-line-amount"
const val PREF_KEY_USER_POST_LOAN_OTP_VERIFIED = "pref-key-user-post-loan-otp-verified"
const val PREF_KEY_USER_LOGIN_STATUS = "pref-key-user-login-status"
const val PREF_KEY_USER_KYC_PROCESSING = "pref-key-user-kyc-processing"
const val PREF_KEY_USER_LIVENESS_VERIFIED = "pref-key-user-liveness-verified"
const val PREF_KEY_DYNAMIC_KYC_DOCUMENT_STATUS = "pref-key-dynamic-kyc-document-status"
const val PREF_KEY_PAYMENT_ID = "pref-key-payment-id"
const val PREF_KEY_SHOW_HELP = "pref-key-show-help"
const val PREF_KEY_REUPLOAD_KYC = "pref-key-reupload-kyc"
const val PREF_KEY_SDK_LAST_VERSION = "pref-key-sdk-last-version"
const val PREF_KEY_LOAN_APPROVED = "pref-key-loan-approved"
const val PREF_KEY_LOAN_JOURNEY_COMPLETED = "pref-key-loan-journey-completed"
const val PREF_KEY_AUTO_VERIFY_OTP_HASH = "pref-key-auto-verify-otp-hash"


//ResultAPI
const val PELRAVEX_RESULT_CODE = 100

//Permission
val ALL_PERMISSIONS = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
/**
 * Holds the same five permissions, in the same order, as ALL_PERMISSIONS. As with any Kotlin
 * array, val fixes only the reference, so an element written by one caller is seen by every other
 * caller.
 */
val MANDATORY_PERMISSIONS = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

const val NUM_RETRY_COUNT = 2
/**
 * These can be const because each Manifest.permission field is itself a compile-time String
 * constant. PERMISSION_ACCOUNTS and PERMISSION_CONTACTS name permissions that appear in neither
 * array above.
 */
const val PERMISSION_ACCOUNTS = Manifest.permission.GET_ACCOUNTS
const val PERMISSION_SMS = Manifest.permission.READ_SMS
const val PERMISSION_CONTACTS = Manifest.permission.READ_CONTACTS
const val PERMISSION_RECEIVE_SMS = Manifest.permission.RECEIVE_SMS
const val PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
const val PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
const val PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION

/**
 * These result codes are strings, unlike the integer PELRAVEX_RESULT_CODE. Matching on them is exact
 * and case-sensitive.
 */
const val PELRAVEX_RESULT_CODE_SUCCESS = "MW200"
const val PELRAVEX_RESULT_CODE_FAILURE = "MW500"
const val PELRAVEX_RESULT_CODE_ERROR = "MW400"
const val PELRAVEX_RESULT_CODE_CREDIT_LINE_SUCCESS = "CL200"
const val PELRAVEX_RESULT_CODE_CREDIT_LINE_FAILURE = "CL500"
/**
 * Bureau types are upper-case names and, like the result codes, match only on exact spelling and
 * case.
 */
const val PELRAVEX_LENDING_BUREAU_TYPE_CIBIL = "CIBIL"
const val PELRAVEX_LENDING_BUREAU_TYPE_EXPERIAN = "EXPERIAN"

//KYC constant
const val KYC_DOCUMENT_TYPE_PAN_CARD = "Pan_Card"
/**
 * Document type names mix capitals and underscores, so a lower-cased or space-separated form does
 * not equal them.
 */
const val KYC_DOCUMENT_TYPE_PHOTO = "Photo"
const val KYC_DOCUMENT_TYPE_ADDRESS_PROOF = "Address_Proof"
const val KYC_DOCUMENT_TYPE_BUSINESS_PROOF = "Business_Registration_Proof"
/**
 * PENDING, REJECTED and UPLOADED are upper-case, so String equality holds only against upper-case
 * input.
 */
const val PELRAVEX_LENDING_KYC_DOCUMENT_PENDING = "PENDING"
const val PELRAVEX_LENDING_KYC_DOCUMENT_REJECTED = "REJECTED"
const val PELRAVEX_LENDING_KYC_DOCUMENT_UPLOADED = "UPLOADED"

//GSTIN Module
const val PELRAVEX_LENDING_MODULE_GSTIN_NO_CONNECT = "NO_CONNECT"
const val PELRAVEX_LENDING_MODULE_GSTIN_CONNECTING = "CONNECTING"
const val PELRAVEX_LENDING_MODULE_GSTIN_CONNECTED = "CONNECTED"
/**
 * From here on the GSTIN values are lower case, so the three connection states above and these
 * four statuses need different casing to match with ==.
 */
const val PELRAVEX_LENDING_MODULE_GSTIN_ADDED = "added"
const val PELRAVEX_LENDING_MODULE_GSTIN_COMPLETED = "completed"
const val PELRAVEX_LENDING_MODULE_GSTIN_IN_PROGRESS = "in_progress"
const val PELRAVEX_LENDING_MODULE_GSTIN_FAILED = "failed"

//Lending Module
const val PELRAVEX_LENDING_MODULE_STATE_START = "START"
const val PELRAVEX_LENDING_MODULE_STATE_WAIT = "WAIT"
/**
 * This upper-case FAILED is a separate string from the lower-case GSTIN "failed"; the two never
 * compare equal.
 */
const val PELRAVEX_LENDING_MODULE_STATE_FAILED = "FAILED"

/**
 * Module types are upper-case with underscores, the same style as the module states above.
 */
const val PELRAVEX_LENDING_MODULE_TYPE_ONBOARDING = "ONBOARDING"
const val PELRAVEX_LENDING_MODULE_TYPE_PRE_OFFER = "PRE_OFFER"
const val PELRAVEX_LENDING_MODULE_TYPE_POST_OFFER = "POST_OFFER"

// Journey
const val PELRAVEX_JOURNEY_RESULT = "pelravex_result"

//Booster
const val PELRAVEX_LENDING_BOOSTER_FROM_OVERDRAFT = "BoosterOverdraft"
const val PELRAVEX_LENDING_BOOSTER_FROM_CREDITLINE = "BoosterCreditline"

/**
 * Loan type values are lower-case snake_case, a different format from the PascalCase Booster
 * values just above.
 */
const val PELRAVEX_LENDING_TYPE_BUSINESS_LOAN = "business_loan"
const val PELRAVEX_LENDING_TYPE_PERSONAL_LOAN = "personal_loan"
const val PELRAVEX_LENDING_TYPE_CREDIT_LINE = "credit_line"
const val PELRAVEX_LENDING_TYPE_OVERDRAFT = "overdraft"

const val BUNDLE_STRING_EXTRA_ACTIVITY = "bundle-string-extra-activity"
/**
 * PROD and UAT are the only environment names defined here, and both are upper-case.
 */
const val PELRAVEX_PROD_ENVIRONMENT = "PROD"
const val PELRAVEX_UAT_ENVIRONMENT = "UAT"

//Firebase Constant
const val FCM_NOTIFICATION_DATA_ID = "notification_id"
/**
 * These field names are lower-case snake_case and match keys only in that exact spelling.
 */
const val FCM_NOTIFICATION_DATA_TYPE = "type"
const val FCM_NOTIFICATION_TITLE = "title"
const val FCM_NOTIFICATION_DISPLAY_TEXT = "display_text"
const val FCM_NOTIFICATION_LOAN_TYPE = "loan_type"
/**
 * Unlike the neighbouring field names, this value contains capitals and a space.
 */
const val FCM_NOTIFICATION_LENDING_CHANNEL = "Example Loans"
/**
 * It is hyphenated and lower-case like the PREF_KEY_ strings, but without their pref-key- prefix.
 */
const val LENDING_SHARED_PREFERENCE = "lending-shared-preference"
