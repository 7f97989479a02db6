// Repayment and credit-line endpoints of the stub backend (lending API, the SDK's envelope and token, see
// LendingEndpoints): a user's loans with their EMI schedule (a signed loan's from its disbursal), a credit
// line per user with its limit (a credit-line user's opened at disbursal) and
// transactions, and the withdrawal OTP (sent by SMS, checked with the device's location, recorded). The
// payment gateway's page (an outside billing service) is a plain stand-in page: it reports the payment
// UNPAID unless the test's own call, settle(), has paid it; a settled EMI is paid on the server.
package stubserver

import java.security.SecureRandom
import java.time.LocalDate

class PaymentEndpoints(private val server: StubServer) {

    private val lending get() = server.lending
    private val random = SecureRandom()

    /** One instalment: status 1 due, 2 paid (the SDK's RepayDetails). */
    class Emi(val loanPaymentID: String, val installmentNum: Int, val amount: Double, val dueDate: LocalDate) {
        var status = 1
        var amountReceived: Double? = null
        var paidDate: LocalDate? = null
    }

    class Loan(val loanApplicationID: String, val loanApplicationNum: String, val amount: Double, val emis: List<Emi>)

    /** A credit-line withdrawal, paid back in its EMIs. */
    class Withdrawal(val txnID: String, val amount: Double, val createdAt: LocalDate, val emis: List<Emi>,
                     val location: Map<String, String?>)

    class CreditLine(var maxLimit: Double, var availableLimit: Double) {
        val transactions = mutableListOf<Withdrawal>()
        var otp: String? = null
        /** Withdrawals marked failed: (txnID, amount). */
        val failed = mutableListOf<Pair<String, Double>>()
    }

    /** Loans and credit lines by 10-digit mobile number. */
    val loans = mutableMapOf<String, MutableList<Loan>>()
    val creditLines = mutableMapOf<String, CreditLine>()

    init {
        server.get("/v1/loan/fetchUserLoan") { call -> lending.withJourney(call) { j ->
            lending.ok(loans[j.mobile].orEmpty().map { mapOf("loanApplicationID" to it.loanApplicationID, "kycStatus" to 1,
                "loanApplicationNum" to it.loanApplicationNum, "status" to 1) } +
                // The applications not yet repaid here (the dashboard's, DashboardLendingEndpoints).
                server.dashboardLending.loansOf(j).filter { a -> loans[j.mobile].orEmpty().none { it.loanApplicationID == a.id } }
                    .map { mapOf("loanApplicationID" to it.id, "kycStatus" to 0, "loanApplicationNum" to it.number, "status" to 1) })
        } }
        server.get("/v1/loan/fetchLoanPaymentTimeLine") { call -> lending.withJourney(call) { timeline(call, it) } }
        server.get("/v1/payment/webviewPaymentInitiate") { call -> gatewayPage(call) }
        server.get("/v1/creditline/getDetails") { call -> withCreditLine(call) { _, line ->
            lending.ok(mapOf("availableLimit" to line.availableLimit, "inactiveReason" to "", "lenderName" to LENDER,
                "maxLimit" to line.maxLimit, "status" to "ACTIVE", "validity" to LocalDate.now().plusYears(1).toString()))
        } }
        server.get("/v1/creditline/getPaymentOptions") { call -> withCreditLine(call) { _, _ -> paymentOptions(call) } }
        server.get("/v1/creditline/getTransactions") { call -> withCreditLine(call) { _, line ->
            lending.ok(mapOf("transactions" to line.transactions.map { transaction(it) }))
        } }
        server.post("/v1/creditline/withdrawSendOTP") { call -> withCreditLine(call) { j, line ->
            val otp = (100000 + random.nextInt(900000)).toString().also { line.otp = it }
            server.sendSms(j.mobile, "<#> $otp is your OTP to withdraw from your credit line. ${call.str("otpHashCode").orEmpty()}".trim())
            lending.ok(mapOf("mobile" to j.mobile, "msg" to "OTP sent to ${j.mobile}"))
        } }
        server.post("/v1/creditline/withdrawVerifyOTP") { call -> withCreditLine(call) { _, line -> withdraw(call, line) } }
        server.post("/v1/creditline/withdrawMarkFailed") { call -> withCreditLine(call) { _, line ->
            val txnID = call.str("txnID")?.takeIf { it.isNotEmpty() } ?: return@withCreditLine lending.failed(400, "Transaction ID missing")
            line.failed.add(txnID to (call.str("amount")?.toDoubleOrNull() ?: 0.0))
            lending.ok(mapOf("msg" to "Withdrawal marked failed"))
        } }
    }

    /** Gives the user a disbursed loan of [amount] over [tenure] monthly EMIs (by default at [rate]% a year on the reducing balance), the first [paid] of them paid. */
    fun openLoan(mobile: String, amount: Double, tenure: Int, rate: Double, paid: Int,
                 id: String = "LA${mobile.takeLast(4)}${loans[mobile].orEmpty().size + 1}", number: String = "LN$id",
                 emi: Double = (rate / 1200).let { r -> Math.round(amount * r / (1 - Math.pow(1 + r, -tenure.toDouble()))).toDouble() }): Loan {
        val start = LocalDate.now().minusMonths(paid.toLong()).plusDays(5)
        val emis = (1..tenure).map { Emi("$id-P$it", it, emi, start.plusMonths(it - 1L)) }
        emis.take(paid).forEach { pay(it) }
        return Loan(id, number, amount, emis).also { loans.getOrPut(mobile) { mutableListOf() }.add(it) }
    }

    /**
     * The lender pays out the journey's signed loan: a credit-line user's line opens with the loan's amount, any
     * other loan is repaid by the EMIs of its offer; the journey moves on to CREDITLINE or REPAYMENT.
     */
    fun disburse(journey: LendingEndpoints.Journey) {
        val id = server.loan.accepted[journey.mobile]?.loanApplicationID
        val loan = server.dashboardLending.loansOf(journey).first { it.id == id }
        if (journey.loanType == "credit_line") openCreditLine(journey.mobile, loan.amount.toDouble())
        else openLoan(journey.mobile, loan.amount.toDouble(), loan.tenure, loan.terms.interest, 0, loan.id, loan.number,
            server.dashboardLending.emi(loan.amount, loan.tenure, loan.terms).toDouble())
        lending.next(journey)
    }

    /** Gives the user a credit line of [maxLimit], with [drawn] withdrawn 10 days ago (due in 20 days). */
    fun openCreditLine(mobile: String, maxLimit: Double, drawn: Double = 0.0): CreditLine = CreditLine(maxLimit, maxLimit - drawn).also { line ->
        if (drawn > 0) line.transactions.add(Withdrawal("TXN${mobile.takeLast(4)}0", drawn, LocalDate.now().minusDays(10),
            listOf(Emi("TXN${mobile.takeLast(4)}0-P1", 1, drawn + Math.round(drawn * FEE), LocalDate.now().plusDays(20))), emptyMap()))
        creditLines[mobile] = line
    }

    /** The user pays [loanPaymentID] at the gateway: the EMI (of a loan or a credit-line withdrawal) is paid. */
    fun settle(loanPaymentID: String) {
        val emi = allEmis().first { it.loanPaymentID == loanPaymentID }
        check(emi.status != 2) { "already paid" }
        pay(emi)
        creditLines.values.forEach { line -> line.transactions.firstOrNull { emi in it.emis }
            ?.let { w -> if (w.emis.all { it.status == 2 }) line.availableLimit += w.amount } }
    }

    private fun pay(emi: Emi) {
        emi.status = 2
        emi.amountReceived = emi.amount
        emi.paidDate = LocalDate.now()
    }

    private fun allEmis() = loans.values.flatten().flatMap { it.emis } + creditLines.values.flatMap { l -> l.transactions.flatMap { it.emis } }

    private fun timeline(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        val loan = loans[journey.mobile]?.firstOrNull { it.loanApplicationID == call.query["loanApplicationID"] }
            ?: return lending.failed(404, "Loan not found")
        val next = loan.emis.firstOrNull { it.status != 2 }
        return lending.ok(mapOf("amount" to loan.amount, "tenure" to loan.emis.size, "lenderName" to LENDER,
            "upcoming" to next?.let { mapOf("amount" to it.amount, "dueDate" to it.dueDate.toString(), "installmentNum" to it.installmentNum) },
            "emiList" to loan.emis.map { mapOf("loanPaymentID" to it.loanPaymentID, "amount" to it.amount, "dueDate" to it.dueDate.toString(),
                "status" to it.status, "lateCharge" to 0.0, "amountReceived" to it.amountReceived, "installmentNum" to it.installmentNum) }))
    }

    /** The gateway's page for one EMI: it reports SUCCESS to the app's "CashFreeAndroid" bridge once paid, else UNPAID. */
    private fun gatewayPage(call: StubServer.Call): StubServer.Reply {
        val emi = allEmis().firstOrNull { it.loanPaymentID == call.query["loanPaymentID"] }
            ?: return StubServer.Reply(404, StubServer.Raw("text/html", "<html><body>Unknown payment</body></html>".toByteArray()))
        val status = if (emi.status == 2) "SUCCESS" else "UNPAID"
        val html = "<html><body><h3>Pay ₹${emi.amount} for ${emi.loanPaymentID}</h3>" +
            "<script>CashFreeAndroid.successEvent(\"$status\")</script></body></html>"
        return StubServer.Reply(200, StubServer.Raw("text/html; charset=utf-8", html.toByteArray()))
    }

    private fun withCreditLine(call: StubServer.Call, handler: (LendingEndpoints.Journey, CreditLine) -> StubServer.Reply) =
        lending.withJourney(call) { j -> creditLines[j.mobile]?.let { handler(j, it) } ?: lending.failed(404, "No credit line") }

    /** One option: repay in 30 days with a 2% fee. */
    private fun paymentOptions(call: StubServer.Call): StubServer.Reply {
        val amount = call.query["amount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: return lending.failed(400, "Invalid amount")
        val fee = Math.round(amount * FEE).toDouble()
        return lending.ok(mapOf("lenderName" to LENDER, "titleText" to "Withdraw", "options" to listOf(mapOf(
            "agreementText" to "I agree to repay ₹${amount + fee} in 30 days", "interest" to 0.0, "totalCharges" to fee,
            "lateCharge" to 100, "lateChargeText" to "₹100 a day after the due date", "optionText" to "Repay in 30 days",
            "templateID" to TEMPLATE, "totalPayable" to amount + fee))))
    }

    private fun withdraw(call: StubServer.Call, line: CreditLine): StubServer.Reply {
        if (line.otp == null || call.str("otp") != line.otp) return lending.failed(400, "Invalid OTP")
        val amount = call.str("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return lending.failed(400, "Invalid amount")
        val txnID = call.str("txnID")?.takeIf { it.isNotEmpty() } ?: return lending.failed(400, "Transaction ID missing")
        if (call.str("templateID") != TEMPLATE) return lending.failed(400, "Unknown payment option")
        if (amount > line.availableLimit) return lending.failed(400, "Amount exceeds the available limit")
        line.otp = null
        line.availableLimit -= amount
        val emi = Emi("$txnID-P1", 1, amount + Math.round(amount * FEE), LocalDate.now().plusDays(30))
        line.transactions.add(Withdrawal(txnID, amount, LocalDate.now(), listOf(emi),
            listOf("lat", "lon", "accuracy", "height").associateWith { call.str(it) }))
        return lending.ok(mapOf("status" to true, "msg" to "₹$amount withdrawn"))
    }

    /** A Transaction: CONFIRMED while its EMI is due, PAID after. */
    private fun transaction(w: Withdrawal) = mapOf("amount" to w.amount, "createdAt" to w.createdAt.toString(), "txnID" to w.txnID,
        "txnStatus" to if (w.emis.all { it.status == 2 }) "PAID" else "CONFIRMED",
        "emis" to w.emis.map { mapOf("amount" to it.amount, "dueDate" to it.dueDate.toString(), "installmentNum" to it.installmentNum,
            "lateCharge" to 0, "loanPaymentID" to it.loanPaymentID, "paidDate" to it.paidDate?.toString().orEmpty(),
            "status" to if (it.status == 2) "PAID" else "CONFIRMED", "totalPayable" to it.amount) })

    companion object {
        const val LENDER = DashboardLendingEndpoints.LENDER  // the lender that made the offer
        const val TEMPLATE = "CL30D"
        private const val FEE = 0.02
    }
}
