/*
 * Takes a VideoKycRepository for remote data along with LendingCorePref; VideoKycModule supplies
 * both.
 */
package `in`.pelravex.lending.videokyc.repository

import `in`.pelravex.lending.core.prefs.LendingCorePref

internal class KycStore(
        private val remote: VideoKycRepository,
        pref: LendingCorePref
)
