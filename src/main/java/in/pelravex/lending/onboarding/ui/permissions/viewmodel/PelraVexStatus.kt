package `in`.pelravex.lending.onboarding.ui.permissions.viewmodel

/**
 * error holds the PelraVex error code, and it is null on success.
 */
data class PelraVexStatus(val success: Boolean, val error: Int?)
