// Sign-in endpoints of the stub backend: SendOTP, VerifyOTPV1, RegisterUser, FetchProfile,
// UpdateProfileV1 (and UpdateProfile, same body). Request fields come under "Body" with the keys of
// otp.model.request.Body, CrmUserInfoRequest and UpdateProfileV1Request; replies use the gateway wrapper.
package stubserver

import java.security.SecureRandom

class SignInEndpoints(private val server: StubServer) {

    class Otp(val mobile: String, val code: String, val expiresAt: Long, var wrongTries: Int = 0)

    private val random = SecureRandom()
    private var nextReference = 100000 + random.nextInt(800000)

    /** Pending OTPs by reference id. */
    val otps = mutableMapOf<Int, Otp>()

    /** Numbers that passed an OTP check in this run (RegisterUser needs it). */
    val verified = mutableSetOf<String>()

    init {
        server.post("/app/SendOTP") { call -> sendOtp(call) }
        server.post("/app/VerifyOTPV1") { call -> verifyOtp(call) }
        server.post("/app/RegisterUser") { call -> register(call) }
        server.post("/app/FetchProfile") { call -> fetchProfile(call) }
        server.post("/app/UpdateProfileV1") { call -> updateProfile(call) }
        server.post("/app/UpdateProfile") { call -> updateProfile(call) }
    }

    /** The latest OTP sent to [mobile], for tests. */
    fun lastOtp(mobile: String): String? = otps.values.lastOrNull { it.mobile == mobile }?.code

    private fun sendOtp(call: StubServer.Call): StubServer.Reply {
        val mobile = mobileOf(call)
            ?: return server.wrapped(call, "3", "Please enter a valid mobile number", null)
        otps.values.removeIf { it.mobile == mobile }
        val code = (100000 + random.nextInt(900000)).toString()
        val reference = nextReference++
        otps[reference] = Otp(mobile, code, System.currentTimeMillis() + OTP_VALIDITY_MS)
        // The app's SMS receiver reads the OTP at characters 15..20 of the body.
        server.sendSms(mobile, "Dear customer, $code is your MyMoney sign-in OTP. It is valid for 10 minutes. Do not share it.")
        return server.ok(call, "OTP sent successfully to $mobile", mapOf("OTReferenceId" to reference))
    }

    private fun verifyOtp(call: StubServer.Call): StubServer.Reply {
        val mobile = mobileOf(call)
        val reference = call.str("ReferenceId")?.toIntOrNull()
        val pending = reference?.let { otps[it] }?.takeIf { it.mobile == mobile }
        fun failed(message: String) = server.wrapped(call, "1", message,
            mapOf("IsNewUser" to false, "IsPANDOBUpdated" to false, "Success" to false))
        return when {
            mobile == null || pending == null -> failed("OTP request not found. Please resend the OTP.")
            System.currentTimeMillis() > pending.expiresAt -> {
                otps.remove(reference)
                failed("OTP has expired. Please resend the OTP.")
            }
            pending.code != call.str("OTP") -> {
                if (++pending.wrongTries >= MAX_WRONG_TRIES) otps.remove(reference)
                failed("Invalid OTP. Please enter the correct OTP.")
            }
            else -> {
                otps.remove(reference)
                verified.add(mobile)
                val user = server.users[mobile]
                server.ok(call, "OTP verified successfully", mapOf(
                    "IsNewUser" to (user == null),
                    "IsPANDOBUpdated" to (user != null && !user.pan.isNullOrBlank() && !user.dob.isNullOrBlank()),
                    "Success" to true
                ))
            }
        }
    }

    private fun register(call: StubServer.Call): StubServer.Reply {
        val mobile = mobileOf(call)
        val name = call.str("Name")
        val email = call.str("Email")
        fun failed(message: String) = server.wrapped(call, "1", message, mapOf("Success" to false))
        return when {
            mobile == null || mobile !in verified -> failed("Please verify your mobile number first.")
            name.isNullOrBlank() || email.isNullOrBlank() -> failed("Name and e-mail are required.")
            !EMAIL.matches(email) -> failed("Please enter a valid e-mail id.")
            else -> {
                server.users[mobile]?.apply { this.name = name; this.email = email }
                    ?: server.addUser(mobile, name, email)
                server.ok(call, "User registered successfully", mapOf("Success" to true))
            }
        }
    }

    private fun fetchProfile(call: StubServer.Call): StubServer.Reply {
        val user = mobileOf(call)?.let { server.users[it] }
            ?: return server.wrapped(call, "3", "User not found", null)
        return server.ok(call, "Success", mapOf("Name" to user.name, "Email" to user.email, "PAN" to user.pan, "DOB" to user.dob))
    }

    private fun updateProfile(call: StubServer.Call): StubServer.Reply {
        val user = mobileOf(call)?.let { server.users[it] }
        val pan = call.str("PAN")?.uppercase()
        fun result(success: Boolean, message: String) = server.wrapped(call, if (success) "0" else "1", message,
            mapOf("Success" to success, "ResponseCode" to if (success) 0 else 1, "Message" to message))
        return when {
            user == null -> result(false, "User not found")
            !pan.isNullOrEmpty() && !PAN.matches(pan) -> result(false, "Please enter a valid PAN")
            else -> {
                call.str("Name")?.takeIf { it.isNotBlank() }?.let { user.name = it }
                call.str("Email")?.takeIf { it.isNotBlank() }?.let { user.email = it }
                pan?.takeIf { it.isNotBlank() }?.let { user.pan = it }
                call.str("DOB")?.takeIf { it.isNotBlank() }?.let { user.dob = it }
                result(true, "Profile updated successfully")
            }
        }
    }

    /** The 10-digit number from MobileNo / MobileNumber ("+91 " prefix allowed), or null when it is not one. */
    private fun mobileOf(call: StubServer.Call): String? =
        (call.str("MobileNo") ?: call.str("MobileNumber"))?.removePrefix("+91")?.trim()?.takeIf { MOBILE.matches(it) }

    companion object {
        const val OTP_VALIDITY_MS = 10 * 60 * 1000L
        const val MAX_WRONG_TRIES = 5
        private val MOBILE = Regex("[5-9]\\d{9}")
        private val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
