/*
 * Adapts GstApiService to the GstApi interface that GstRepository calls: every override forwards
 * one call to the service and returns the service's result type unchanged. GstApi names differ
 * from the endpoints they reach, so trace calls by this mapping rather than by name.
 */
package `in`.pelravex.lending.gst.b

import `in`.pelravex.lending.gst.api.AddGstNumberRequest
import `in`.pelravex.lending.gst.api.ConnectGstinRequest
import `in`.pelravex.lending.gst.api.GstApiService
import `in`.pelravex.lending.gst.api.UpdateBusinessInfoRequest
import `in`.pelravex.lending.gst.api.VerifyBusinessPanRequest

internal class GstRemoteSource(
    private val service: GstApiService
) : GstApi {

    override fun submitRequest(request: AddGstNumberRequest) =
        service.addGst(request)

    override fun submitStatus(request: ConnectGstinRequest) =
        service.connectGst(request)

    override fun updateBusinessInfo(request: UpdateBusinessInfoRequest) =
        service.updateBusinessDetails(request)

    /**
     * The only override that builds its own request, wrapping the bare PAN in
     * VerifyBusinessPanRequest.
     */
    override fun fetchDetails(pan: String) =
        service.verifyPan(VerifyBusinessPanRequest(pan))

    override fun submitConfirmation() =
        service.skipGst()

    override fun fetchModuleInfo() = service.getModules()

    override fun cancelRequest() = service.completeGst()

    override fun fetchGstList() = service.listGst()

    override fun fetchGstStatus() = service.getBusinessDetails()

}
