/*
 * Persists the lending flow's session, identity and progress state in one private
 * SharedPreferences file, exposing each value as a Kotlin property. Each getter reads a fixed key
 * and falls back to a default, and each setter writes it back. Nothing is cached in the class, so
 * every read goes to the preferences store, and two instances built over the same file see the
 * same values. Boolean setters go through CommonHelpers.savePreferenceBoolean, while the other
 * setters call edit().put…().apply() directly. clearPreference wipes every key at once, after
 * which each getter returns its default.
 */
package `in`.pelravex.lending.core.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import `in`.pelravex.lending.core.R
import `in`.pelravex.lending.core.utils.AutoVerifyOtp

import unnamed.CommonHelpers

@Keep
class LendingCorePref(context: Context) {

    /**
     * The file name and MODE_PRIVATE decide which store is used. Renaming the file would leave
     * earlier values behind in the old file, and every getter would fall back to its default.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(
        "lending-shared-preference",
        Context.MODE_PRIVATE
    )

    /**
     * Needed only by the apiKey and autoVerifyHash getters, which build their fallback values from
     * it.
     */
    private val context: Context = context

    /**
     * Removes every key in this file, including ones no property here uses. apply() updates memory
     * at once and writes to disk later. Afterwards getters return their defaults, e.g. environment
     * reads "PROD" and lendingLoanType reads "personal_loan".
     */
    fun clearPreference() {
        pref.edit().clear().apply()
    }

    /**
     * Reads false when the key was never written or after clearPreference.
     */
    var isUserLoggedIn: Boolean
        get() = pref.getBoolean(
            "pref-key-is-user-logged-in",
            false
        )
        set(isLoggedIn) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-is-user-logged-in",
                isLoggedIn
            )
        }

    /**
     * Null until a token is stored. Passing null to putString removes the entry, so setting null
     * makes later reads return null again.
     */
    var userToken: String?
        get() = pref.getString(
            "pref-key-user-token",
            null
        )
        set(token) {
            pref.edit().putString(
                "pref-key-user-token",
                token
            ).apply()
        }

    /**
     * Null until set. The setter stores whatever string it receives under the payment-id key.
     */
    var paymentID: String?
        get() = pref.getString(
            "pref-key-payment-id",
            null
        )
        set(loanDate) {
            pref.edit().putString(
                "pref-key-payment-id",
                loanDate
            ).apply()
        }


    /**
     * Follows the same null-until-set and null-removes rules as userToken.
     */
    var fcmToken: String?
        get() = pref.getString(
            "pref-key-fcm-token",
            null
        )
        set(loanId) {
            pref.edit().putString(
                "pref-key-fcm-token",
                loanId
            ).apply()
        }

    /**
     * Kept as plain text. Nothing here checks that the URI still points to anything.
     */
    var selfieUri: String?
        get() = pref.getString(
            "pref-key-selfie_uri",
            null
        )
        set(directoryUri) {
            pref.edit().putString(
                "pref-key-selfie_uri",
                directoryUri
            ).apply()
        }

    /**
     * Defaults to false, so the stored value is true only after a caller explicitly sets it.
     */
    var showHelpOnDashboard: Boolean
        get() = pref.getBoolean(
            "pref-key-show-help",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-show-help",
                status
            )
        }

    /**
     * The setter has an expression body, but it delegates to CommonHelpers the same way the
     * block-bodied boolean setters do.
     */
    var currentAddressStatus: Boolean
        get() = pref.getBoolean(
            "pref-key-current_address",
            false
        )
        set(status) = CommonHelpers.savePreferenceBoolean(
            pref,
            "pref-key-current_address",
            status
        )

    var addressProofStatus: Boolean
        get() = pref.getBoolean(
            "pref-key-address-proof",
            false
        )
        set(isAddress) = CommonHelpers.savePreferenceBoolean(
            pref,
            "pref-key-address-proof",
            isAddress
        )

    var photoStatus: Boolean
        get() = pref.getBoolean(
            "pref-key-photo",
            false
        )
        set(isPhoto) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-photo",
                isPhoto
            )
        }
    /**
     * This and the following processing, failed, verified and completed flags are independent
     * keys. Setting one leaves the others unchanged, so this class enforces no single current
     * stage.
     */
    var userKycProcessing: Boolean
        get() = pref.getBoolean(
            "pref-key-user-kyc-processing",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-kyc-processing",
                status
            )
        }

    var userBankProcessing: Boolean
        get() = pref.getBoolean(
            "pref-key-user-bank-processing",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-bank-processing",
                status
            )
        }

    var userEnachProcessing: Boolean
        get() = pref.getBoolean(
            "pref-key-user-enach-processing",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-enach-processing",
                status
            )
        }

    var loanJourneyCompleted: Boolean
        get() = pref.getBoolean(
            "pref-key-loan-journey-completed",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-loan-journey-completed",
                status
            )
        }

    var reUploadKyc: Boolean
        get() = pref.getBoolean(
            "pref-key-reupload-kyc",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-reupload-kyc",
                status
            )
        }

    /**
     * Stored under an "application-processing" key. The getter and setter must keep using this
     * same key for the value to round-trip.
     */
    var applicationAnalysing: Boolean
        get() = pref.getBoolean(
            "pref-key-application-processing",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-application-processing",
                status
            )
        }

    var livenessVerified: Boolean
        get() = pref.getBoolean(
            "pref-key-user-liveness-verified",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-liveness-verified",
                status
            )
        }

    var userPostLoanOtpVerified: Boolean
        get() = pref.getBoolean(
            "pref-key-user-post-loan-otp-verified",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-post-loan-otp-verified",
                status
            )
        }

    var userBankFailed: Boolean
        get() = pref.getBoolean(
            "pref-key-user-bank-failed",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-user-bank-failed",
                status
            )
        }

    /**
     * When no key is saved, this returns the pelravex_api_key string resource instead of null.
     * Setting null removes the key, so the next read yields the resource value again.
     */
    var apiKey: String?
        get() = pref.getString(
            "pref-key-api-key",
            context.getString(R.string.pelravex_api_key)
        )
        set(apiKey) {
            pref.edit().putString(
                "pref-key-api-key",
                apiKey
            ).apply()
        }

    /**
     * Declared nullable, yet the getter always returns an Int, with 0 when unset. The setter
     * stores null as 0, so after toolbarIcon = null a read gives 0, the same as never setting it.
     */
    var toolbarIcon: Int?
        get() = pref.getInt(
            "pref-key-toolbar-icon",
            0
        )
        set(icon) {
            pref.edit().putInt(
                "pref-key-toolbar-icon",
                icon ?: 0
            ).apply()
        }

    /**
     * Uses the same null-to-0 mapping as toolbarIcon, under its own key.
     */
    var splashIcon: Int?
        get() = pref.getInt(
            "pref-key-spash-icon",
            0
        )
        set(icon) {
            pref.edit().putInt(
                "pref-key-spash-icon",
                icon ?: 0
            ).apply()
        }

    var activeLoanId: String?
        get() = pref.getString(
            "pref-key-active-loan-id",
            null
        )
        set(applicationNumber) {
            pref.edit().putString(
                "pref-key-active-loan-id",
                applicationNumber
            ).apply()
        }

    /**
     * Null until set. Like the other String properties, setting null removes the entry.
     */
    var lendingCustomerId: String?
        get() = pref.getString(
            "pref-key-customer-id",
            null
        )
        set(applicationNumber) {
            pref.edit().putString(
                "pref-key-customer-id",
                applicationNumber
            ).apply()
        }

    /**
     * Defaults to "personal_loan" when unset. Setting null removes the key and restores that
     * default on the next read.
     */
    var lendingLoanType: String?
        get() = pref.getString(
            "pref-key-pelravex-loan-type",
            "personal_loan"
        )
        set(loanType) {
            pref.edit().putString(
                "pref-key-pelravex-loan-type",
                loanType
            ).apply()
        }

    var awaitStateTitle: String?
        get() = pref.getString(
            "pref-key-await-state-title",
            null
        )
        set(awaitStateTitle) {
            pref.edit().putString(
                "pref-key-await-state-title",
                awaitStateTitle
            ).apply()
        }

    var awaitStateDescription: String?
        get() = pref.getString(
            "pref-key-await-state-description",
            null
        )
        set(awaitStateDescription) {
            pref.edit().putString(
                "pref-key-await-state-description",
                awaitStateDescription
            ).apply()
        }

    /**
     * Stored as a 32-bit Float, reading 0f when unset. Large amounts lose precision, e.g. storing
     * 16777217 reads back as 16777216.
     */
    var activeLoanAmount: Float
        get() = pref.getFloat(
            "pref-key-active-loan-amount",
            0f
        )
        set(loanAmount) {
            pref.edit().putFloat(
                "pref-key-active-loan-amount",
                loanAmount
            ).apply()
        }

    /**
     * Uses the same Float storage and 0f default as activeLoanAmount.
     */
    var creditLineAmount: Float
        get() = pref.getFloat(
            "pref-key-credit-line-amount",
            0f
        )
        set(creditLineAmount) {
            pref.edit().putFloat(
                "pref-key-credit-line-amount",
                creditLineAmount
            ).apply()
        }


    /**
     * Null until set, and cleared along with everything else by clearPreference.
     */
    var creditLineTransactionId: String?
        get() = pref.getString(
            "pref-key-credit-line-order-id",
            null
        )
        set(creditLineTransactionId) {
            pref.edit().putString(
                "pref-key-credit-line-order-id",
                creditLineTransactionId
            ).apply()
        }

    var activeLoanApplicationNumber: String?
        get() = pref.getString(
            "pref-key-active-loan-application-number",
            null
        )
        set(applicationNumber) {
            pref.edit().putString(
                "pref-key-active-loan-application-number",
                applicationNumber
            ).apply()
        }

    /**
     * Reads "PROD" when unset or after setting null, because removing the key brings back the
     * default.
     */
    var environment: String?
        get() = pref.getString(
            "pref-key-lending-environment",
            "PROD"
        )
        set(environment) {
            pref.edit().putString(
                "pref-key-lending-environment",
                environment
            ).apply()
        }

    /**
     * The fallback argument is evaluated on every read, so a new AutoVerifyOtp is built and
     * getHash() runs even when a hash is already stored. A stored value, if present, is what gets
     * returned.
     */
    var autoVerifyHash: String?
        get() = pref.getString(
            "pref-key-auto-verify-otp-hash",
            AutoVerifyOtp(context, this).getHash()
        )
        set(autoVerifyHash) {
            pref.edit().putString(
                "pref-key-auto-verify-otp-hash",
                autoVerifyHash
            ).apply()
        }

    var bankConnectProcessing: Boolean
        get() = pref.getBoolean(
            "pref-key-bankconnect-result",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-bankconnect-result",
                status
            )
        }

    /**
     * Reads 0 when the key was never written or after clearPreference.
     */
    var sdkLastVersion: Int
        get() = pref.getInt(
            "pref-key-sdk-last-version",
            0
        )
        set(version) {
            pref.edit().putInt(
                "pref-key-sdk-last-version",
                version
            ).apply()
        }

    var ekycFlow: Boolean
        get() = pref.getBoolean(
            "pref-key-ekyc-flow",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-ekyc-flow",
                status
            )
        }

    /**
     * Null until set. The value is free text, and no format is checked here.
     */
    var dynamicDocumentStatus: String?
        get() = pref.getString(
            "pref-key-dynamic-kyc-document-status",
            null
        )
        set(status) {
            pref.edit().putString(
                "pref-key-dynamic-kyc-document-status",
                status
            ).apply()
        }

    /**
     * Defaults to false, like the other boolean flags, and is reset by clearPreference.
     */
    var loanApproved: Boolean
        get() = pref.getBoolean(
            "pref-key-loan-approved",
            false
        )
        set(status) {
            CommonHelpers.savePreferenceBoolean(
                pref,
                "pref-key-loan-approved",
                status
            )
        }
}
