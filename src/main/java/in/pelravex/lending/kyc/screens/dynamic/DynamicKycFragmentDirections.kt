/*
 * Builds the navigation actions that lead out of the dynamic KYC screen. Each action pairs a
 * destination action id with the arguments that destination expects. Callers get actions from the
 * companion factories typed as NavDirections, and the navigation controller reads getActionId and
 * getArguments. Each argument goes into the Bundle under a fixed string key that must match the
 * name the destination reads. Document objects are stored as Parcelable when their class
 * implements it, else as Serializable, else getArguments throws.
 */
package `in`.pelravex.lending.kyc.screens.dynamic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.kyc.R
import java.io.Serializable

/**
 * Holds no state and only groups the action classes and their factories.
 */
class DynamicKycFragmentDirections {
  /**
   * Being data classes, two actions with equal arguments compare equal.
   */
  data class ActionPelraVexDynamicKycFragmentToCameraFragment(
    private val type: Int,
    private val docData: DynamicKycDocData,
    private val documentType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_cameraFragment

    /**
     * A fresh Bundle is built on every call, so changes to a returned Bundle do not leak into
     * later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      // The check is made on the declared class, not on the runtime object, so every instance
      // takes the same branch. For example, if DynamicKycDocData implements Parcelable, the value
      // always goes through putParcelable.
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putParcelable("docData", this.docData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putSerializable("docData", this.docData as Serializable)
      } else {
        // This throws only when the arguments are read during navigation, not when the action is
        // created.
        throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("documentType", this.documentType)
      return result
    }
  }

  /**
   * Carries a whole DynamicKycDocument rather than a single DynamicKycDocData, plus a flag for the
   * address photo.
   */
  data class ActionPelraVexDynamicKycFragmentToPelraVexAddressProofFragment(
    private val addressData: DynamicKycDocument,
    private val disableAddressPhoto: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_pelraVexAddressProofFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
        result.putParcelable("addressData", this.addressData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
        result.putSerializable("addressData", this.addressData as Serializable)
      } else {
        throw UnsupportedOperationException(DynamicKycDocument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("disableAddressPhoto", this.disableAddressPhoto)
      return result
    }
  }

  /**
   * The document is stored under the key documentList, although it is a single DynamicKycDocument.
   */
  data class ActionPelraVexDynamicKycFragmentToDocumentListFragment(
    private val documentList: DynamicKycDocument,
    private val isDisable: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_documentListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
        result.putParcelable("documentList", this.documentList as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocument::class.java)) {
        result.putSerializable("documentList", this.documentList as Serializable)
      } else {
        throw UnsupportedOperationException(DynamicKycDocument::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isDisable", this.isDisable)
      return result
    }
  }

  /**
   * Unlike the camera action, this action sends no int type and carries only the document and its
   * type string.
   */
  data class ActionPelraVexDynamicKycFragmentToDocumentImageListFragment(
    private val docData: DynamicKycDocData,
    private val documentType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_documentImageListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putParcelable("docData", this.docData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putSerializable("docData", this.docData as Serializable)
      } else {
        throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("documentType", this.documentType)
      return result
    }
  }

  /**
   * Uses the same three keys as the camera action, so either destination can read the same
   * arguments.
   */
  data class ActionPelraVexDynamicKycFragmentToPelraVexAllowFileSelectorBottomSheet(
    private val type: Int,
    private val docData: DynamicKycDocData,
    private val documentType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_pelraVexAllowFileSelectorBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putParcelable("docData", this.docData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putSerializable("docData", this.docData as Serializable)
      } else {
        throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("documentType", this.documentType)
      return result
    }
  }

  /**
   * shouldPoll is always written, so the destination gets an explicit false even when the default
   * is used.
   */
  data class ActionPelraVexDynamicKycFragmentToAnalysingDocumentFragment(
    private val shouldPoll: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_analysingDocumentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("shouldPoll", this.shouldPoll)
      return result
    }
  }

  /**
   * Sends only the document under docData, with no document type string.
   */
  data class ActionPelraVexDynamicKycFragmentToPelraVexSelfieRestrictionBottomSheet(
    private val docData: DynamicKycDocData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexDynamicKycFragment_to_pelraVexSelfieRestrictionBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putParcelable("docData", this.docData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicKycDocData::class.java)) {
        result.putSerializable("docData", this.docData as Serializable)
      } else {
        throw UnsupportedOperationException(DynamicKycDocData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The factories hide the concrete classes behind NavDirections, so callers depend only on the id
   * and the arguments.
   */
  companion object {
    fun actionToCameraFragment(
      type: Int,
      docData: DynamicKycDocData,
      documentType: String
    ): NavDirections = ActionPelraVexDynamicKycFragmentToCameraFragment(type, docData, documentType)

    fun actionToAddressProof(addressData: DynamicKycDocument, disableAddressPhoto: Boolean):
        NavDirections = ActionPelraVexDynamicKycFragmentToPelraVexAddressProofFragment(addressData, disableAddressPhoto)

    /**
     * isDisable defaults to false here, which the data class itself does not do.
     */
    fun actionToDocumentList(documentList: DynamicKycDocument, isDisable: Boolean = false):
        NavDirections = ActionPelraVexDynamicKycFragmentToDocumentListFragment(documentList, isDisable)

    fun actionToDocumentImageList(docData: DynamicKycDocData, documentType: String): NavDirections =
        ActionPelraVexDynamicKycFragmentToDocumentImageListFragment(docData, documentType)

    fun actionToAllowFileSelector(
      type: Int,
      docData: DynamicKycDocData,
      documentType: String
    ): NavDirections = ActionPelraVexDynamicKycFragmentToPelraVexAllowFileSelectorBottomSheet(type, docData, documentType)

    /**
     * When called without an argument, this yields an action whose Bundle holds shouldPoll set to
     * false.
     */
    fun actionToAnalysingDocument(shouldPoll: Boolean = false): NavDirections =
        ActionPelraVexDynamicKycFragmentToAnalysingDocumentFragment(shouldPoll)

    fun actionToSelfieRestriction(docData: DynamicKycDocData): NavDirections =
        ActionPelraVexDynamicKycFragmentToPelraVexSelfieRestrictionBottomSheet(docData)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle. The same
     * holds for the two factories below.
     */
    fun actionToKycEkyc(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexDynamicKycFragment_to_kycEkycFragment)

    fun actionToManualReview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexDynamicKycFragment_to_pelraVexManualReviewBottomSheetFragment)

    fun actionToAddressVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexDynamicKycFragment_to_pelraVexAddressVerificationFragment)
  }
}
