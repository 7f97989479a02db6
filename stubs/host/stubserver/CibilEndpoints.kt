// Credit-score endpoints of the stub backend, backed by the bureau records of [Bureau]:
// MerchantLogin / MerchantLoginV1 (session cookies), CCMSmartMatch, CRMToken + CRMSave,
// InitiateRequest, GetAuthenticationQuestions, VerifyAuthenticationAnswers, GetCreditDetails and
// DownloadReportAsJson. (UpdateProfileV1 is in SignInEndpoints.) Each bureau request keeps its
// state: a person whose record needs no authentication is released at once ("Success"); others go
// through the authentication queues, falling back OTP to the registered mobile -> alternate number
// entry -> OTP to it -> knowledge questions, and end "Failure" when the last one fails.
package stubserver

import java.security.SecureRandom
import java.util.UUID

class CibilEndpoints(private val server: StubServer, val bureau: Bureau = Bureau()) {

    class Request(val id: Long, val person: Bureau.Person, val makerId: String) {
        var status = "Pending"
        var queue: String? = person.authQueue
        /** The challenge configuration of the request; the same for each of its queues. */
        val guid: String = UUID.randomUUID().toString()
        var otp: String? = null
        var otpSentAt = 0L
        var alternate: String? = null
        var wrongTries = 0
        /** Knowledge questions asked: question key -> the right choice's key. */
        var kba: Map<String, String> = emptyMap()
    }

    private val random = SecureRandom()
    private var nextRequestId = 5_000_000L + random.nextInt(1_000_000)
    private var nextLead = 1000 + random.nextInt(9000)
    private val merchantSessions = mutableSetOf<String>()
    private val d2cSessions = mutableSetOf<String>()
    private val crmTokens = mutableSetOf<String>()

    /** Bureau requests by request id. */
    val requests = mutableMapOf<Long, Request>()

    /** Leads saved through CRMSave: lead id -> its parameters. */
    val leads = mutableMapOf<String, Map<String, String?>>()

    init {
        server.post("/app/MerchantLogin") { call -> login(call, MERCHANT, merchantSessions) }
        server.post("/app/MerchantLoginV1") { call -> login(call, D2C, d2cSessions) }
        server.post("/app/CCMSmartMatch") { call -> smartMatch(call) }
        server.post("/app/CRMToken") { call -> crmToken(call) }
        server.post("/app/CRMSave") { call -> crmSave(call) }
        server.post("/app/InitiateRequest") { call -> d2c(call) { initiate(call) } }
        server.post("/app/GetAuthenticationQuestions") { call -> d2c(call) { questions(call) } }
        server.post("/app/VerifyAuthenticationAnswers") { call -> d2c(call) { verify(call) } }
        server.post("/app/GetCreditDetails") { call -> d2c(call) { creditDetails(call) } }
        server.post("/app/DownloadReportAsJson") { call -> d2c(call) { reportJson(call) } }
    }

    /** The gateway's head: ResponseCode ("0" handled, "3" no hit), Description, Message and the request's status under Response. */
    private fun reply(call: StubServer.Call, code: String, description: String, message: String, status: String?, body: Any?) =
        StubServer.Reply(200, mapOf(
            "Head" to mapOf("ResponseCode" to code, "Description" to description, "Message" to message,
                "Response" to status, "RequestCode" to (call.requestCode ?: "")),
            "Body" to body
        ))

    /** A bureau request's state as InitiateRequest and VerifyAuthenticationAnswers report it. */
    private fun state(call: StubServer.Call, r: Request, message: String) =
        reply(call, "0", "Success", message, r.status,
            mapOf("RequestId" to r.id, "Status" to STATUS_CODES[r.status], "StatusDescription" to r.status))

    private fun notFound(call: StubServer.Call) = reply(call, "1", "Failure", "Credit request not found", "Error",
        mapOf("Status" to STATUS_CODES["Error"], "StatusDescription" to "Error"))

    private fun login(call: StubServer.Call, cookie: String, sessions: MutableSet<String>): StubServer.Reply {
        if (call.str("ApplicationName") != "MyMoney")
            return reply(call, "1", "Failure", "Unknown application", null, null)
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions.add(token)
        return StubServer.Reply(200, mapOf(
            "Head" to mapOf("ResponseCode" to "0", "Description" to "Success", "Message" to "Login successful",
                "RequestCode" to (call.requestCode ?: "")),
            "Body" to mapOf("CookieValue" to "$cookie=$token")
        ), listOf("Set-Cookie" to "$cookie=$token; Path=/; HttpOnly"))
    }

    private fun hasSession(call: StubServer.Call, cookie: String, sessions: Set<String>): Boolean =
        call.headers["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
            .any { it.startsWith("$cookie=") && it.removePrefix("$cookie=") in sessions }

    /** The bureau calls need the D2C session of MerchantLoginV1; without it the gateway answers 401. */
    fun d2c(call: StubServer.Call, handler: () -> StubServer.Reply): StubServer.Reply =
        if (hasSession(call, D2C, d2cSessions)) handler()
        else StubServer.Reply(401, mapOf("Head" to mapOf("ResponseCode" to "4", "Message" to "Session expired. Please log in again.")))

    private fun smartMatch(call: StubServer.Call): StubServer.Reply {
        if (!hasSession(call, MERCHANT, merchantSessions))
            return StubServer.Reply(401, mapOf("Head" to mapOf("ResponseCode" to "4", "Message" to "Session expired. Please log in again.")))
        val applicant = call.body.getAsJsonObject("Applicant")
        fun field(key: String) = applicant?.get(key)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
        val names = listOf(field("FirstName"), field("Surname")).filter { it.isNotEmpty() }
        // A match needs the mobile number and one of the applicant's names.
        val p = bureau.byMobile(field("MobilePhone"))
            ?.takeIf { p -> names.any { it.equals(p.firstName, true) || it.equals(p.lastName, true) } }
            ?: return reply(call, "1", "No Match Found", "No credit record matches this mobile number and name", null, null)
        return reply(call, "0", "Success", "Match found", null, mapOf(
            "TransactionId" to UUID.randomUUID().toString(), "Score" to bureau.analyse(p).experianScore.toString(),
            "FirstName" to p.firstName, "LastName" to p.lastName, "GenderCode" to p.gender.take(1),
            "IncomeTaxPan" to p.pan, "DateOfBirthApplicant" to p.dob.replace("-", ""),
            "MobilePhoneNumber" to p.mobile, "EMailId" to p.email
        ))
    }

    private fun crmToken(call: StubServer.Call): StubServer.Reply {
        if (call.str("UserID").isNullOrBlank()) return reply(call, "1", "User id is required", "User id is required", null, null)
        val token = UUID.randomUUID().toString()
        crmTokens.add(token)
        return reply(call, "0", "Success", "Token issued", null, mapOf("Token" to token))
    }

    private fun crmSave(call: StubServer.Call): StubServer.Reply {
        val params = call.body.getAsJsonObject("Parameters")
        fun param(key: String) = params?.get(key)?.takeUnless { it.isJsonNull }?.asString?.trim()
        return when {
            call.str("Token") !in crmTokens -> reply(call, "1", "Invalid or expired token", "Invalid or expired token", null, null)
            call.str("ObjectName") != "Lead" -> reply(call, "1", "Unknown object", "Unknown object", null, null)
            param("Mobile").isNullOrBlank() -> reply(call, "1", "Mobile is required", "Mobile is required", null, null)
            else -> {
                val id = "LD${nextLead++}"
                leads[id] = listOf("FirstName", "LastName", "Mobile", "LeadProduct", "LeadSource", "LeadStatus", "LeadOwner")
                    .associateWith { param(it) }
                reply(call, "0", "Success", "Lead saved", null, mapOf("LeadID" to id))
            }
        }
    }

    private fun initiate(call: StubServer.Call): StubServer.Reply {
        val pan = call.body.getAsJsonArray("IdentificationNumberList")?.firstOrNull()
            ?.asJsonObject?.get("IdentifierId")?.takeUnless { it.isJsonNull }?.asString
        val p = bureau.byPan(pan)?.takeIf { it.dob == call.str("DOB") }
            ?: return reply(call, "3", "No Hit", "No credit record found for this PAN and date of birth", null, null)
        val r = Request(nextRequestId++, p, call.str("MakerId").orEmpty())
        if (r.queue == null) r.status = "Success"
        requests[r.id] = r
        return state(call, r, "Request initiated")
    }

    /** The request named; its maker's calls come from the registered number, or from the alternate one once it was entered. */
    private fun request(call: StubServer.Call): Request? =
        call.str("ReferenceNumber")?.toLongOrNull()?.let { requests[it] }?.takeIf { call.str("MakerId").let { m -> m != null && (m == it.makerId || m == it.alternate) } }

    private fun questions(call: StubServer.Call): StubServer.Reply {
        val r = request(call) ?: return notFound(call)
        val queue = r.queue
        if (r.status == "Failure" || queue == null) return state(call, r, "No questions pending")
        r.status = "InProgress"
        val questions = when (queue) {
            OTP_QUEUE, ALTERNATE_OTP_QUEUE -> {
                val to = if (queue == OTP_QUEUE) r.person.mobile else r.alternate!!
                if (r.otp == null || System.currentTimeMillis() - r.otpSentAt > OTP_VALIDITY_MS) sendOtp(r, to)
                listOf(question(questionKey(r, queue), "Enter the OTP sent to your mobile number ending ${to.takeLast(4)}",
                    listOf("OTP" to "otp"), lastChance = r.wrongTries == MAX_WRONG_TRIES - 1, resend = true))
            }
            ENTRY_QUEUE -> listOf(question(questionKey(r, queue),
                "Enter another mobile number registered with your lenders", listOf("Mobile number" to "mobile"),
                lastChance = r.wrongTries == MAX_WRONG_TRIES - 1, resend = false))
            else -> knowledgeQuestions(r)
        }
        return reply(call, "0", "Success", "Authentication questions", "Success", mapOf(
            "RequestId" to r.id, "ChallengeConfigGUID" to r.guid, "QueueName" to queue,
            "AuthenticationQuestions" to questions, "Status" to STATUS_CODES["Success"], "StatusDescription" to "Success"
        ))
    }

    private fun questionKey(r: Request, queue: String) = "${queue.removeSuffix("_Queue")}_${r.id}"

    private fun question(key: String, text: String, choices: List<Pair<String, String>>, lastChance: Boolean, resend: Boolean) = mapOf(
        "Key" to key, "FullQuestionText" to text, "LastChanceQuestion" to lastChance,
        "skipEligible" to false, "skipEligibleSpecified" to true, "resendEligible" to resend, "resendEligibleSpecified" to true,
        "selectMultipleSpecified" to false,
        "AnswerChoice" to choices.mapIndexed { i, (label, choiceKey) ->
            mapOf("AnswerChoiceText" to label, "Key" to choiceKey, "AnswerChoiceId" to i + 1)
        }
    )

    /** Two questions from the record: a lender the person has an account with, and the year it was opened. */
    private fun knowledgeQuestions(r: Request): List<Map<String, Any?>> {
        val acc = r.person.accounts.firstOrNull { it.opened != null } ?: r.person.accounts.first()
        val lenders = (listOf(acc.bank) + LENDERS.filter { l -> r.person.accounts.none { it.bank == l } }.shuffled(random).take(3)).shuffled(random)
        val year = acc.opened?.take(4)?.toInt() ?: 2020
        val years = (listOf(year) + listOf(year - 2, year - 1, year + 1, year + 2).shuffled(random).take(3)).shuffled(random)
        val q1 = "KBA1_${r.id}"
        val q2 = "KBA2_${r.id}"
        r.kba = mapOf(q1 to "L${lenders.indexOf(acc.bank) + 1}", q2 to "Y${years.indexOf(year) + 1}")
        return listOf(
            question(q1, "Which of these lenders have you held a ${acc.type.lowercase()} with?",
                lenders.mapIndexed { i, l -> l to "L${i + 1}" }, lastChance = true, resend = false),
            question(q2, "In which year did you open that ${acc.type.lowercase()}?",
                years.mapIndexed { i, y -> y.toString() to "Y${i + 1}" }, lastChance = true, resend = false)
        )
    }

    private fun sendOtp(r: Request, to: String) {
        r.otp = (100000 + random.nextInt(900000)).toString()
        r.otpSentAt = System.currentTimeMillis()
        // As the app's SMS receivers read it: the OTP at characters 15..20.
        server.sendSms(to, "Dear customer, ${r.otp} is your OTP to verify your identity for your CIBIL report. Do not share it.")
    }

    private fun verify(call: StubServer.Call): StubServer.Reply {
        val r = request(call) ?: return notFound(call)
        if (r.status == "Success" || r.status == "Failure") return state(call, r, "Request already ${r.status.lowercase()}")
        if (call.str("ChallengeConfigGUID") != r.guid) return state(call, r, "Unknown challenge configuration")
        val answers = call.body.getAsJsonArray("AuthAnswers")?.map { it.asJsonObject }.orEmpty()
        val first = answers.firstOrNull()
        val input = first?.get("UserInputAnswer")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
        if (r.queue != KBA_QUEUE && first?.get("questionKey")?.asString != questionKey(r, r.queue!!))
            return state(call, r, "Please answer the current question")
        return when (r.queue) {
            OTP_QUEUE, ALTERNATE_OTP_QUEUE -> when {
                // An empty answer asks for the OTP again; the next GetAuthenticationQuestions sends a new one.
                input.isEmpty() -> { r.otp = null; state(call, r, "A new OTP will be sent") }
                r.otp != null && input == r.otp && System.currentTimeMillis() - r.otpSentAt <= OTP_VALIDITY_MS -> {
                    r.status = "Success"; r.queue = null; r.otp = null
                    state(call, r, "Identity verified")
                }
                else -> wrong(call, r, "Incorrect OTP")
            }
            ENTRY_QUEUE -> if (input.isNotEmpty() && input == r.person.alternateMobile) {
                r.alternate = input; next(r, ALTERNATE_OTP_QUEUE)
                state(call, r, "An OTP will be sent to the alternate number")
            } else wrong(call, r, "This number is not registered with your lenders")
            else -> {
                val given = answers.associate { a ->
                    (a.get("questionKey")?.asString ?: "") to a.getAsJsonArray("answerKey")?.mapNotNull { it.asString }.orEmpty()
                }
                if (r.kba.isNotEmpty() && r.kba.all { (q, right) -> given[q]?.any { it == right || it == right.drop(1) } == true }) {
                    r.status = "Success"; r.queue = null
                    state(call, r, "Identity verified")
                } else { r.wrongTries = MAX_WRONG_TRIES - 1; wrong(call, r, "Incorrect answers") }
            }
        }
    }

    /** A wrong answer: the same question again until the tries run out, then the next queue, then Failure. */
    private fun wrong(call: StubServer.Call, r: Request, message: String): StubServer.Reply {
        if (++r.wrongTries >= MAX_WRONG_TRIES) {
            val fallback = FALLBACK[r.queue]
            if (fallback == null) { r.status = "Failure"; r.queue = null } else next(r, fallback)
        }
        return state(call, r, message)
    }

    private fun next(r: Request, queue: String) {
        r.queue = queue; r.status = "InProgress"; r.wrongTries = 0; r.otp = null; r.kba = emptyMap()
    }

    private fun creditDetails(call: StubServer.Call): StubServer.Reply {
        val r = request(call) ?: return notFound(call)
        if (r.status != "Success") return state(call, r, "Report not available: ${r.status}")
        return reply(call, "0", "Success", "Credit report", "Success", mapOf(
            "RequestId" to r.id, "Response" to bureau.reportXml(r.person), "Score" to bureau.score(r.person).toString(),
            "Status" to STATUS_CODES["Success"], "StatusDescription" to "Success"
        ))
    }

    /** The report of the request named, or of the latest released request of the maker. */
    private fun reportJson(call: StubServer.Call): StubServer.Reply {
        val maker = call.str("MakerId")?.removePrefix("+91")?.trim()
        val r = call.str("ReferenceNumber")?.toLongOrNull()?.let { requests[it] }?.takeIf { it.makerId == maker && it.status == "Success" }
            ?: requests.values.filter { it.makerId == maker && it.status == "Success" }.maxByOrNull { it.id }
            ?: return reply(call, "1", "Failure", "No credit report available. Please fetch your score first.", null, null)
        return reply(call, "0", "Success", "Credit report", "Success", bureau.report(r.person))
    }

    companion object {
        const val MERCHANT = "MerchantSession"
        const val D2C = "D2CSession"
        const val OTP_QUEUE = "OTP_IDM_Email_Queue"
        const val ENTRY_QUEUE = "OTP_AlternateEmail_Entry_Queue"
        const val ALTERNATE_OTP_QUEUE = "OTP_IDM_AlternateEmail_Queue"
        const val KBA_QUEUE = "IDM_KBA_Queue"
        const val MAX_WRONG_TRIES = 3
        const val OTP_VALIDITY_MS = 10 * 60 * 1000L
        val FALLBACK = mapOf(OTP_QUEUE to ENTRY_QUEUE, ENTRY_QUEUE to KBA_QUEUE, ALTERNATE_OTP_QUEUE to KBA_QUEUE)
        val STATUS_CODES = mapOf("Success" to 1, "Pending" to 2, "InProgress" to 3, "Failure" to 4, "Error" to 5)
        private val LENDERS = listOf("Punjab National Bank", "Canara Bank", "Yes Bank", "IndusInd Bank",
            "Federal Bank", "Tata Capital", "Bajaj Finance", "HDB Financial Services")
    }
}
