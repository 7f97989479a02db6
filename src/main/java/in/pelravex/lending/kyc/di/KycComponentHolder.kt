/*
 * Builds the KycComponent on first request from the core app component, then returns that same
 * instance to every later caller.
 */
package `in`.pelravex.lending.kyc.di

import `in`.pelravex.lending.core.app.CoreApp

object KycComponentHolder {

    private var kycComponent: KycComponent? = null

    /**
     * The lock stops two threads from each building a component on the first call.
     */
    @Synchronized
    fun getKycComponent(): KycComponent {
        if (kycComponent == null) {
            kycComponent = KycComponentImpl.builder()
                .component(CoreApp.coreComponent)
                .build()
        }
        return kycComponent!!
    }

}
