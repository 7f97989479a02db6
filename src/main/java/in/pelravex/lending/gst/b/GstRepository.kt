/*
 * Wraps each GstApi call in a suspend function that passes the response through getResult, so
 * callers get that helper's result type rather than the service's. Names here add a second
 * renaming on top of GstApi's.
 */
package `in`.pelravex.lending.gst.b

import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.gst.api.AddGstNumberRequest
import `in`.pelravex.lending.gst.api.ConnectGstinRequest
import `in`.pelravex.lending.gst.api.UpdateBusinessInfoRequest

class GstRepository(
    private val remote: GstApi,
    pref: LendingCorePref
) {

    suspend fun submitProfile(request: ConnectGstinRequest) = remote
        .submitStatus(request).getResult()

    suspend fun submitFilter(request: UpdateBusinessInfoRequest) = remote
        .updateBusinessInfo(request).getResult()

    suspend fun submitByNumber(gstin: String) = remote
        .submitRequest(AddGstNumberRequest(gstin)).getResult()

    suspend fun fetchModuleInfo() = remote
        .fetchModuleInfo().getResult()

    suspend fun fetchStatus(pan: String) = remote
        .fetchDetails(pan).getResult()

    suspend fun fetchSummary() = remote
        .fetchGstStatus().getResult()

    suspend fun fetchReport() = remote
        .fetchGstList().getResult()

    /**
     * Reaches the completeGst endpoint, because GstRemoteSource maps cancelRequest to completeGst.
     */
    suspend fun cancelRequest() = remote
        .cancelRequest().getResult()

    /**
     * Reaches the skipGst endpoint through GstApi.submitConfirmation.
     */
    suspend fun fetchLatest() = remote
        .submitConfirmation().getResult()

}
