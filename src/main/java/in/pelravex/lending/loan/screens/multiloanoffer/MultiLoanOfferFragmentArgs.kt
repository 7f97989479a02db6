/*
 * Holds the approved loans handed to the multi-loan offer screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the "approvedLoanList" parcelable array and casts each
 * element to ApprovedLoan. It throws IllegalArgumentException when the key is missing or the array
 * is null.
 */
package `in`.pelravex.lending.loan.screens.multiloanoffer

import android.os.Bundle
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.ApprovedLoan

class MultiLoanOfferFragmentArgs(
  val approvedLoanList: Array<ApprovedLoan>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MultiLoanOfferFragmentArgs

    // The array is compared by reference, as a data class does
    if (approvedLoanList != other.approvedLoanList) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes by the array's element contents, so two instances whose arrays hold equal loans get
    // the same hash code.
    return approvedLoanList.contentHashCode()
  }

  override fun toString(): String {
    return "PelraVexMultiLoanOfferFragmentArgs(approvedLoanList=${
      approvedLoanList.contentToString()
    })"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiLoanOfferFragmentArgs {
      // The class loader is set before reading, so the ApprovedLoan parcelables inside the array
      // can be unmarshalled.
      bundle.classLoader = MultiLoanOfferFragmentArgs::class.java.classLoader
      val __approvedLoanList : Array<ApprovedLoan>?
      if (bundle.containsKey("approvedLoanList")) {
        // Each element is cast to ApprovedLoan, so a Bundle holding another parcelable type under
        // this key throws ClassCastException here.
        __approvedLoanList = bundle.getParcelableArray("approvedLoanList")
            ?.map { it as ApprovedLoan }
            ?.toTypedArray()
        if (__approvedLoanList == null) {
          throw IllegalArgumentException("Argument \"approvedLoanList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"approvedLoanList\" is missing and does not have an android:defaultValue")
      }
      return MultiLoanOfferFragmentArgs(__approvedLoanList)
    }
  }
}
