package `in`.pelravex.lending.core.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep

/**
 * Actions class - used to store module wise action
 */
@Keep
object Actions {

    /**
     * Base method to launch any Activity within the package with the action
     *
     * @param context context of the application from which the action will be pushed
     * @param action String Id of the action
     * @return Intent - intent to be launched for staring the activity
     */
    private fun internalIntent(context: Context, action: String): Intent {
        // setPackage limits resolution to components of this app, so the action only needs a
        // matching intent filter in this app's manifest; with no match, startActivity throws
        // ActivityNotFoundException.
        return Intent(action).setPackage(context.packageName)
    }

    /**
     * Base method to launch any Activity within the package with the action and Clear top flag
     *
     * @param context context of the application from which the action will be pushed
     * @param action String Id of the action
     * @return Intent - intent to be launched for staring the activity
     */
    private fun internalIntentWithClearTop(context: Context, action: String, bundle: Bundle = Bundle()): Intent {
        // CLEAR_TOP finishes activities above an existing instance of the target instead of
        // stacking a second copy. FORWARD_RESULT sends the target's result to whoever started the
        // launching activity, so start this intent with startActivity; the platform rejects it
        // with startActivityForResult.
        return Intent(action)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            .setPackage(context.packageName)
            .putExtras(bundle)
    }

    /**
     * Base method to launch any Activity within the package with the action and Clear top flag
     *
     * @param context context of the application from which the action will be pushed
     * @param action String Id of the action
     * @return Intent - intent to be launched for staring the activity
     */
    private fun internalIntentWithClearTopState(context: Context, action: String, module: String): Intent {
        // Same flags as internalIntentWithClearTop, but the only extra is the module, stored under
        // the key "state"; renaming the key changes what every target receives.
        return Intent(action)
            .putExtra("state", module)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            .setPackage(context.packageName)
    }

    /**
     * Base method to launch any Activity within the package with the action
     *
     * @param context context of the application from which the action will be pushed
     * @param action String Id of the action
     * @return Intent - intent to be launched for starting the activity
     */
    private fun internalIntentWithNewTask(context: Context, action: String): Intent {
        // Adds no flags, so the target stacks on the caller's task like the intent from
        // internalIntent.
        return Intent(action)
            .setPackage(context.packageName)
    }

    /**
     * Open address module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openAddressIntent(context: Context): Intent {
        // Uses the clear-top helper with its default empty bundle, so no extras are sent.
        return internalIntentWithClearTop(context, "in.pelravex.lending.address.open")
    }

    /**
     * Opens Bank Connect Intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for starting the activity
     */
    fun openBankConnectIntent(context: Context): Intent {
        // Same action as the module overload below, but with no flags and no "state" extra, so an
        // already open instance is not cleared.
        return internalIntentWithNewTask(context, "in.pelravex.bankconnectmodule.open")
    }

    /**
     * Opens Bank Connect Intent with clear top and specific module
     *
     * @param context context of the application from which the action will be pushed
     * @param module String of state to be done in the future
     * @return Intent - intent to be launched for starting the activity
     */
    fun openBankConnectIntent(context: Context, module: String): Intent {
        // Same action as the overload above; activities above an existing instance are cleared and
        // the module is sent as "state".
        return internalIntentWithClearTopState(context, "in.pelravex.bankconnectmodule.open", module)
    }

    /**
     * Opens the Bank Penny drop Intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openBankPennyIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.bankpennydrop.open")
    }

    /**
     * Opens the Credit Line Intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openCreditLineIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.creditline.open")
    }

    /**
     * Open the dashboard module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openDashboardIntent(context: Context): Intent {
        // Without a module, no "state" extra is present on the dashboard intent.
        return internalIntentWithClearTop(context, "in.pelravex.lending.dashboard.open")
    }

    /**
     * Open the dashboard module intent with state
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openDashboardIntent(context: Context, module: String): Intent {
        // The module value is passed through unchecked; an empty string is still sent as "state".
        return internalIntentWithClearTopState(context, "in.pelravex.lending.dashboard.open", module)
    }

    /**
     * Opens the Open Enach module
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openENachIntent(context: Context): Intent {
        // The ENach and Esign pairs follow the dashboard pair: same action and same flags,
        // differing only in the "state" extra.
        return internalIntentWithClearTop(context, "in.pelravex.lending.enach.open")
    }

    /**
     * Opens the ENachIntent module with provided state
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openENachIntent(context: Context, module: String): Intent {
        return internalIntentWithClearTopState(context, "in.pelravex.lending.enach.open", module)
    }

    /**
     * Opens Esign module
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openEsignIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.esign.open")
    }

    /**
     * Opens the Esign with state
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openEsignIntent(context: Context, module: String): Intent {
        return internalIntentWithClearTopState(context, "in.pelravex.lending.esign.open", module)
    }

    /**
     * Opens the GST module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openGstIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.gst.open")
    }

    /**
     * Opens the KYC module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openKycIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.kyc.open")
    }

    /**
     * Opens the loan module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openLoanIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.loan.open")
    }

    /**
     * Opens the Overdraft module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openOdIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.od.open")
    }

    /**
     * Opens the Onboarding module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for starting the activity
     */
    fun openOnBoardingIntent(context: Context): Intent {
        // Unlike openOnBoardingIntentWithModule, this sets no clear-top or forward-result flags.
        return internalIntentWithNewTask(context, "in.pelravex.lending.onboarding.open")
    }

    /**
     * Opens the Onboarding module intent with state
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openOnBoardingIntentWithModule(context: Context, module: String): Intent {
        // Clears top and forwards results, while openOnBoardingIntent does neither.
        return internalIntentWithClearTopState(context, "in.pelravex.lending.onboarding.open", module)
    }

    /**
     * Opens the Payment module
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openPaymentIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.payment.open")
    }

    /**
     * Open the Perfios module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openPerfiosIntent(context: Context): Intent {
        // Perfios follows the same pattern: the plain overload clears top without "state", the
        // module overload adds it.
        return internalIntentWithClearTop(context, "in.pelravex.lending.perfios.open")
    }

    /**
     * Open the Perfios module with module to be executed in the future
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openPerfiosIntentWithModule(context: Context, module: String): Intent {
        return internalIntentWithClearTopState(context, "in.pelravex.lending.perfios.open", module)
    }

    /**
     * Opens the Pre - Loan module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openPreLoanIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.preloan.open")
    }

    /**
     * Open the Profile with module to be executed in the future
     *
     * @param context context of the application from which the action will be pushed
     * @param module module to be completed in the future (payment, preloan, esign, etc.)
     * @return Intent - intent to be launched for staring the activity
     */
    fun openProfileIntent(context: Context, module: String): Intent {
        // Profile has only the module variant, so every profile intent carries "state".
        return internalIntentWithClearTopState(context, "in.pelravex.lending.profile.open", module)
    }

    /**
     * Opens the Video KYC module intent
     *
     * @param context context of the application from which the action will be pushed
     * @return Intent - intent to be launched for staring the activity
     */
    fun openVideoKycIntent(context: Context): Intent {
        return internalIntentWithClearTop(context, "in.pelravex.lending.videokyc.open")
    }

}
