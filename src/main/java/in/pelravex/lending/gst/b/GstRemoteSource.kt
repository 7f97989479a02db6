package `in`.pelravex.lending.gst.b

import `in`.pelravex.lending.gst.d.AddGstNumberRequest
import `in`.pelravex.lending.gst.d.ConnectGstinRequest
import `in`.pelravex.lending.gst.d.GstApiService
import `in`.pelravex.lending.gst.d.UpdateBusinessInfoRequest
import `in`.pelravex.lending.gst.d.VerifyBusinessPanRequest

/**
 * Each GstApi method maps onto a differently named GstApiService call. Nothing is added here: no
 * mapping, retry or error handling.
 */
internal class GstRemoteSource(
    private val service: GstApiService
) : GstApi {

    override suspend fun submitDetails(request: AddGstNumberRequest) =
        service.addGst(request)

    override suspend fun submitStatus(request: ConnectGstinRequest) =
        service.connectGst(request)

    override suspend fun submitRequest(request: UpdateBusinessInfoRequest) =
        service.updateBusinessDetails(request)

    /**
     * The bare PAN is wrapped in a VerifyBusinessPanRequest body.
     */
    override suspend fun fetchDetails(pan: String) =
        service.verifyPan(VerifyBusinessPanRequest(pan))

    override suspend fun submitConfirmation() =
        service.skipGst()

    /**
     * Not suspend, unlike the other methods; the service result is returned unchanged.
     */
    override fun fetchModuleInfo() = service.getModules()

    override suspend fun cancelRequest() = service.completeGst()

    override suspend fun fetchGstList() = service.listGst()

    override suspend fun fetchGstStatus() = service.getBusinessDetails()

}
