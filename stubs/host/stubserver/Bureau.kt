// The credit bureau's records for the stub backend, read from stubs/host/data/bureau.json: people by
// PAN and mobile, their accounts (loans and cards, with monthly DPD history) and enquiries. Builds
// from a record the score, the report JSON the app parses as GetCibilDetailsResponseNew (under
// "result") and the base64 XML report Utils.setBorrowId reads (p6:Borrower borrowerKey).
package stubserver

import com.google.gson.Gson
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlin.math.roundToInt

class Bureau(file: File = File("stubs/host/data/bureau.json")) {

    class Account(
        val accountNo: String = "", val bank: String = "", val type: String = "", val secured: Boolean = false,
        val sanctioned: Long? = null, val creditLimit: Long? = null, val highCredit: Long? = null,
        val balance: Long = 0, val overdue: Long = 0, val emi: Long? = null, val rate: Double? = null,
        val tenureMonths: Int? = null, val opened: String? = null, val lastPayment: String? = null,
        val dueDate: String? = null, val closed: Boolean = false,
        /** DPD by year, JAN..DEC; null = not reported that month. */
        val history: Map<String, List<Int?>> = emptyMap()
    ) {
        val isCard: Boolean get() = type.contains("Card", ignoreCase = true)
        val maskedNo: String get() = "X".repeat((accountNo.length - 4).coerceAtLeast(0)) + accountNo.takeLast(4)
        val months: List<Int> get() = history.values.flatten().filterNotNull()
    }

    class Enquiry(val bank: String = "", val type: String = "", val date: String = "", val amount: Long = 0)

    class Person(
        val pan: String = "", val mobile: String = "", val firstName: String = "", val lastName: String = "",
        /** yyyy-MM-dd */
        val dob: String = "", val gender: String = "", val email: String = "", val borrowerKey: String = "",
        /** The bureau's first authentication queue; null = the report is released at once. */
        val authQueue: String? = null,
        /** Another number the bureau has on file, accepted at the alternate-number step. */
        val alternateMobile: String? = null,
        /** The lender offers this person a credit line (loan type credit_line) instead of a personal loan. */
        val creditLine: Boolean = false,
        /** The lender asks this person for a video KYC after the documents' KYC (the journey's VIDEO_KYC module). */
        val videoKyc: Boolean = false,
        val accounts: List<Account> = emptyList(), val enquiries: List<Enquiry> = emptyList()
    ) {
        val fullName: String get() = "$firstName $lastName".trim()
    }

    /** Score factors, each 0..1 (1 is best), and the score 300..900 made from them. */
    class Analysis(
        val onTimeMonths: Int, val lateMonths: Int, val utilisation: Double, val enquiries: Int,
        val securedCount: Int, val unsecuredCount: Int, val outstandingRatio: Double, val overdue: Long
    ) {
        val repayment: Double get() = if (onTimeMonths + lateMonths == 0) 0.5 else onTimeMonths.toDouble() / (onTimeMonths + lateMonths)
        val utilFactor: Double get() = (1 - utilisation).coerceIn(0.0, 1.0)
        val enquiryFactor: Double get() = (1 - enquiries * 0.2).coerceIn(0.0, 1.0)
        val mixFactor: Double get() = when { securedCount > 0 && unsecuredCount > 0 -> 1.0; securedCount + unsecuredCount > 0 -> 0.6; else -> 0.3 }
        val outstandingFactor: Double get() = (1 - outstandingRatio).coerceIn(0.0, 1.0)
        val score: Int get() {
            // Late months weigh beyond their share: each one costs a further 1.5 %.
            val repay = (repayment - lateMonths * 0.015).coerceIn(0.0, 1.0)
            val weighted = 0.35 * repay + 0.30 * utilFactor + 0.15 * enquiryFactor + 0.10 * mixFactor + 0.10 * outstandingFactor
            val penalty = if (overdue > 0) 40 else 0
            return (300 + 600 * weighted - penalty).roundToInt().coerceIn(300, 900)
        }
        /** The other bureau's score (CCMSmartMatch): the same record, weighed its own way. */
        val experianScore: Int get() {
            val weighted = 0.30 * repayment + 0.25 * utilFactor + 0.20 * enquiryFactor + 0.10 * mixFactor + 0.15 * outstandingFactor
            return (300 + 600 * weighted - lateMonths * 8).roundToInt().coerceIn(300, 900)
        }
    }

    private class Data(val people: List<Person> = emptyList())

    val people: List<Person> = Gson().fromJson(file.readText(), Data::class.java).people

    fun byPan(pan: String?): Person? = people.firstOrNull { it.pan.equals(pan?.trim(), ignoreCase = true) }
    fun byMobile(mobile: String?): Person? =
        mobile?.removePrefix("+91")?.trim()?.let { m -> people.firstOrNull { it.mobile == m } }

    fun analyse(p: Person): Analysis {
        val months = p.accounts.flatMap { it.months }
        val cards = p.accounts.filter { it.isCard && !it.closed }
        val limits = cards.sumOf { it.creditLimit ?: 0 }
        val loans = p.accounts.filter { !it.isCard && !it.closed }
        val sanctioned = loans.sumOf { it.sanctioned ?: 0 }
        val open = p.accounts.filter { !it.closed }
        return Analysis(
            onTimeMonths = months.count { it == 0 }, lateMonths = months.count { it > 0 },
            utilisation = if (limits == 0L) 0.0 else cards.sumOf { it.balance }.toDouble() / limits,
            enquiries = p.enquiries.size,
            securedCount = open.count { it.secured }, unsecuredCount = open.count { !it.secured },
            outstandingRatio = if (sanctioned == 0L) 0.0 else loans.sumOf { it.balance }.toDouble() / sanctioned,
            overdue = open.sumOf { it.overdue }
        )
    }

    fun score(p: Person): Int = analyse(p).score

    /** The report's "result" object, keyed as GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew. */
    fun report(p: Person): Map<String, Any?> {
        val a = analyse(p)
        val open = p.accounts.filter { !it.closed }
        val cards = open.filter { it.isCard }
        val percent = { x: Double -> "${(x * 100).roundToInt()}%" }
        return mapOf("result" to mapOf(
            "cibilCreditScore" to listOf(mapOf(
                "creditScore" to a.score.toString(), "scoreType" to band(a.score),
                "DOB" to date(p.dob), "IDNumber" to p.pan, "firstName" to p.fullName, "gender" to p.gender,
                "identificationType" to "Income Tax ID Number (PAN)", "issueDate" to "", "expirationDate" to ""
            )),
            "cibilScoreAnalysis" to listOf(mapOf(
                "repaymentScore" to percent(a.repayment), "repaymentPaymentStatus" to status(a.repayment - a.lateMonths * 0.015),
                "creditUtilScore" to percent(a.utilisation), "creditUtilStatus" to status(a.utilFactor),
                "creditEnquireCount" to a.enquiries.toString(), "creditEnquireStatus" to status(a.enquiryFactor),
                "creditMixScore" to "${a.securedCount} secured / ${a.unsecuredCount} unsecured", "creditMixStatus" to status(a.mixFactor),
                "loanOutStandingScore" to percent(a.outstandingRatio), "loanOutStandingStatus" to status(a.outstandingFactor)
            )),
            "accountSummaryBalance" to listOf(mapOf("currentBalance" to open.sumOf { it.balance })),
            "creditCardUtilization" to cards.map { c ->
                mapOf("bankName" to c.bank, "accNo" to c.maskedNo,
                    "usagePercent" to if ((c.creditLimit ?: 0) == 0L) 0 else (c.balance * 100.0 / c.creditLimit!!).roundToInt())
            },
            "creditEnquiryDetails" to p.enquiries.mapIndexed { i, e ->
                mapOf("bankName" to e.bank, "accountType" to e.type, "accountNumber" to "ENQ${p.borrowerKey.takeLast(4)}${i + 1}",
                    "inquiryDate" to date(e.date), "amount" to e.amount)
            },
            "creditMixSecured" to open.filter { it.secured }.map { mix(it) },
            "creditMixUnsecured" to open.filter { !it.secured }.map { mix(it) },
            "loanOutstanding" to open.filter { it.balance > 0 }.map {
                mapOf("bankName" to it.bank, "accountType" to it.type, "accNo" to it.maskedNo, "currentOutstanding" to it.balance.toDouble())
            },
            "rePayment" to p.accounts.map {
                val late = it.months.count { d -> d > 0 }
                mapOf("borrowingAccNo" to it.maskedNo, "borrowingLatePay" to late.toString(), "borrowingtype" to it.type,
                    "companyname" to it.bank, "status" to if (it.closed) "Closed" else if (late == 0) "On time" else "Late",
                    "latePayments" to late.toString(), "repaymentOnTimeCount" to it.months.count { d -> d == 0 }.toString())
            },
            // Months as the bureau writes DPD, three digits ("000", "030"), the values the calendar knows.
            "paymentHistory" to p.accounts.flatMap { acc ->
                acc.history.map { (year, dpd) ->
                    mapOf("accountno" to acc.accountNo, "year" to year) +
                        MONTHS.mapIndexed { i, m -> m to dpd.getOrNull(i)?.let { d -> "%03d".format(d) } }.toMap()
                }
            },
            "loanAccountDetailActive" to open.map { detail(it) },
            "loanAccountDetailInActive" to p.accounts.filter { it.closed }.map { detail(it) }
        ))
    }

    /** The bureau's XML report, base64 encoded as GetCreditDetails sends it. */
    fun reportXml(p: Person): String {
        val score = score(p)
        val xml = buildString {
            append("""<?xml version="1.0" encoding="UTF-8"?>""")
            append("""<p6:CreditReport xmlns:p6="urn:bureau:creditreport">""")
            append("""<p6:Borrower borrowerKey="${esc(p.borrowerKey)}" name="${esc(p.fullName)}" dob="${esc(p.dob)}" pan="${esc(p.pan)}">""")
            append("""<p6:CreditScore riskScore="$score" band="${band(score)}"/>""")
            for (acc in p.accounts) append("""<p6:TradeLine accountNumber="${esc(acc.maskedNo)}" subscriber="${esc(acc.bank)}" type="${esc(acc.type)}" currentBalance="${acc.balance}" amountPastDue="${acc.overdue}" open="${!acc.closed}"/>""")
            for (e in p.enquiries) append("""<p6:Inquiry subscriber="${esc(e.bank)}" type="${esc(e.type)}" date="${esc(e.date)}" amount="${e.amount}"/>""")
            append("</p6:Borrower></p6:CreditReport>")
        }
        return Base64.getEncoder().encodeToString(xml.toByteArray(Charsets.UTF_8))
    }

    private fun mix(a: Account) = mapOf("bankName" to a.bank, "loanType" to a.type, "accNo" to a.maskedNo,
        "sanctionAmount" to (a.sanctioned ?: a.creditLimit ?: 0))

    private fun detail(a: Account) = mapOf(
        "acntNo" to a.maskedNo, "orgAcntNo" to a.accountNo, "bankName" to a.bank, "loanType" to a.type,
        "creditLimit" to a.creditLimit, "highCredit" to (a.highCredit ?: a.sanctioned), "currentBalance" to a.balance,
        "rateOfInterest" to a.rate, "amountOverdue" to a.overdue, "EMIAmount" to a.emi,
        "dateDisbursed" to date(a.opened), "dateOfLastPayment" to date(a.lastPayment), "paymentDueDate" to date(a.dueDate),
        "repaymentTenure" to a.tenureMonths, "sanctionedAmount" to (a.sanctioned ?: a.creditLimit)?.toString()
    )

    companion object {
        val MONTHS = listOf("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC")
        private val OUT = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        /** Report dates are dd-MM-yyyy. */
        fun date(iso: String?): String? = iso?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it).format(OUT) }

        fun band(score: Int) = when {
            score >= 750 -> "Excellent"; score >= 700 -> "Good"; score >= 600 -> "Average"; else -> "Poor"
        }

        fun status(factor: Double) = when {
            factor >= 0.9 -> "Excellent"; factor >= 0.75 -> "Good"; factor >= 0.5 -> "Average"; else -> "Poor"
        }

        private fun esc(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
    }
}
