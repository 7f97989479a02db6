package com.telrezo.mymoney.utils

/**
 * Fixed values that server responses are compared against.
 */
object CustomConstants {
    /** InitializeCIBIL's msg while the bureau report is still being fetched. */
    const val SCRAPPING_IN_PROGRESS = "Scrapping in progress"

    /** Marker in an account number that shows the loan is one of the lender's own. */
    const val IIFLCO = "IIFLCO"
}
