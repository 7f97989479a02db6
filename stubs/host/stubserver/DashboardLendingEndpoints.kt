// Lending dashboard endpoints of the stub backend (lending API, the SDK's envelope and token, see
// LendingEndpoints): the user's loan applications (listed by PaymentEndpoints' fetchUserLoan with the
// loans being repaid), the loan calculator from the product terms of the
// user's loan type, applying for a loan (checked against those terms; it moves the journey on to the
// pre-loan form), the applied loan's offer and summary, the credit-line booster's config, and the help
// desk's contacts and FAQ.
package stubserver

import kotlin.math.pow
import kotlin.math.roundToLong

class DashboardLendingEndpoints(private val server: StubServer) {

    private val lending get() = server.lending

    /** A loan type's product terms: interest % p.a., amounts, tenures in months, processing fee. */
    class Terms(
        val interest: Double, val minAmount: Long, val minTenure: Int, val maxTenure: Int,
        val processingFee: Double, val feeType: String, val gst: Double, val emiMethod: String
    )

    /** One loan application. */
    class Loan(val id: String, val number: String, val amount: Long, val tenure: Int, val terms: Terms)

    /** A credit-line booster (top-up): the step it is at and that step's state. */
    class Booster(var module: String = "BANKCONNECT", var state: String = "PENDING") {
        /** Reads of its config while under review. */
        var reviewReads = 0
    }

    /** Loan applications and boosters by mobile. */
    val loans = mutableMapOf<String, MutableList<Loan>>()
    val boosters = mutableMapOf<String, Booster>()

    init {
        server.get("/v1/loan/loanCalc") { call -> lending.withJourney(call) { loanCalc(it) } }
        server.post("/v1/loan/applyLoan") { call -> lending.withJourney(call) { applyLoan(call, it) } }
        server.get("/v1/loan/getLoanOffer") { call -> lending.withJourney(call) { loanOffer(call, it) } }
        server.get("/v1/loan/hookLoanDetails") { call -> lending.withJourney(call) { loanSummary(it) } }
        server.get("/v1/user/boosterConfig") { call -> lending.withJourney(call) { boosterConfig(it) } }
        server.get("/v1/user/userSupport") { call -> lending.withJourney(call) { lending.ok(SUPPORT) } }
    }

    fun loansOf(journey: LendingEndpoints.Journey) = loans.getOrPut(journey.mobile) { mutableListOf() }

    fun terms(journey: LendingEndpoints.Journey) = TERMS[journey.loanType] ?: TERMS.getValue("personal_loan")

    /** The monthly instalment: simple interest ("si") or reducing balance. */
    fun emi(amount: Long, tenure: Int, terms: Terms): Long = if (terms.emiMethod == "si") {
        ((amount + terms.interest * amount * tenure / 1200.0) / tenure).roundToLong()
    } else {
        val r = terms.interest / 1200.0
        (amount * r * (1 + r).pow(tenure) / ((1 + r).pow(tenure) - 1)).roundToLong()
    }

    fun fee(amount: Long, terms: Terms): Double =
        if (terms.feeType == "PERC") terms.processingFee / 100 * amount else terms.processingFee

    private fun loanJson(loan: Loan) = mapOf(
        "loanApplicationID" to loan.id, "kycStatus" to 0, "loanApplicationNum" to loan.number, "status" to 1
    )

    /** LoanAmountCalculationResponse: the user's loan type's terms, up to the eligible amount. */
    private fun loanCalc(journey: LendingEndpoints.Journey): StubServer.Reply {
        val t = terms(journey)
        return lending.ok(mapOf(
            "emiMethod" to t.emiMethod, "gst" to t.gst, "interest" to t.interest,
            "maxAmount" to journey.eligibleAmount, "minAmount" to t.minAmount,
            "maxTenure" to t.maxTenure, "minTenure" to t.minTenure,
            "processingFee" to t.processingFee, "processingFeeType" to t.feeType, "maxEMI" to 0,
            "additionalFlatFee" to 0, "showCalc" to true, "advanceEMIApplicable" to false,
            "showEDI" to false, "ediTenures" to emptyList<Any>()
        ))
    }

    /** Applies for a loan; without an amount, for the full eligible amount over the longest tenure. */
    private fun applyLoan(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val t = terms(journey)
        val amount = call.str("appliedAmount")?.toDoubleOrNull()?.roundToLong() ?: journey.eligibleAmount
        val tenure = call.str("appliedTenure")?.toDoubleOrNull()?.toInt() ?: t.maxTenure
        if (amount !in t.minAmount..journey.eligibleAmount) {
            return lending.failed(400, "Loan amount must be between ₹${t.minAmount} and ₹${journey.eligibleAmount}")
        }
        if (tenure !in t.minTenure..t.maxTenure) {
            return lending.failed(400, "Tenure must be between ${t.minTenure} and ${t.maxTenure} months")
        }
        val list = loansOf(journey)
        val loan = Loan("LA${journey.mobile}${list.size + 1}", "MM${1000 + list.size + 1}${journey.mobile.takeLast(4)}", amount, tenure, t)
        list.add(0, loan)
        // An applied loan goes on to the pre-loan form.
        if (journey.module == "FRESH") lending.next(journey)
        return lending.ok(loanJson(loan))
    }

    /** The offer for one of the user's loans (ApprovedLoan list): fees and the EMI schedule. */
    private fun loanOffer(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val loan = loansOf(journey).firstOrNull { it.id == call.query["loanApplicationID"] }
            ?: return lending.failed(404, "No such loan application")
        val t = loan.terms
        val emi = emi(loan.amount, loan.tenure, t)
        val first = java.time.LocalDate.now().withDayOfMonth(5).plusMonths(1)
        return lending.ok(listOf(mapOf(
            "id" to loan.id, "amount" to loan.amount, "interest" to t.interest / 12, "annualInterest" to t.interest,
            "tenure" to loan.tenure, "processing_fee" to fee(loan.amount, t), "advance_emi_amount" to 0, "gst" to t.gst,
            "lenderLogoURL" to "", "lenderName" to LENDER, "emi" to emi,
            "emi_details" to (0 until loan.tenure).map { mapOf("date" to first.plusMonths(it.toLong()).toString(), "amount" to emi) },
            "consentText" to "I accept the loan terms of $LENDER."
        )))
    }

    /** BottomSheetLoanDetailsResponse: the latest loan applied for, else the eligible offer at the longest tenure. */
    private fun loanSummary(journey: LendingEndpoints.Journey): StubServer.Reply {
        val t = terms(journey)
        val loan = loansOf(journey).firstOrNull()
        val amount = loan?.amount ?: journey.eligibleAmount
        val tenure = loan?.tenure ?: t.maxTenure
        return lending.ok(mapOf(
            "loanAmount" to amount, "payableAmount" to emi(amount, tenure, t) * tenure,
            "hookTitle" to if (loan == null) "Your loan offer" else "Your loan application ${loan.number}",
            "middleRows" to listOf(
                mapOf("icon" to "", "text" to "Interest ${t.interest}% p.a."),
                mapOf("icon" to "", "text" to "$tenure monthly instalments of ₹${emi(amount, tenure, t)}"),
                mapOf("icon" to "", "text" to "Processing fee ${t.processingFee}% + ${t.gst}% GST")
            )
        ))
    }

    /** CurrentModuleInfo of the user's booster: its step, with bank connection then e-sign. */
    private fun boosterConfig(journey: LendingEndpoints.Journey): StubServer.Reply {
        val b = boosters.getOrPut(journey.mobile) { Booster() }
        // The bank statement's review is done by the third read (the booster's dashboard, then the wait screen's polls):
        // the top-up approved, the lender raises the line's limit by half.
        if (b.state == "WAIT" && ++b.reviewReads >= 3) {
            b.state = "COMPLETED"
            server.payment.creditLines[journey.mobile]?.apply { availableLimit += maxLimit / 2; maxLimit += maxLimit / 2 }
        }
        val steps = listOf("BANKCONNECT" to "Connect your bank account", "ESIGN" to "Sign the top-up agreement")
        val current = steps.indexOfFirst { it.first == b.module }
        return lending.ok(mapOf(
            "boosterModuleState" to b.state, "loanType" to journey.loanType, "moduleType" to "BOOSTER",
            "currentModule" to mapOf(
                "actionText" to "Continue", "moduleName" to b.module, "state" to b.state,
                "title" to "Boost your credit limit",
                "description" to if (b.state == "WAIT") "We are reviewing your bank statement" else steps.getOrNull(current)?.second.orEmpty()
            ),
            "showHelp" to true, "platformName" to "MyMoney", "setupAutoPayState" to "NOT_STARTED",
            "stepper" to steps.mapIndexed { i, (m, title) ->
                mapOf("title" to title, "description" to "", "moduleName" to m, "moduleType" to "BOOSTER",
                    "state" to when { current < 0 || i < current || b.state == "COMPLETED" -> "COMPLETED"; i > current -> "UPCOMING"; b.state == "FAILED" -> "FAILED"; else -> "ONGOING" })
            }
        ))
    }

    companion object {
        const val LENDER = "Asha Finance Ltd"

        val TERMS = mapOf(
            "personal_loan" to Terms(18.0, 10000, 3, 24, 2.0, "PERC", 18.0, "reducing"),
            "business_loan" to Terms(21.0, 50000, 6, 36, 2.5, "PERC", 18.0, "si"),
            "credit_line" to Terms(24.0, 5000, 1, 12, 499.0, "FLAT", 18.0, "si")
        )

        /** UserSupportResponse: the help desk's contacts and FAQ. */
        val SUPPORT = mapOf(
            "supportPhone" to "9800012345", "supportEmail" to "loans@mymoney.example", "supportMissCall" to "08040001234",
            "faqSchema" to listOf(
                mapOf("question" to "How is my EMI worked out?", "answer" to "On the reducing balance of the loan, at the interest rate of your offer."),
                mapOf("question" to "When is the loan amount credited?", "answer" to "Within a working day of signing the loan agreement."),
                mapOf("question" to "Can I repay my loan early?", "answer" to "Yes, from the Repay screen, without a foreclosure charge."),
                mapOf("question" to "Why was my application rejected?", "answer" to "The lender's credit policy was not met; you can apply again after 90 days.")
            )
        )
    }
}
