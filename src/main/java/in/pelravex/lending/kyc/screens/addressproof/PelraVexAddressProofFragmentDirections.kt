/*
 * Builds the navigation action from the address-proof screen to the document list and packs the
 * document and a flag into a Bundle. PelraVexAddressProofFragment calls the companion factory. The
 * data class only holds the two values until the navigation library asks for its action id and
 * arguments.
 */
package `in`.pelravex.lending.kyc.screens.addressproof

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

class PelraVexAddressProofFragmentDirections private constructor() {
    data class ActionToDocumentList(
        private val documentList: DynamicKycDocument,
        private val isDisable: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_pelraVexAddressProofFragment_to_documentListFragment
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable. The else branch throws if the document type supports
                // neither.
                if (Parcelable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
                    result.putParcelable("documentList", this.documentList as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
                    result.putSerializable("documentList", this.documentList as Serializable)
                } else {
                    throw UnsupportedOperationException(DynamicKycDocument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // "documentList" and "isDisable" are the key names the destination has to read.
                result.putBoolean("isDisable", this.isDisable)
                return result
            }

        override fun toString(): String =
            "ActionPelraVexAddressProofFragmentToDocumentListFragment(documentList=$documentList, isDisable=$isDisable)"
    }

    companion object {
        fun actionToDocumentList(documentList: DynamicKycDocument, isDisable: Boolean)
                : NavDirections = ActionToDocumentList(documentList, isDisable)
    }
}
