/*
 * Sits between the screens and the two data sources. Remote calls are turned into DataResult
 * through getResult. Form answers are merged into the locally stored record, keyed by loan
 * application id, with savePreLoanForm. submitActiveForm then loads the record for the active loan
 * id held in preferences, adds that id to the payload and sends it as a JSON object. getActiveForm
 * and submitActiveForm both need pref.activeLoanId to be set first.
 */
package `in`.pelravex.lending.preloan.data

import com.google.gson.Gson

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.preloan.network.AddressListResponse
import `in`.pelravex.lending.preloan.network.DropDownItem
import `in`.pelravex.lending.preloan.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import `in`.pelravex.lending.preloan.payload.PreLoanScreenUiFormat

class PreLoanRepository(
    private val localSource: PreLoanLocalDataSource,
    private val remoteSource: PreLoanApi,
    private val pref: LendingCorePref
) {

    /**
     * Merges rather than replaces. New entries overwrite matching keys, and old keys missing from
     * json are kept: stored {a=1, b=2} plus {b=3} saves {a=1, b=3}. Always returns true.
     */
    suspend fun savePreLoanForm(json: PreLoanFormJson): Boolean {
        val old = localSource.loadPreLoanForm(json.loanApplicationID)
        if (old != null) {
            val payload = old.payload
            payload.putAll(json.payload)
            val newJson = PreLoanFormJson(json.loanApplicationID, payload)
            localSource.savePreLoanForm(newJson)
        } else {
            localSource.savePreLoanForm(json)
        }
        return true
    }

    /**
     * Calls submitKycAddress on the remote source, while saveKycAddress below calls
     * verifyKycAddress, so the two reach different service endpoints.
     */
    suspend fun verifyKycAddress(request: KycAddressVerificationRequest): DataResult<Message> {
        return remoteSource.submitKycAddress(request).getResult()
    }

    suspend fun fetchLookupItems(
        key: String,
        parentValue: String?
    ): DataResult<List<DropDownItem>> {
        return remoteSource.fetchAddressOptions(key, parentValue).getResult()
    }

    suspend fun fetchPinCodeInfo(pinCode: String): DataResult<PelraVexPinCodeDetails> {
        return remoteSource.fetchLoanStatus(pinCode).getResult()
    }

    suspend fun fetchUiFormats(): DataResult<List<PreLoanScreenUiFormat>> {
        return remoteSource.fetchScreenUiFormats().getResult()
    }

    suspend fun saveKycAddress(request: KycAddressVerificationRequest): DataResult<Message> {
        return remoteSource.verifyKycAddress(request).getResult()
    }

    suspend fun fetchModuleInfo(): DataResult<CurrentModuleInfo> {
        return remoteSource.fetchModuleInfo().getResult()
    }

    suspend fun fetchFormConfig(): DataResult<AddressListResponse> {
        return remoteSource.getUserProfile().getResult()
    }
    suspend fun fetchFormDefaults(): DataResult<AddressListResponse> {
        return remoteSource.getCurrentUserInfo().getResult()
    }

    suspend fun getActiveForm(): PreLoanFormJson? {
        // The !! throws if preferences hold no active loan id.
        val loanApplicationId = pref.activeLoanId!!
        return localSource.loadPreLoanForm(loanApplicationId)
    }

    suspend fun submitActiveForm(): DataResult<Message> {
        val json = getActiveForm() ?: return DataResult.failure(Throwable("Internal error"))
        val oldPayload = json.payload
        val loanApplicationId = pref.activeLoanId!!
        // oldPayload and json.payload are the same map, so the id ends up in the serialized tree.
        // It is not saved back through localSource.
        oldPayload["loanApplicationID"] = loanApplicationId
        val jsonObject = Gson().toJsonTree(json.payload).asJsonObject
        return remoteSource.submitPreLoanForm(jsonObject).getResult() ?: DataResult.failure(Throwable("Internal error"))
    }
}
