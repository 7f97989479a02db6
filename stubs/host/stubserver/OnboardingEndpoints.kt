// Onboarding endpoints of the stub backend (lending API, the SDK's envelope and token, see LendingEndpoints):
// the legal consent log, personal info (sends a phone OTP by SMS), the OTP check and resend, and PAN details
// validated against the bureau's record; the bureau check (bureauStatus stage 1 by mobile, stage 2 by PAN, with
// knowledge questions built from the record for people the bureau authenticates that way, answered through
// submitBureauAuth); the eligibility wait (waitStatus); the PAN card scan (uploadMedia keeps the file, the OCR
// stand-in reads the PAN of the bureau record for the user's mobile, confirmPAN stores it).
// Each accepted step moves the user's journey on.
package stubserver

import java.security.SecureRandom

class OnboardingEndpoints(private val server: StubServer) {

    private val lending get() = server.lending
    private val random = SecureRandom()
    private val bureau by lazy { Bureau() }

    /** Consent logs ((mobile, consent text)) and the OTP last sent per mobile. */
    val legalLogs: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())
    val otps = mutableMapOf<String, String>()

    /** A bureau question as the SDK shows it, with its right answer (an option's id, or the text for "input"). */
    class Kba(val id: String, val type: String, val question: String, val hint: String, val options: List<String>, val answer: String)

    /** Per journey: the bureau's questions (until answered right), the answers sent, whether the eligibility check began. */
    val kba = mutableMapOf<LendingEndpoints.Journey, List<Kba>>()
    val bureauAnswers = mutableMapOf<LendingEndpoints.Journey, List<Map<String, String?>>>()
    private val waitStarted = mutableSetOf<LendingEndpoints.Journey>()

    /** Uploaded media by id: (journey, mediaType, file bytes); scanned PANs by media id. */
    val media = java.util.concurrent.ConcurrentHashMap<String, Triple<LendingEndpoints.Journey, String, ByteArray>>()
    val scans = java.util.concurrent.ConcurrentHashMap<String, String>()

    init {
        server.post("/v1/user/legalLogs") { call -> lending.withJourney(call) { legalLog(call, it) } }
        server.post("/v1/user/personalInfo") { call -> lending.withJourney(call) { personalInfo(call, it) } }
        server.post("/v1/user/bureauOTPResend") { call -> lending.withJourney(call) { sendOtp(it, call.str("otpHashCode")); lending.ok(mapOf("msg" to "OTP sent")) } }
        server.post("/v1/user/bureauOTPVerify") { call -> lending.withJourney(call) { verifyOtp(call, it) } }
        server.post("/v1/user/panInfo") { call -> lending.withJourney(call) { panInfo(call, it) } }
        server.get("/v1/user/bureauStatus") { call -> lending.withJourney(call) { bureauStatus(call, it) } }
        server.post("/v1/user/submitBureauAuth") { call -> lending.withJourney(call) { submitBureauAuth(call, it) } }
        server.get("/v1/user/waitStatus") { call -> lending.withJourney(call) { waitStatus(it) } }
        server.post("/v1/services/uploadMedia") { call -> lending.withJourney(call) { uploadMedia(call, it) } }
        server.post("/v1/user/scanPAN") { call -> lending.withJourney(call) { scanPan(call, it) } }
        server.post("/v1/user/confirmPAN") { call -> lending.withJourney(call) { confirmPan(call, it) } }
    }

    private fun legalLog(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val consent = call.str("consentText")?.takeIf { it.isNotBlank() && it != "null" }
            ?: return lending.failed(400, "Consent text missing")
        legalLogs.add(journey.mobile to consent)
        return lending.ok(mapOf("msg" to "Consent recorded"))
    }

    private fun personalInfo(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val name = call.str("name").orEmpty()
        val email = call.str("email").orEmpty()
        if (name.length < 2) return lending.failed(400, "Please enter your full name")
        if (!EMAIL.matches(email)) return lending.failed(400, "Please enter a valid email")
        server.users[journey.mobile]?.let { it.name = name; it.email = email }
            ?: server.addUser(journey.mobile, name, email)
        sendOtp(journey, call.str("otpHashCode"))
        return lending.ok(mapOf("msg" to "OTP sent to ${journey.mobile}"))
    }

    private fun sendOtp(journey: LendingEndpoints.Journey, hash: String?) {
        val otp = (100000 + random.nextInt(900000)).toString()
        otps[journey.mobile] = otp
        server.sendSms(journey.mobile, "<#> $otp is your OTP to verify your mobile number for your loan application. ${hash.orEmpty()}".trim())
    }

    private fun verifyOtp(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val sent = otps[journey.mobile] ?: return lending.failed(400, "Please request an OTP first")
        if (call.str("otp") != sent) return lending.failed(400, "Invalid OTP")
        otps.remove(journey.mobile)
        lending.advance(journey, "PAN_INFO")
        return lending.ok(mapOf("smartMatch" to (bureau.byMobile(journey.mobile) != null)))
    }

    private fun panInfo(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val pan = call.str("pan").orEmpty().uppercase()
        if (!PAN.matches(pan)) return lending.failed(400, "Please enter a valid PAN")
        val person = bureau.byPan(pan) ?: return lending.failed(400, "No credit record found for this PAN")
        if (person.dob.isNotBlank() && call.str("dob")?.let { sameDate(it, person.dob) } == false) {
            return lending.failed(400, "Date of birth does not match the PAN's record")
        }
        server.users[journey.mobile]?.let { it.pan = pan; it.dob = person.dob }
        val name = call.str("applicantName") ?: server.users[journey.mobile]?.name
        val mismatch = name != null && !name.equals(person.fullName, ignoreCase = true)
        // The report is released at once, except where the bureau authenticates by knowledge questions.
        if (person.authQueue == KBA_QUEUE) kba[journey] = questions(person) else lending.advance(journey, "WAIT")
        return lending.ok(mapOf("bureau" to "EXPERIAN", "isNameMismatch" to mismatch))
    }

    /** ExperianReport: stage 1 finds the record by mobile, stage 2 by the PAN given (pending while questions are open). */
    private fun bureauStatus(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val person = if (call.query["stage"] == "1") bureau.byMobile(journey.mobile) else bureau.byPan(server.users[journey.mobile]?.pan)
        val questions = kba[journey]
        return lending.ok(when {
            person == null -> mapOf("status" to "failed", "error" to "No credit record found", "questions" to emptyList<Any>())
            call.query["stage"] != "1" && questions != null -> mapOf("status" to "pending", "error" to "", "questions" to questions.map {
                mapOf("questionID" to it.id, "type" to it.type, "question" to it.question, "hint" to it.hint, "optional" to false,
                    "options" to it.options.mapIndexed { i, o -> mapOf("answerID" to if (it.type == "input") it.id else "${i + 1}", "answerText" to o) })
            })
            else -> mapOf("status" to "completed", "error" to "", "questions" to emptyList<Any>())
        })
    }

    /** Questions from the record: the lender of the first open loan, and the last 4 digits of a card. */
    private fun questions(p: Bureau.Person): List<Kba> {
        val loan = p.accounts.first { !it.closed && !it.isCard }
        val banks = (listOf(loan.bank) + bureau.people.flatMap { o -> o.accounts.map { it.bank } }.filter { it !in p.accounts.map { a -> a.bank } }
            .distinct().sorted().take(3)).sorted()
        val card = p.accounts.firstOrNull { it.isCard }
        return listOfNotNull(
            Kba("Q1", "radio", "Which lender gave you your ${loan.type}?", "Select a lender", banks, "${banks.indexOf(loan.bank) + 1}"),
            card?.let { Kba("Q2", "input", "What are the last 4 digits of your ${it.bank} credit card?", "Last 4 digits", listOf(""), it.accountNo.takeLast(4)) }
        )
    }

    private fun submitBureauAuth(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val questions = kba[journey] ?: return lending.failed(400, "No bureau questions are open")
        val sent = call.body.getAsJsonArray("payload")?.map { it.asJsonObject }.orEmpty()
            .associate { it.get("questionID").asString to it }
        bureauAnswers[journey] = sent.values.map { a -> listOf("questionID", "answerID", "answerText").associateWith { a.get(it)?.asString } }
        val right = questions.all { q ->
            val a = sent[q.id] ?: return@all false
            if (q.type == "input") a.get("answerText")?.asString?.trim().equals(q.answer, ignoreCase = true) else a.get("answerID")?.asString == q.answer
        }
        if (!right) return lending.failed(400, "Your answers do not match the credit bureau's record")
        kba.remove(journey)
        lending.advance(journey, "WAIT")
        return lending.ok(mapOf("msg" to "Verified"))
    }

    /** CommonWaitStateResponse: the eligibility check takes a moment, then moves the journey to the next module or REJECTED. */
    private fun waitStatus(journey: LendingEndpoints.Journey): StubServer.Reply {
        if (journey.module != "WAIT") return lending.ok(mapOf("status" to "completed"))
        // The first poll starts the check; the next one finds it done.
        if (waitStarted.add(journey)) return lending.ok(mapOf("status" to "waiting"))
        waitStarted.remove(journey)
        val person = bureau.byPan(server.users[journey.mobile]?.pan) ?: bureau.byMobile(journey.mobile)
        val eligible = person != null && bureau.score(person) >= LendingEndpoints.MIN_SCORE && bureau.analyse(person).overdue == 0L
        if (eligible) lending.next(journey) else lending.advance(journey, "REJECTED")
        return lending.ok(mapOf("status" to "completed"))
    }

    private fun uploadMedia(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val type = call.parts["mediaType"]?.second?.toString(Charsets.UTF_8)?.trim()
        val file = call.parts["file"]?.second
        if (type.isNullOrEmpty() || file == null || file.isEmpty()) return lending.failed(400, "Please attach a file")
        val id = ByteArray(8).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        media[id] = Triple(journey, type, file)
        return lending.ok(mapOf("mediaID" to id))
    }

    /** The OCR stand-in: a PAN image of this user reads as the PAN on the bureau's record for the user's mobile. */
    private fun scanPan(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val id = call.str("mediaID").orEmpty()
        media[id]?.takeIf { it.first === journey && it.second == "pan" } ?: return lending.failed(400, "Please upload your PAN card again")
        val pan = bureau.byMobile(journey.mobile)?.pan ?: return lending.failed(400, "Could not read a PAN from the image")
        scans[id] = pan
        return lending.ok(mapOf("pan" to pan))
    }

    private fun confirmPan(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val id = call.str("mediaID").orEmpty()
        val pan = scans[id]?.takeIf { media[id]?.first === journey } ?: return lending.failed(400, "Please scan your PAN card first")
        server.users[journey.mobile]?.pan = pan
        return lending.ok(mapOf("msg" to "PAN confirmed"))
    }

    /** The app sends dd/MM/yyyy or yyyy-MM-dd; the bureau keeps yyyy-MM-dd. */
    private fun sameDate(sent: String, iso: String): Boolean =
        sent == iso || sent.split('/', '-').let { it.size == 3 && "${it[2]}-${it[1]}-${it[0]}" == iso }

    companion object {
        private const val KBA_QUEUE = "IDM_KBA_Queue"
        private val PAN = Regex("[A-Z]{5}\\d{4}[A-Z]")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
