// KYC endpoints of the stub backend (lending API, the SDK's envelope and token, see LendingEndpoints): the
// documents each user must give (GET v1/kyc/getDetails; a document shows UPLOADED once the server holds an
// upload of it, kept by POST v1/services/uploadMedia in OnboardingEndpoints.media under its document type);
// the KYC submission (submit / resubmit: the media ids must be the user's own uploads and every document held),
// which moves the journey on; the current address (getAddress: the one confirmed in KYC, else the one given at
// the address step; updateCurrentAddress, checked against the pincode list); manual review requests, which put
// the KYC module in WAIT; and Aadhaar e-KYC: initEkycWeb opens a session on the e-KYC stand-in page
// (GET /ekyc/{id}, an outside service: a plain page whose form makes the app's "KycAndroid" bridge call); each
// document's icon (GET /kyc/icons/{type}.png).
package stubserver

import com.google.gson.JsonObject
import java.io.File
import java.security.SecureRandom

class KycEndpoints(private val server: StubServer) {

    private val lending get() = server.lending
    private val random = SecureRandom()

    /** Submitted KYC media (mobile -> kycMedia), manual review requests (loan ids), e-KYC sessions (id -> mobile), KYC current addresses. */
    val submissions = mutableMapOf<String, List<JsonObject>>()
    val manualRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val ekycSessions = mutableMapOf<String, String>()
    val addresses = mutableMapOf<String, PreLoanEndpoints.Address>()

    init {
        server.get("/v1/kyc/getDetails") { call -> withLoan(call, call.query["loanApplicationID"]) { details(it) } }
        server.post("/v1/kyc/submit") { call -> withLoan(call, call.str("loanApplicationID")) { submit(call, it, true) } }
        server.post("/v1/kyc/resubmit") { call -> withLoan(call, call.str("loanApplicationID")) { submit(call, it, false) } }
        server.post("/v1/kyc/manualRequest") { call -> withLoan(call, call.str("loanApplicationID")) { manualRequest(call, it) } }
        server.get("/v1/kyc/getAddress") { call -> withLoan(call, call.query["loanID"]) { address(it) } }
        server.post("/v1/loan/updateCurrentAddress") { call -> lending.withJourney(call) { updateAddress(call, it) } }
        server.post("/v1/kyc/initEkycWeb") { call -> withLoan(call, call.str("loanID")) { initEkyc(it) } }
        server.get("/ekyc/{id}") { call -> ekycPage(call.params.getValue("id")) }
        server.get("/kyc/icons/{type}") { call ->  // each document's icon (stubs/host/data/kyc_icons, placeholder art)
            File("stubs/host/data/kyc_icons", call.params.getValue("type")).takeIf { it.isFile }
                ?.let { StubServer.Reply(200, StubServer.Raw("image/png", it.readBytes())) } ?: lending.failed(404, "No such icon")
        }
    }

    /** Runs [handler] for the caller's journey when [loanId] is one of the user's loan applications. */
    private fun withLoan(call: StubServer.Call, loanId: String?, handler: (LendingEndpoints.Journey) -> StubServer.Reply) =
        lending.withJourney(call) { journey ->
            if (server.dashboardLending.loansOf(journey).none { it.id == loanId }) lending.failed(404, "No such loan application")
            else handler(journey)
        }

    /** Whether the server holds an upload of [type] from this user. */
    private fun held(journey: LendingEndpoints.Journey, type: String) =
        server.onboarding.media.values.any { it.first === journey && it.second == type }

    private fun details(journey: LendingEndpoints.Journey) = lending.ok(mapOf(
        "title" to "Complete your KYC", "description" to "Upload these documents to verify your identity and address",
        "consentText" to CONSENT, "disableAddressPhoto" to false, "showManualReview" to true,
        "documents" to DOCUMENTS.map { (type, title, hint) ->
            mapOf("documentType" to type, "documentTitle" to title, "hint" to hint, "iconSrc" to "${server.url}kyc/icons/$type.png", "rejectedReason" to "",
                "status" to if (held(journey, type)) "UPLOADED" else "PENDING", "documentData" to OPTIONS.getValue(type))
        }
    ))

    private fun submit(call: StubServer.Call, journey: LendingEndpoints.Journey, withConsent: Boolean): StubServer.Reply {
        if (withConsent && call.str("consentText").isNullOrBlank()) return lending.failed(400, "Please accept the consent")
        val media = call.body.getAsJsonArray("kycMedia")?.map { it.asJsonObject }.orEmpty()
        for (m in media) {
            val type = m.get("documentType")?.takeUnless { it.isJsonNull }?.asString
            val ids = listOf("frontMediaID", "backMediaID").mapNotNull { k -> m.get(k)?.takeUnless { it.isJsonNull }?.asString }
            if (ids.any { id -> server.onboarding.media[id]?.let { it.first === journey && it.second == type } != true }) {
                return lending.failed(400, "Please upload your documents again")
            }
        }
        val ekyc = call.str("ekycFlow") == "true" && journey.mobile in ekycSessions.values
        val missing = DOCUMENTS.firstOrNull { (type) -> !held(journey, type) && !(type == "Address_Proof" && ekyc) }
        if (missing != null) return lending.failed(400, "Please upload your ${missing.second}")
        submissions[journey.mobile] = media
        if (journey.module == "KYC") lending.next(journey)
        return lending.ok(mapOf("msg" to "Your documents have been submitted"))
    }

    private fun manualRequest(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        manualRequests.add(call.str("loanApplicationID")!!)
        if (journey.module == "KYC") lending.advance(journey, "KYC", "WAIT")
        return lending.ok(mapOf("msg" to "Our team will review your documents"))
    }

    /** KycAddressVerificationRequest: empty fields when the user has given no address yet. */
    private fun address(journey: LendingEndpoints.Journey): StubServer.Reply {
        val a = addresses[journey.mobile] ?: server.preloan.addresses[journey.mobile]?.lastOrNull()
        return lending.ok(mapOf("line1" to a?.line1.orEmpty(), "line2" to a?.line2.orEmpty(), "city" to a?.city.orEmpty(),
            "state" to a?.state.orEmpty(), "pincode" to a?.pincode.orEmpty(), "showDropdown" to false, "residenceType" to (a?.residenceType ?: 0)))
    }

    private fun updateAddress(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val line1 = call.str("line1").orEmpty()
        val pincode = call.str("pincode").orEmpty()
        val place = server.preloan.pincodes[pincode] ?: return lending.failed(400, "Please enter a valid pincode")
        when {
            line1.length < 6 -> return lending.failed(400, "Address cannot be less than 6 characters")
            call.str("line2").isNullOrEmpty() -> return lending.failed(400, "Please enter a valid address")
            !place.city.equals(call.str("city"), true) || !place.state.equals(call.str("state"), true) ->
                return lending.failed(400, "City and state do not match the pincode")
            call.str("residenceType") !in setOf("1", "2") -> return lending.failed(400, "Select Ownership")
        }
        addresses[journey.mobile] = PreLoanEndpoints.Address(line1, call.str("line2")!!, place.city, place.state, pincode, call.str("residenceType")!!.toInt())
        return lending.ok(mapOf("msg" to "Address saved"))
    }

    private fun initEkyc(journey: LendingEndpoints.Journey): StubServer.Reply {
        val id = ByteArray(8).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        ekycSessions[id] = journey.mobile
        return lending.ok(mapOf("redirectURL" to "${server.url}ekyc/$id"))
    }

    private fun ekycPage(id: String): StubServer.Reply {
        val body = if (id in ekycSessions) "<h3>Aadhaar e-KYC</h3><form onsubmit=\"KycAndroid.successEvent(true); return false\">" +
            "<input name=\"aadhaar\" pattern=\"\\d{12}\" placeholder=\"Aadhaar number\" required><button>Verify</button></form>"
        else "<p>This session has expired.</p>"
        return StubServer.Reply(if (id in ekycSessions) 200 else 404, StubServer.Raw("text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><title>e-KYC</title></head><body>$body</body></html>".toByteArray()))
    }

    companion object {
        const val CONSENT = "I confirm these documents are mine and agree to their verification for my loan application."

        /** The documents every user gives: type, title, hint. */
        val DOCUMENTS = listOf(
            Triple("Photo", "Selfie", "A clear photo of your face"),
            Triple("Address_Proof", "Address proof", "Aadhaar, passport or voter ID"),
            Triple("Pan_Card", "PAN card", "The front of your PAN card")
        )

        private fun option(id: String, name: String, bothSides: Boolean, title: String) = mapOf("documentID" to id, "documentName" to name,
            "bothSides" to bothSides, "allowUpload" to false, "captureTitle" to title, "captureDescription" to "Hold steady in good light")

        /** The ways to give each document (DynamicKycDocData). */
        val OPTIONS = mapOf(
            "Photo" to listOf(option("SELFIE", "Selfie", false, "Look straight at the camera")),
            "Address_Proof" to listOf(option("AADHAAR", "Aadhaar card", true, "Place your Aadhaar card in the frame"),
                option("PASSPORT", "Passport", true, "Place your passport in the frame")),
            "Pan_Card" to listOf(option("PAN", "PAN card", false, "Place your PAN card in the frame"))
        )
    }
}
