// E-mandate (auto pay) endpoints of the stub backend (lending API, the SDK's envelope and token, see
// LendingEndpoints): the auto-pay modes of the bank that holds the account a loan repays from (the user's
// loan in DashboardLendingEndpoints, the account penny drop verified in BusinessEndpoints.bankAccounts,
// whose IFSC lookup the screen uses too), the neo-bank OTP (sent by SMS), the e-mandate page of the outside
// billing service (a plain stand-in page: the mandate stays PENDING until its authorise action is
// posted), and the physical form (download, e-mail, submit of the signed form's picture, uploaded by
// uploadMedia into OnboardingEndpoints.media). A registered mandate moves a journey at ENACH on.
package stubserver

import java.security.SecureRandom

class EnachEndpoints(private val server: StubServer) {

    class Bank(val name: String, val eMandate: Boolean, val physical: Boolean, val neo: Boolean)

    /** A mandate for a loan: mode NEO, NET, DEBIT or PHYSICAL; state PENDING until settled, then REGISTERED. */
    class Mandate(val id: String, val mobile: String, val loanId: String, val mode: String, var state: String = "PENDING", val formMediaId: String? = null)

    private val lending get() = server.lending
    private val random = SecureRandom()

    /** Mandates; OTPs by loan id; e-mailed forms (address, loan id). */
    val mandates: MutableList<Mandate> = java.util.Collections.synchronizedList(mutableListOf())
    val otps = mutableMapOf<String, String>()
    val emails: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.get("/v1/loan/getAutoPayModes") { call -> lending.withJourney(call) { modes(call, it) } }
        server.post("/v1/loan/sendNeoMandateOtp") { call -> lending.withJourney(call) { sendOtp(call, it) } }
        server.post("/v1/loan/resendNeoMandateOtp") { call -> lending.withJourney(call) { sendOtp(call, it) } }
        server.post("/v1/loan/verifyNeoMandateOtp") { call -> lending.withJourney(call) { verifyOtp(call, it) } }
        server.post("/v1/loan/generateEmandateUrl") { call -> lending.withJourney(call) { mandateUrl(call, it) } }
        server.get("/billing/mandates/{id}") { call -> page(call.params.getValue("id")) }
        server.post("/billing/mandates/{id}/authorise") { call -> authorise(call.params.getValue("id")) }
        server.get("/v1/loan/getMandateForm") { call -> lending.withJourney(call) { form(call, it) } }
        server.get("/forms/{loanId}/AutoRepaymentForm.pdf") { call -> formPdf(call.params.getValue("loanId")) }
        server.post("/v1/loan/emailMandateForm") { call -> lending.withJourney(call) { email(call, it) } }
        server.post("/v1/loan/submitMandateForm") { call -> lending.withJourney(call) { submitForm(call, it) } }
    }

    /** The loan the caller sent (one of its own) and the account it repays from, or null. */
    class Account(val loanId: String, val number: String, val ifsc: String)

    private fun account(call: StubServer.Call, journey: LendingEndpoints.Journey): Account? {
        val loanId = call.query["loanApplicationID"] ?: call.str("loanApplicationID")
        val loan = server.dashboardLending.loansOf(journey).firstOrNull { it.id == loanId } ?: return null
        return accountOf(journey.mobile, loan.id)
    }

    private fun accountOf(mobile: String, loanId: String) =
        server.business.bankAccounts[mobile]?.let { Account(loanId, it.accountNumber, it.ifsc) }

    private fun bank(ifsc: String) = BANKS[ifsc.take(4)]

    private fun noLoan() = lending.failed(404, "No loan application with a verified bank account")

    private fun modes(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        val bank = bank(account.ifsc) ?: return lending.failed(400, "Auto pay is not available for this bank")
        return lending.ok(mapOf(
            "accountNumber" to "X".repeat(account.number.length - 4) + account.number.takeLast(4),
            "bankName" to bank.name, "ifsc" to account.ifsc,
            "eMandate" to bank.eMandate, "physicalMandate" to bank.physical, "neoBank" to bank.neo
        ))
    }

    private fun sendOtp(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        val bank = bank(account.ifsc)
        if (bank?.neo != true) return lending.failed(400, "Auto pay by OTP is only for neo-bank accounts")
        val otp = (100000 + random.nextInt(900000)).toString()
        otps[account.loanId] = otp
        server.sendSms(journey.mobile, "$otp is the OTP to authorise auto pay on your ${bank.name} account ending ${account.number.takeLast(4)}.")
        return lending.ok(mapOf("msg" to "OTP sent"))
    }

    private fun verifyOtp(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        val sent = otps[account.loanId] ?: return lending.failed(400, "Please request an OTP first")
        if (call.str("otp") != sent) return lending.failed(400, "Invalid OTP")
        otps.remove(account.loanId)
        register(Mandate(newId(), journey.mobile, account.loanId, "NEO"))
        return lending.ok(mapOf("msg" to "Auto pay is set up"))
    }

    private fun mandateUrl(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        if (bank(account.ifsc)?.eMandate != true) return lending.failed(400, "E-mandate is not available for this bank")
        val mode = call.str("mode")
        if (mode != "NET" && mode != "DEBIT") return lending.failed(400, "Unknown mandate mode")
        val mandate = Mandate(newId(), journey.mobile, account.loanId, mode).also { mandates.add(it) }
        return lending.ok(mapOf("inviteUrl" to "${server.url}billing/mandates/${mandate.id}"))
    }

    /** The billing service's page: the mandate's details and an Authorise button. */
    private fun page(id: String): StubServer.Reply {
        val mandate = mandates.firstOrNull { it.id == id } ?: return StubServer.Reply(404, html("Mandate not found"))
        val account = accountOf(mandate.mobile, mandate.loanId) ?: return StubServer.Reply(404, html("Mandate not found"))
        return StubServer.Reply(200, html("""<h3>Auto pay mandate</h3>
            <p>${bank(account.ifsc)?.name} account ending ${account.number.takeLast(4)}, by ${if (mandate.mode == "NET") "net banking" else "debit card"}</p>
            <p>Status: ${mandate.state}</p>
            <form method="post" action="/billing/mandates/$id/authorise"><button type="submit">Authorise</button></form>"""))
    }

    /** The page's Authorise action: registers the mandate; the result page tells the app through its bridge. */
    private fun authorise(id: String): StubServer.Reply {
        val mandate = mandates.firstOrNull { it.id == id && it.state == "PENDING" } ?: return StubServer.Reply(404, html("Mandate not found"))
        register(mandate)
        return StubServer.Reply(200, html("<p>Mandate registered</p><script>NachAndroid.successEvent(true)</script>"))
    }

    private fun form(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        if (bank(account.ifsc)?.physical != true) return lending.failed(400, "A physical mandate is not available for this bank")
        return lending.ok(mapOf("formUrl" to "${server.url}forms/${account.loanId}/AutoRepaymentForm.pdf"))
    }

    private fun formPdf(loanId: String): StubServer.Reply {
        val journey = lending.journeys.values.firstOrNull { j -> server.dashboardLending.loansOf(j).any { it.id == loanId } }
        val account = journey?.let { accountOf(it.mobile, loanId) } ?: return StubServer.Reply(404, html("Form not found"))
        return StubServer.Reply(200, StubServer.Raw("application/pdf", pdf(listOf(
            "Auto Repayment Form (NACH debit mandate)", "Loan application: $loanId",
            "Bank: ${bank(account.ifsc)?.name}  IFSC: ${account.ifsc}  Account: ${account.number}",
            "Signature: ____________________"
        ))))
    }

    private fun email(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        val address = call.str("email").orEmpty()
        if (!EMAIL.matches(address)) return lending.failed(400, "Please enter a valid email")
        emails.add(address to account.loanId)
        return lending.ok(mapOf("msg" to "The form has been sent to $address"))
    }

    private fun submitForm(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val account = account(call, journey) ?: return noLoan()
        val mediaId = call.str("formMediaID").orEmpty()
        if (server.onboarding.media[mediaId]?.takeIf { it.first === journey && it.second == "enach" } == null) return lending.failed(400, "Please upload the signed form")
        register(Mandate(newId(), journey.mobile, account.loanId, "PHYSICAL", formMediaId = mediaId))
        return lending.ok(mapOf("msg" to "Your mandate form has been submitted"))
    }

    /** Registers [mandate]; a journey at the e-mandate module moves on. */
    private fun register(mandate: Mandate) {
        mandate.state = "REGISTERED"
        if (mandate !in mandates) mandates.add(mandate)
        lending.journeys[mandate.mobile]?.takeIf { it.module == "ENACH" }?.let { lending.next(it) }
    }

    private fun newId(): String = ByteArray(8).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun html(body: String) = StubServer.Raw("text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><title>Auto pay</title></head><body>$body</body></html>".toByteArray())

    /** A one-page PDF with [lines] of text. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - 24 * i} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        /** Banks by IFSC prefix, with the auto-pay modes each offers. */
        val BANKS = mapOf(
            "HDFC" to Bank("HDFC Bank", eMandate = true, physical = true, neo = false),
            "SBIN" to Bank("State Bank of India", eMandate = true, physical = true, neo = false),
            "UTIB" to Bank("Axis Bank", eMandate = true, physical = true, neo = false),
            "KKBK" to Bank("Kotak Mahindra Bank", eMandate = true, physical = true, neo = false),
            "ICIC" to Bank("ICICI Bank", eMandate = true, physical = false, neo = false),
            "FDRL" to Bank("Fi Money (Federal Bank)", eMandate = false, physical = false, neo = true)
        )

        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
