/*
 * Gives a host app its entry point: a Builder collects credentials and display settings, checks
 * them and writes them to LendingCorePref. The PelraVexLending instance it returns then hands out
 * Intents for the onboarding, repayment and credit line screens. The private constructor means an
 * instance comes only from build(). During build, Mixpanel tracking is switched off or on
 * depending on the environment, and stored data is reset when the customer or API key changes.
 */
package `in`.pelravex.lending.onboarding

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.getMixpanel
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class PelraVexLending private constructor() {


    @Keep
    @Suppress("unused")
    fun getLendingIntent(context: Context): Intent {
        return Actions.openOnBoardingIntent(context)
    }

    @Keep
    @Suppress("unused")
    fun getRepayLendingIntent(context: Context): Intent {
        return Actions.openPaymentIntent(context)
    }

    @Keep
    @Suppress("unused")
    fun getCreditLineIntent(context: Context): Intent {
        return Actions.openCreditLineIntent(context)
    }

    @Keep
    @Suppress("unused")
    data class Builder(var context: Context) {

        @Inject
        lateinit var appDb: AppDb

        private var apiKey: String? = null
        private var customerId: String? = null
        private var userToken: String? = null
        private var environment: String? = null
        /**
         * Stays 0 when setCreditLineAmount is never called, and that 0 is still written to
         * preferences by build().
         */
        private var creditLineAmount: Float = 0f
        private var creditLineTransactionId: String? = null
        private var spalshIcon: Int? = null
        private var toolbarIcon: Int? = null


        init {
            // Injection runs on construction, so the onboarding component must already be
            // available when a Builder is created; build() relies on appDb being set here.
            OnboardingComponentProvider.getOnboardingComponent().inject(this)
        }

        @Keep
        fun setPelraVexApiKey(key: String): Builder {
            this.apiKey = key
            return this
        }

        @Keep
        fun setCustomerId(id: String): Builder {
            this.customerId = id
            return this
        }

        @Keep
        fun setUserToken(token: String): Builder {
            this.userToken = token
            return this
        }

        @Keep
        fun setSplashIcon(icon: Int): Builder {
            this.spalshIcon = icon
            return this
        }

        @Keep
        fun setToolbarIcon(icon: Int): Builder {
            this.toolbarIcon = icon
            return this
        }

        @Keep
        fun setLendingEnvironment(env: String): Builder {
            this.environment = env
            return this
        }

        @Keep
        fun setCreditLineAmount(amount: Float): Builder {
            this.creditLineAmount = amount
            return this
        }

        @Keep
        fun setCreditLineTransactionId(orderID: String): Builder {
            this.creditLineTransactionId = orderID
            return this
        }

        /**
         * Setters may be called in any order. build() checks only the API key, customer ID and
         * user token, in that order, and throws RuntimeException for the first one that is null or
         * empty.
         */
        @Throws(Exception::class)
        fun build(): PelraVexLending {

            if (apiKey.isNullOrEmpty()) {
                throw RuntimeException("Api Key cannot be empty")
            }

            if (customerId.isNullOrEmpty()) {
                throw RuntimeException("Customer ID cannot be empty")
            }

            if (userToken.isNullOrEmpty()) {
                throw RuntimeException("User token cannot be empty")
            }

            // A null environment does not equal "UAT", so an unset environment takes the tracking
            // branch.
            if (environment.equals("UAT")) {
                context.getMixpanel().optOutTracking()
            } else {
                // Opting back in re-enables tracking that an earlier UAT build may have switched
                // off.
                if (context.getMixpanel().hasOptedOutTracking()) {
                    context.getMixpanel().optInTracking()
                }
                // Identifies the Mixpanel user by customer ID, then ties the people profile to the
                // resulting distinct ID.
                context.getMixpanel().identify(customerId)
                context.getMixpanel().people.identify(context.getMixpanel().distinctId)
            }

            val pref = LendingCorePref(context)
            // Stored data is wiped when either the customer ID or the API key differs from the
            // stored one.
            if (pref.lendingCustomerId != customerId || pref.apiKey != apiKey) {
                // Preferences are cleared synchronously before the new values below are written,
                // so the fresh settings survive. The table wipe runs on a background coroutine and
                // may finish after build() returns.
                pref.clearPreference()
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        appDb.clearAllTables()
                    }
                }
            }

            pref.sdkLastVersion = "288".toInt()
            pref.userToken = userToken
            pref.lendingCustomerId = customerId
            pref.userKycProcessing = false
            pref.environment = environment
            pref.apiKey = apiKey
            pref.creditLineAmount = creditLineAmount
            pref.creditLineTransactionId = creditLineTransactionId
            pref.splashIcon = spalshIcon
            pref.toolbarIcon = toolbarIcon
            return PelraVexLending()
        }
    }

}
