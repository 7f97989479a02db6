// Onboarding endpoints of the stub backend (lending API, the SDK's envelope and token, see LendingEndpoints):
// the legal consent log, personal info (sends a phone OTP by SMS), the OTP check and resend, and PAN details
// validated against the bureau's record. Each accepted step moves the user's journey on.
package stubserver

import java.security.SecureRandom

class OnboardingEndpoints(private val server: StubServer) {

    private val lending get() = server.lending
    private val random = SecureRandom()
    private val bureau by lazy { Bureau() }

    /** Consent logs ((mobile, consent text)) and the OTP last sent per mobile. */
    val legalLogs: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())
    val otps = mutableMapOf<String, String>()

    init {
        server.post("/v1/user/legalLogs") { call -> lending.withJourney(call) { legalLog(call, it) } }
        server.post("/v1/user/personalInfo") { call -> lending.withJourney(call) { personalInfo(call, it) } }
        server.post("/v1/user/bureauOTPResend") { call -> lending.withJourney(call) { sendOtp(it, call.str("otpHashCode")); lending.ok(mapOf("msg" to "OTP sent")) } }
        server.post("/v1/user/bureauOTPVerify") { call -> lending.withJourney(call) { verifyOtp(call, it) } }
        server.post("/v1/user/panInfo") { call -> lending.withJourney(call) { panInfo(call, it) } }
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
        lending.advance(journey, "WAIT")
        return lending.ok(mapOf("bureau" to "EXPERIAN", "isNameMismatch" to mismatch))
    }

    /** The app sends dd/MM/yyyy or yyyy-MM-dd; the bureau keeps yyyy-MM-dd. */
    private fun sameDate(sent: String, iso: String): Boolean =
        sent == iso || sent.split('/', '-').let { it.size == 3 && "${it[2]}-${it[1]}-${it[0]}" == iso }

    companion object {
        private val PAN = Regex("[A-Z]{5}\\d{4}[A-Z]")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
