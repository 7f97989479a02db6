/*
 * Holds the two navigation arguments of the document list screen and rebuilds them from a Bundle,
 * requiring a non-null document and defaulting the disable flag.
 */
package `in`.pelravex.lending.kyc.screens.document

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import java.io.Serializable

data class DocumentListFragmentArgs(
    val documentList: DynamicKycDocument,
    val isDisable:Boolean
) : NavArgs {
    override fun toString(): String =
        "PelraVexDocumentListFragmentArgs(documentList=$documentList, isDisable=$isDisable)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentListFragmentArgs {
            // The class loader of this class is set so the Bundle can unmarshal the
            // DynamicKycDocument value stored under documentList.
            bundle.setClassLoader(DocumentListFragmentArgs::class.java.classLoader)
            val __documentList : DynamicKycDocument?
            if (bundle.containsKey("documentList")) {
                // Reading is only allowed when the type is Parcelable or Serializable; otherwise
                // an UnsupportedOperationException is thrown before any value is read.
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocument::class.java) ||
                        Serializable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
                    __documentList = bundle.get("documentList") as DynamicKycDocument?
                } else {
                    throw UnsupportedOperationException(DynamicKycDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__documentList == null) {
                    throw IllegalArgumentException("Argument \"documentList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentList\" is missing and does not have an android:defaultValue")
            }

            // A missing isDisable key yields false, whereas a missing or null documentList throws
            // IllegalArgumentException above.
            val isDisable = if(bundle.containsKey("isDisable")) bundle.getBoolean("isDisable") else false

            return DocumentListFragmentArgs(__documentList, isDisable)
        }
    }
}
