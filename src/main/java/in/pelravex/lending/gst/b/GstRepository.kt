package `in`.pelravex.lending.gst.b

import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.gst.d.AddGstNumberRequest
import `in`.pelravex.lending.gst.d.ConnectGstinRequest
import `in`.pelravex.lending.gst.d.UpdateBusinessInfoRequest

/**
 * Every method passes the remote response through getResult. Method names follow neither GstApi
 * nor the service endpoints.
 */
internal class GstRepository(
    private val remote: GstApi,
    pref: LendingCorePref
) {

    suspend fun submitProfile(request: ConnectGstinRequest) = remote
        .submitStatus(request).getResult()

    suspend fun submitFilter(request: UpdateBusinessInfoRequest) = remote
        .submitRequest(request).getResult()

    /**
     * The GSTIN is wrapped in an AddGstNumberRequest body.
     */
    suspend fun submitByNumber(gstin: String) = remote
        .submitDetails(AddGstNumberRequest(gstin)).getResult()

    suspend fun fetchModuleInfo() = remote
        .fetchModuleInfo().getResult()

    suspend fun fetchStatus(pan: String) = remote
        .fetchDetails(pan).getResult()

    suspend fun fetchSummary() = remote
        .fetchGstStatus().getResult()

    suspend fun fetchReport() = remote
        .fetchGstList().getResult()

    /**
     * With GstRemoteSource, this ends up calling service.completeGst.
     */
    suspend fun cancelRequest() = remote
        .cancelRequest().getResult()

    /**
     * With GstRemoteSource, this ends up calling service.skipGst.
     */
    suspend fun fetchLatest() = remote
        .submitConfirmation().getResult()

}
