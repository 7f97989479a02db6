// Business and bank endpoints of the stub backend (lending API, the SDK's envelope and token, see LendingEndpoints):
// business details with a business PAN check and the GSTINs registered on that PAN (stubs/host/data/gst.json),
// GST portal connections checked against the portal login held there; bank-statement sessions of a stand-in
// bank-data service (a plain page at /bankconnect/session/{id}) and their status; the IFSC lookup
// (stubs/host/data/ifsc.json) and bank details (penny drop). Each finished step moves the journey on.
package stubserver

import com.google.gson.Gson
import java.io.File
import java.util.UUID

class BusinessEndpoints(private val server: StubServer) {

    class Registration(val gstin: String = "", val legalName: String = "", val username: String = "", val password: String = "")
    class Branch(val ifsc: String = "", val bank: String = "", val branch: String = "", val address: String = "",
                 val city: String = "", val district: String = "", val state: String = "")
    private class GstData(val registrations: List<Registration> = emptyList())
    private class IfscData(val branches: List<Branch> = emptyList())

    /** A GSTIN of the user's and its connection state ("" not connected, in_progress, completed, failed). */
    class Gstin(val gstin: String, var status: String = "", var connectFailReason: String = "", var reads: Int = 0)
    /** A bank-data service session; status "" until its statements are submitted, then processing, completed. */
    class BankSession(val id: String, val entityId: String, var status: String = "", var reads: Int = 0)
    /** A bank account verified by penny drop. */
    class BankAccount(val accountNumber: String, val ifsc: String, val accountType: String)

    private val lending get() = server.lending
    private val registrations by lazy { Gson().fromJson(File("stubs/host/data/gst.json").readText(), GstData::class.java).registrations }
    private val branches by lazy { Gson().fromJson(File("stubs/host/data/ifsc.json").readText(), IfscData::class.java).branches.associateBy { it.ifsc } }

    /** Per mobile: business details sent, GSTINs, bank-statement session, bank account verified. */
    val business = mutableMapOf<String, Map<String, String>>()
    val gstins = mutableMapOf<String, MutableList<Gstin>>()
    val bankSessions = mutableMapOf<String, BankSession>()
    val bankAccounts = mutableMapOf<String, BankAccount>()

    init {
        server.get("/v1/user/getBusinessDetails") { call -> lending.withJourney(call) { businessDetails(it) } }
        server.post("/v1/user/verifyPAN") { call -> lending.withJourney(call) { lending.ok(verifyPan(call.str("pan").orEmpty())) } }
        server.post("/v1/user/updateBusinessDetails") { call -> lending.withJourney(call) { updateBusiness(call, it) } }
        server.get("/v1/user/listGST") { call -> lending.withJourney(call) { listGst(it) } }
        server.post("/v1/user/addGST") { call -> lending.withJourney(call) { addGst(call, it) } }
        server.post("/v1/user/connectGST") { call -> lending.withJourney(call) { connectGst(call, it) } }
        server.post("/v1/user/completeGST") { call -> lending.withJourney(call) { completeGst(it) } }
        server.post("/v1/user/skipGST") { call -> lending.withJourney(call) { lending.advance(it, "BANKCONNECT"); lending.ok(mapOf("msg" to "GST skipped")) } }
        server.get("/v1/user/bcRangeSession") { call -> lending.withJourney(call) { bankSession(it) } }
        server.get("/bankconnect/session/{id}") { call -> sessionPage(call.params.getValue("id")) }
        server.post("/v1/user/bankConnectCompleted") { call -> lending.withJourney(call) { statementsSubmitted(call, it) } }
        server.post("/v1/user/boosterBCCompleted") { call -> lending.withJourney(call) { statementsSubmitted(call, it) } }
        server.get("/v1/user/bcStatus") { call -> lending.withJourney(call) { bankConnectStatus(it) } }
        server.post("/v1/user/skipBC") { call -> lending.withJourney(call) { moveOn(it); lending.ok(mapOf<String, Any>()) } }
        server.get("/v1/master/checkIFSC") { call -> lending.withJourney(call) { checkIfsc(call.query["ifsc"].orEmpty()) } }
        server.get("/v1/user/accountInfo") { call -> lending.withJourney(call) { accountInfo(it) } }
        server.post("/v1/user/submitBankDetails") { call -> lending.withJourney(call) { submitBankDetails(call, it) } }
    }

    private fun businessDetails(journey: LendingEndpoints.Journey): StubServer.Reply {
        val saved = business[journey.mobile].orEmpty()
        return lending.ok(mapOf(
            "businessPAN" to saved["businessPAN"].orEmpty(), "constitution" to saved["constitution"].orEmpty(),
            "constitutionList" to CONSTITUTIONS, "dateOfIncorporation" to saved["dateOfIncorporation"].orEmpty(),
            "firmName" to saved["firmName"].orEmpty(), "last12MonthsSale" to saved["last12MonthsSale"].orEmpty()
        ))
    }

    /** The legal name registered on a business PAN; isValid false (no name) for a PAN with no registration. */
    private fun verifyPan(pan: String): Map<String, Any> {
        val name = registrations.firstOrNull { it.gstin.substring(2, 12) == pan.uppercase() }?.legalName
        return mapOf("isValid" to (name != null), "name" to name.orEmpty())
    }

    private fun updateBusiness(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val fields = listOf("constitution", "businessPAN", "dateOfIncorporation", "firmName", "last12MonthsSale")
            .associateWith { call.str(it).orEmpty() }
        val proprietor = fields["constitution"].equals("Proprietorship", ignoreCase = true)
        when {
            fields["constitution"] !in CONSTITUTIONS -> return lending.failed(400, "Please select type of business")
            !proprietor && !PAN.matches(fields.getValue("businessPAN")) -> return lending.failed(400, "Please enter a business PAN")
            !DATE.matches(fields.getValue("dateOfIncorporation")) -> return lending.failed(400, "Please enter a valid DOI")
            fields.getValue("firmName").isBlank() -> return lending.failed(400, "Please enter full business name")
            fields.getValue("last12MonthsSale").isBlank() -> return lending.failed(400, "Please select your annual income slab")
        }
        business[journey.mobile] = fields
        // The GSTINs registered on the business PAN (a proprietor's own PAN) become the user's list.
        val pan = if (proprietor) server.users[journey.mobile]?.pan.orEmpty() else fields.getValue("businessPAN")
        gstins[journey.mobile] = registrations.filter { it.gstin.substring(2, 12) == pan }.map { Gstin(it.gstin) }.toMutableList()
        lending.advance(journey, "GST")
        return lending.ok(mapOf("msg" to "Business details saved"))
    }

    /** A connection in progress finishes (the portal's returns fetched) by the read after the one that first reports it. */
    private fun listGst(journey: LendingEndpoints.Journey): StubServer.Reply {
        val list = gstins.getOrPut(journey.mobile) { mutableListOf() }
        list.filter { it.status == "in_progress" }.forEach { if (it.reads++ > 0) it.status = "completed" }
        return lending.ok(mapOf("gstins" to list.map {
            mapOf("gstin" to it.gstin, "status" to it.status, "connectFailReason" to it.connectFailReason)
        }))
    }

    private fun addGst(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val gstin = call.str("gstin").orEmpty().uppercase()
        registrations.firstOrNull { it.gstin == gstin } ?: return lending.failed(400, "No GST registration found for $gstin")
        val list = gstins.getOrPut(journey.mobile) { mutableListOf() }
        if (list.none { it.gstin == gstin }) list.add(Gstin(gstin))
        return lending.ok(mapOf("msg" to "GSTIN added"))
    }

    private fun connectGst(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val gstin = call.str("gstin").orEmpty().uppercase()
        val entry = gstins[journey.mobile]?.firstOrNull { it.gstin == gstin } ?: return lending.failed(400, "Please add $gstin first")
        val registration = registrations.first { it.gstin == gstin }
        if (call.str("username") != registration.username || call.str("password") != registration.password) {
            return lending.failed(400, "Invalid GST portal username or password")
        }
        entry.status = "in_progress"
        entry.connectFailReason = ""
        entry.reads = 0
        return lending.ok(mapOf("msg" to "Fetching GST returns"))
    }

    private fun completeGst(journey: LendingEndpoints.Journey): StubServer.Reply {
        if (gstins[journey.mobile].orEmpty().none { it.status == "completed" }) {
            return lending.failed(400, "Please connect at least one GSTIN")
        }
        lending.advance(journey, "BANKCONNECT")
        return lending.ok(mapOf("msg" to "GST connected"))
    }

    /** The user's open bank-statement session, opened on the first call. */
    private fun bankSession(journey: LendingEndpoints.Journey): StubServer.Reply {
        val session = bankSessions[journey.mobile]?.takeIf { it.status != "completed" }
            ?: BankSession(UUID.randomUUID().toString(), "ENT" + journey.mobile).also { bankSessions[journey.mobile] = it }
        return lending.ok(mapOf("sessionURL" to "${server.url}bankconnect/session/${session.id}", "showSkip" to true))
    }

    /** The bank-data service's page: the user picks a bank or uploads statements; on done it calls the app's bridge. */
    private fun sessionPage(id: String): StubServer.Reply {
        val session = bankSessions.values.firstOrNull { it.id == id } ?: return StubServer.Reply(404, mapOf("error" to "no session $id"))
        val html = """<!DOCTYPE html><html><body><h3>Share your bank statements</h3>
            |<input type="file" accept="application/pdf"><button id="done">Done</button>
            |<script>document.getElementById('done').onclick = function () {
            |  BankConnectAndroid.onSuccess(JSON.stringify({entityId: '${session.entityId}'})); };</script></body></html>""".trimMargin()
        return StubServer.Reply(200, StubServer.Raw("text/html; charset=utf-8", html.toByteArray()))
    }

    private fun statementsSubmitted(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val session = bankSessions[journey.mobile]?.takeIf { it.entityId == call.str("entityID") }
            ?: return lending.failed(400, "Unknown bank statement session")
        session.status = "processing"
        return lending.ok(mapOf("msg" to "Statements received"))
    }

    /** The statements' analysis reports processing once, then completes and moves the journey on. */
    private fun bankConnectStatus(journey: LendingEndpoints.Journey): StubServer.Reply {
        val session = bankSessions[journey.mobile] ?: return lending.failed(400, "No bank statement session")
        if (session.status == "processing" && session.reads++ > 0) {
            session.status = "completed"
            moveOn(journey)
        }
        return lending.ok(mapOf("status" to session.status, "failureReason" to ""))
    }

    /** The business loan's bank connect done, its journey goes on (to the loan application); a credit line's booster goes to review. */
    private fun moveOn(journey: LendingEndpoints.Journey) {
        if (journey.module == "BANKCONNECT") lending.next(journey)
        else server.dashboardLending.boosters[journey.mobile]?.takeIf { it.module == "BANKCONNECT" }?.state = "WAIT"
    }

    private fun checkIfsc(ifsc: String): StubServer.Reply {
        val branch = branches[ifsc.uppercase()] ?: return lending.failed(404, "Invalid IFSC code")
        return lending.ok(branch)
    }

    private fun accountInfo(journey: LendingEndpoints.Journey): StubServer.Reply {
        val saved = bankAccounts[journey.mobile]
        return lending.ok(mapOf(
            "accountNumber" to saved?.accountNumber.orEmpty(), "accountType" to saved?.accountType.orEmpty(), "ifsc" to saved?.ifsc.orEmpty(),
            "description" to "Enter the bank account your loan is to be disbursed to. We deposit ₹1 in it to verify it.",
            "note" to "The account must be in your name."
        ))
    }

    /** Verifies the account with a ₹1 deposit (the penny drop) and moves the journey on. */
    private fun submitBankDetails(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val fields = listOf("accountNumber", "ifscCode", "accountType").associateWith { call.str(it).orEmpty() }
        when {
            !ACCOUNT.matches(fields.getValue("accountNumber")) -> return lending.failed(400, "Account Number not valid")
            fields.getValue("ifscCode").uppercase() !in branches -> return lending.failed(400, "Please enter a valid IFSC Code")
            fields["accountType"] !in listOf("savings", "current") -> return lending.failed(400, "Select Account type")
        }
        bankAccounts[journey.mobile] = BankAccount(fields.getValue("accountNumber"), fields.getValue("ifscCode").uppercase(), fields.getValue("accountType"))
        lending.next(journey)
        return lending.ok(mapOf("userBankDetailsID" to "UBD" + journey.mobile))
    }

    companion object {
        val CONSTITUTIONS = listOf("Proprietorship", "Partnership", "LLP", "Private Limited", "Public Limited")
        private val PAN = Regex("[A-Z]{5}\\d{4}[A-Z]")
        private val DATE = Regex("\\d{4}-\\d{1,2}-\\d{1,2}")
        private val ACCOUNT = Regex("\\d{9,18}")
    }
}
