// Loan offer and e-sign endpoints of the stub backend (lending API, the SDK's envelope and token, see
// LendingEndpoints). The offer itself is the applied loan's (DashboardLendingEndpoints, from the product
// terms); accepting it needs the consent and the device's location and moves the journey on (to ENACH).
// The unsigned agreement is an outside document service: a plain stand-in page served here. The
// agreement OTP is sent by SMS and checked; the right OTP lets the agreement be signed, which moves the
// journey on (to DISBURSAL). The approved screen's bank account and IFSC lookup are BusinessEndpoints'.
package stubserver

import java.security.SecureRandom

class LoanEndpoints(private val server: StubServer) {

    private val lending get() = server.lending
    private val random = SecureRandom()

    /** An accepted offer: its consent, where it was accepted, and where the agreement was signed. */
    class Acceptance(val loanApplicationID: String, val consentText: String, val lat: Double, val lon: Double) {
        var otpVerified = false
        var signedAt: Pair<String, String>? = null
    }

    /** By mobile: accepted offers and the agreement OTP last sent. */
    val accepted = mutableMapOf<String, Acceptance>()
    val otps = mutableMapOf<String, String>()

    /** Locations the SDK reported while the agreement was being signed: (mobile, lat, lon). */
    val locations: MutableList<Triple<String, String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.post("/v1/loan/addOfferToLoan") { call -> lending.withJourney(call) { addOffer(call, it) } }
        server.get("/v1/loan/getUnsignedAgreement") { call -> lending.withJourney(call) { agreement(call, it) } }
        server.get("/esign/agreement/{id}") { call -> agreementPage(call.params.getValue("id")) }
        server.get("/v1/loan/loanFetchOtp") { call -> lending.withJourney(call) { sendOtp(call, it) } }
        server.post("/v1/loan/verifyLoanOtp") { call -> lending.withJourney(call) { verifyOtp(call, it) } }
        server.post("/v1/loan/eSignLoan") { call -> lending.withJourney(call) { sign(call, it) } }
        server.post("/v1/loan/setUserLoanLocation") { call -> lending.withJourney(call) { j ->
            locations.add(Triple(j.mobile, call.str("lat").orEmpty(), call.str("lon").orEmpty())); lending.ok(mapOf("msg" to "Location saved"))
        } }
    }

    private fun loanOf(journey: LendingEndpoints.Journey, id: String?) =
        server.dashboardLending.loansOf(journey).firstOrNull { it.id == id }

    private fun addOffer(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        if (journey.module != "LOAN_OFFER") return lending.failed(409, "There is no loan offer to accept now")
        val loan = loanOf(journey, call.str("loanApplicationID")) ?: return lending.failed(404, "No such loan application")
        // The offer of a loan application carries the application's id.
        if (call.str("loanOfferID") != loan.id) return lending.failed(400, "No such loan offer")
        val consent = call.str("consentText")?.takeIf { it.isNotBlank() && it != "null" }
            ?: return lending.failed(400, "Please accept the loan terms")
        val lat = call.str("lat")?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
        val lon = call.str("lon")?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
        if (lat == null || lon == null) return lending.failed(400, "Location is required to accept the offer")
        accepted[journey.mobile] = Acceptance(loan.id, consent, lat, lon)
        lending.next(journey)
        return lending.ok(mapOf("msg" to "Offer accepted"))
    }

    /** The accepted offer of [id] once the journey is at e-sign, else null. */
    private fun toSign(journey: LendingEndpoints.Journey, id: String?) =
        accepted[journey.mobile]?.takeIf { journey.module == "ESIGN" && it.loanApplicationID == id }

    private fun agreement(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val id = call.query["loanApplicationID"]
        toSign(journey, id) ?: return lending.failed(404, "No agreement to sign")
        return lending.ok(mapOf("url" to "${server.url}esign/agreement/$id", "type" to "html"))
    }

    /** The document service's page: the loan agreement with the applied loan's terms. */
    private fun agreementPage(id: String): StubServer.Reply {
        val (journey, loan) = lending.journeys.values.firstNotNullOfOrNull { j -> loanOf(j, id)?.let { j to it } }
            ?: return StubServer.Reply(404, StubServer.Raw("text/html", "<html><body>Not found</body></html>".toByteArray()))
        val terms = server.dashboardLending
        val page = """<html><body><h1>Loan agreement ${loan.number}</h1>
            |<p>Borrower: ${server.users[journey.mobile]?.name.orEmpty()} (${journey.mobile})</p>
            |<p>Lender: ${DashboardLendingEndpoints.LENDER}</p>
            |<p>Amount ₹${loan.amount}, ${loan.tenure} monthly instalments of ₹${terms.emi(loan.amount, loan.tenure, loan.terms)},
            |interest ${loan.terms.interest}% p.a., processing fee ₹${terms.fee(loan.amount, loan.terms)} plus ${loan.terms.gst}% GST.</p>
            |</body></html>""".trimMargin()
        return StubServer.Reply(200, StubServer.Raw("text/html; charset=utf-8", page.toByteArray()))
    }

    private fun sendOtp(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        toSign(journey, call.query["loanApplicationID"]) ?: return lending.failed(404, "No agreement to sign")
        val otp = (100000 + random.nextInt(900000)).toString()
        otps[journey.mobile] = otp
        server.sendSms(journey.mobile, "$otp is your OTP to sign your loan agreement with ${DashboardLendingEndpoints.LENDER}.")
        return lending.ok(mapOf("data" to "OTP sent", "mobile" to journey.mobile))
    }

    private fun verifyOtp(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val sent = otps[journey.mobile] ?: return lending.failed(400, "Please request an OTP first")
        if (call.str("mobile") != journey.mobile || call.str("otp") != sent) return lending.failed(400, "Invalid OTP")
        otps.remove(journey.mobile)
        accepted[journey.mobile]?.otpVerified = true
        return lending.ok(mapOf("msg" to "OTP verified"))
    }

    private fun sign(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val acceptance = toSign(journey, call.str("loanApplicationID")) ?: return lending.failed(404, "No agreement to sign")
        if (!acceptance.otpVerified) return lending.failed(400, "Please verify the OTP first")
        val lat = call.str("lat")?.takeIf { it.toDoubleOrNull()?.let { v -> v in -90.0..90.0 } == true }
        val lon = call.str("lon")?.takeIf { it.toDoubleOrNull()?.let { v -> v in -180.0..180.0 } == true }
        if (lat == null || lon == null) return lending.failed(400, "Location is required to sign the agreement")
        acceptance.signedAt = lat to lon
        lending.next(journey)
        return lending.ok(mapOf("msg" to "Agreement signed"))
    }
}
