// Lending endpoints of the stub backend. The app's gateway: POST /app/GetUserTokenFromFinboxV2 (body
// keys of UserTokenRequest: MobileNumber, LeadID, Product, PartnerCode) gives each user one lending
// token, with the eligibility worked out from the bureau's record for the number. The lending API the
// SDK calls (its base URL is backend.url too): each request carries the token in the "token" header
// (TokenInterceptor) and is answered in the SDK's envelope {"data","error","status"}. Per user a
// journey holds the current module and its state: GET v1/user/getModules, getUserDetails,
// getUserData read it; later module submissions move it on with advance() / next(), through the modules of
// the user's loan type (modulesOf). A signed loan is disbursed (PaymentEndpoints.disburse) by the user's
// first call after getModules has reported it at DISBURSAL, the approved loan's screen. VIDEO_KYC is done
// on the video-KYC provider's page (GET /video_kycs/{id}, an outside service), which moves the journey on.
package stubserver

import java.security.SecureRandom

class LendingEndpoints(private val server: StubServer) {

    /** One user's lending journey: the module the SDK is to open next and its state. */
    class Journey(val mobile: String, val token: String, var leadId: String, var loanType: String, val eligibleAmount: Long) {
        var module: String = ORDER.first()
        var state: String = "PENDING"

        /** Whether getModules has reported the journey at DISBURSAL. */
        var approvedShown = false

        /** The lending API paths this user called, in order. */
        val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }

    private val random = SecureRandom()
    private val bureau by lazy { Bureau() }

    /** Journeys by 10-digit mobile number. */
    val journeys = mutableMapOf<String, Journey>()

    /** The journey getModules last reported at VIDEO_KYC. */
    private var videoKyc: Journey? = null

    init {
        server.post("/app/GetUserTokenFromFinboxV2") { call -> userToken(call) }
        server.get("/v1/user/getModules") { call -> withJourney(call) { modules(it) } }
        server.get("/v1/user/getUserDetails") { call -> withJourney(call) { userDetails(it) } }
        server.get("/v1/user/getUserData") { call -> withJourney(call) { userData(it) } }
        server.get("/video_kycs/{id}") { videoKycPage() }
    }

    /** Moves the journey to [module] (a ModuleNames name) in [state]. */
    fun advance(journey: Journey, module: String, state: String = "PENDING") {
        journey.module = module
        journey.state = state
    }

    /** The journey's modules in [ORDER]: the business steps for a business loan only, VIDEO_KYC for a person flagged for it; a credit line ends at CREDITLINE, a loan at REPAYMENT. */
    fun modulesOf(journey: Journey): List<String> = ORDER.filter {
        when (it) {
            in BUSINESS -> journey.loanType == "business_loan"
            "REPAYMENT" -> journey.loanType != "credit_line"
            "CREDITLINE" -> journey.loanType == "credit_line"
            "VIDEO_KYC" -> bureau.byMobile(journey.mobile)?.videoKyc == true
            else -> true
        }
    }

    /** Moves the journey to the module after its current one in [modulesOf] (the last one stays). */
    fun next(journey: Journey) {
        val modules = modulesOf(journey)
        advance(journey, modules.getOrElse(modules.indexOf(journey.module) + 1) { journey.module })
    }

    /** The journey whose token the request carries, or null. */
    fun journeyOf(call: StubServer.Call): Journey? =
        call.header("token")?.let { token -> journeys.values.firstOrNull { it.token == token } }

    /** The SDK's envelope: data on success, else status false with the error text. */
    fun ok(data: Any?) = StubServer.Reply(200, mapOf("data" to data, "error" to "", "status" to true))
    fun failed(status: Int, error: String) = StubServer.Reply(status, mapOf("data" to null, "error" to error, "status" to false))

    /** Runs [handler] for the caller's journey; a missing or unknown token or API key is a 401. */
    fun withJourney(call: StubServer.Call, handler: (Journey) -> StubServer.Reply): StubServer.Reply {
        val journey = journeyOf(call)
        return when {
            call.header("x-api-key").isNullOrBlank() -> failed(401, "API key missing")
            journey == null -> failed(401, "Invalid or expired token")
            else -> {
                journey.calls.add(call.path)
                if (journey.module == "DISBURSAL" && journey.approvedShown) server.payment.disburse(journey)
                handler(journey)
            }
        }
    }

    private fun userToken(call: StubServer.Call): StubServer.Reply {
        val mobile = call.str("MobileNumber")?.removePrefix("+91")?.trim()?.takeIf { MOBILE.matches(it) }
            ?: return server.wrapped(call, "3", "Please enter a valid mobile number", null)
        val leadId = call.str("LeadID").orEmpty()
        val person = bureau.byMobile(mobile) ?: bureau.byPan(server.users[mobile]?.pan)
        // The lender offers a credit line to the people whose record says so (Bureau.Person.creditLine).
        val loanType = when {
            call.str("Product") == "BL" -> "business_loan"
            person?.creditLine == true -> "credit_line"
            else -> "personal_loan"
        }
        val score = person?.let { bureau.score(it) }
        val overdue = person?.let { bureau.analyse(it).overdue } ?: 0
        val amount = when {
            score == null || overdue > 0 -> 0L
            score >= 750 -> 500000L
            score >= 700 -> 300000L
            score >= MIN_SCORE -> 100000L
            else -> 0L
        }
        val message = when {
            person == null -> "We could not find a credit record for this number."
            overdue > 0 -> "You have an overdue amount of ₹$overdue. Please clear it to apply."
            amount == 0L -> "Your credit score of $score is below $MIN_SCORE, the minimum for a loan."
            else -> "You are eligible for a loan of up to ₹$amount."
        }
        if (amount == 0L) {
            return server.ok(call, message, mapOf("token" to "", "eligibleAmount" to 0, "isEligible" to false, "LeadID" to leadId, "message" to message))
        }
        val journey = journeys[mobile]?.also { it.leadId = leadId; it.loanType = loanType }
            ?: Journey(mobile, newToken(), leadId, loanType, amount).also { journeys[mobile] = it }
        return server.ok(call, message, mapOf(
            "token" to journey.token, "eligibleAmount" to amount, "isEligible" to true, "LeadID" to leadId, "message" to message
        ))
    }

    /** CurrentModuleInfo: the current module and a stepper of every module with its state. */
    private fun modules(journey: Journey): StubServer.Reply {
        val order = modulesOf(journey)
        val current = order.indexOf(journey.module)
        if (journey.module == "DISBURSAL") journey.approvedShown = true
        if (journey.module == "VIDEO_KYC") videoKyc = journey
        return ok(mapOf(
            // A credit line's top-up (DashboardLendingEndpoints.boosters), offered until one is started.
            "boosterModuleState" to if (journey.loanType != "credit_line") "NA" else when (server.dashboardLending.boosters[journey.mobile]?.state) {
                null -> "APPLY"; "WAIT" -> "PENDING"; "COMPLETED" -> "COMPLETE"; else -> "INCOMPLETE"
            },
            "currentModule" to mapOf(
                "actionText" to "Continue", "description" to "Complete this step to continue your application",
                "moduleName" to journey.module, "state" to journey.state, "title" to title(journey.module)
            ),
            "loanType" to journey.loanType,
            // The dashboard's home: before the loan offer the application is PRE_OFFER, from it on POST_OFFER.
            "moduleType" to if (current >= order.indexOf("LOAN_OFFER")) "POST_OFFER" else "PRE_OFFER",
            "showHelp" to true,
            "platformName" to "MyMoney",
            // The user's e-mandate (EnachEndpoints), COMPLETE once registered.
            "setupAutoPayState" to server.enach.mandates.filter { it.mobile == journey.mobile }.let { m ->
                when { m.any { it.state == "REGISTERED" } -> "COMPLETE"; m.isNotEmpty() -> "PENDING"; else -> "NA" }
            },
            "stepper" to order.mapIndexed { i, m ->
                mapOf("description" to "", "title" to title(m), "moduleName" to m, "moduleType" to "LOAN",
                    "state" to when { current < 0 || i > current -> "UPCOMING"; i < current -> "COMPLETED"; journey.state == "FAILED" -> "FAILED"; else -> "ONGOING" })
            }
        ))
    }

    /** PersonalInfoResponse, from the user's profile and else the bureau's record. */
    private fun userDetails(journey: Journey): StubServer.Reply {
        val user = server.users[journey.mobile]
        val person = bureau.byMobile(journey.mobile) ?: bureau.byPan(user?.pan)
        return ok(mapOf(
            "bureauConsentText" to "I authorise MyMoney to fetch my credit report from the credit bureau.",
            // Dates as the lending API sends them, yyyy-MM-dd: the bureau's (the app's profile keeps its own format).
            "dob" to (person?.dob ?: user?.dob.orEmpty()), "email" to (user?.email ?: person?.email.orEmpty()),
            "gender" to gender(person), "mobile" to journey.mobile,
            "name" to (user?.name ?: person?.fullName.orEmpty()), "pan" to (user?.pan ?: person?.pan.orEmpty()),
            "pincode" to "", "uniqueID" to journey.leadId, "allowPANEdit" to (user?.pan.isNullOrBlank() && person == null),
            "allowThirdGender" to true
        ))
    }

    /** UserDetails, with the bureau score. */
    private fun userData(journey: Journey): StubServer.Reply {
        val user = server.users[journey.mobile]
        val person = bureau.byMobile(journey.mobile) ?: bureau.byPan(user?.pan)
        val score = person?.let { bureau.score(it) }
        return ok(mapOf(
            "userID" to journey.leadId, "email" to (user?.email ?: person?.email.orEmpty()), "mobile" to journey.mobile,
            "name" to (user?.name ?: person?.fullName.orEmpty()), "currentAddress" to null,
            "dob" to (person?.dob ?: user?.dob.orEmpty()), "gender" to gender(person), "maritalStatus" to null,
            "pincode" to "", "salary" to null, "workExperience" to null, "experianScore" to score,
            "bureauScores" to listOfNotNull(score?.let {
                mapOf("name" to "CIBIL", "score" to it, "riskProfile" to Bureau.band(it), "date" to java.time.LocalDate.now().toString())
            })
        ))
    }

    /**
     * The video-KYC provider's session page: the user's call with its agent, who completes the KYC as the page opens. The
     * SDK's URL names no user's session (its id is fixed), so it is the session of the journey getModules last sent there.
     */
    private fun videoKycPage(): StubServer.Reply {
        val journey = videoKyc?.takeIf { it.module == "VIDEO_KYC" }?.also { next(it) }
        val body = if (journey != null) "<h3>Video KYC</h3><p>Your video KYC call is complete. You can return to the app.</p>"
        else "<p>This session has expired.</p>"
        return StubServer.Reply(if (journey != null) 200 else 404, StubServer.Raw("text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><title>Video KYC</title></head><body>$body</body></html>".toByteArray()))
    }

    private fun gender(person: Bureau.Person?) = when (person?.gender) { "Male" -> 1; "Female" -> 2; else -> 0 }

    private fun title(module: String) = module.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    private fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    companion object {
        const val MIN_SCORE = 650

        /** Every journey's modules in order (ModuleNames names), as the SDK's launcher routes them; FRESH is the dashboard's loan application. */
        val ORDER = listOf("PERSONAL_INFO", "PAN_INFO", "WAIT", "BUSINESS_INFO", "GST", "BANKCONNECT", "FRESH", "PRELOAN",
            "CURRENT_ADDRESS", "BUSINESS_ADDRESS", "KYC", "VIDEO_KYC", "PENNYDROP", "LOAN_OFFER", "ENACH", "ESIGN", "DISBURSAL", "REPAYMENT", "CREDITLINE")
        private val BUSINESS = setOf("BUSINESS_INFO", "GST", "BANKCONNECT", "BUSINESS_ADDRESS")
        private val MOBILE = Regex("[5-9]\\d{9}")
    }
}
