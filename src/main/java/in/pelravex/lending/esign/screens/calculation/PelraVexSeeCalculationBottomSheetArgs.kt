/*
 * Typed navigation arguments for the calculation bottom sheet, rebuilt from a Bundle. fromBundle
 * reads the five keys in order and throws IllegalArgumentException at the first missing key, and
 * also when either string key holds null. The three floats are read only after their key is known
 * to exist.
 */
package `in`.pelravex.lending.esign.screens.calculation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The two strings are display text. The three floats feed the fee arithmetic in the sheet.
 */
internal data class PelraVexSeeCalculationBottomSheetArgs(
    val principalAmount: String,
    val processingFee: Float,
    val preEmi: Float,
    val gstFee: Float,
    val totalAmount: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexSeeCalculationBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PelraVexSeeCalculationBottomSheetArgs::class.java.classLoader
            val __principalAmount : String?
            if (bundle.containsKey("principalAmount")) {
                 // A key can be present yet map to null, so the value is checked separately from
                 // the key.
                 __principalAmount = bundle.getString("principalAmount")
                if (__principalAmount == null) {
                    throw IllegalArgumentException("Argument \"principalAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"principalAmount\" is missing and does not have an android:defaultValue")
            }
            val __processingFee : Float
            if (bundle.containsKey("processingFee")) {
                 // getFloat would quietly return 0f for a missing key, so the containsKey check
                 // above is what surfaces a missing fee.
                 __processingFee = bundle.getFloat("processingFee")
            } else {
                throw IllegalArgumentException("Required argument \"processingFee\" is missing and does not have an android:defaultValue")
            }
            val __preEmi : Float
            if (bundle.containsKey("preEmi")) {
                 __preEmi = bundle.getFloat("preEmi")
            } else {
                throw IllegalArgumentException("Required argument \"preEmi\" is missing and does not have an android:defaultValue")

            }
            val __gstFee : Float
            if (bundle.containsKey("gstFee")) {
                __gstFee = bundle.getFloat("gstFee")
            } else {
                throw IllegalArgumentException("Required argument \"gstFee\" is missing and does not have an android:defaultValue")
            }


            val __totalAmount : String?
            if (bundle.containsKey("totalAmount")) {
                __totalAmount = bundle.getString("totalAmount")
                if (__totalAmount == null) {
                    throw IllegalArgumentException("Argument \"totalAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue")
            }
            // Positional arguments must follow the constructor's field order, or two floats could
            // swap silently.
            return PelraVexSeeCalculationBottomSheetArgs(__principalAmount, __processingFee, __preEmi, __gstFee, __totalAmount)
        }
    }
}
