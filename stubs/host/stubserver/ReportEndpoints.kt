// Credit report endpoints of the stub backend for the liabilities screens: GetSoftCibilReport (body
// MakerId = mobile, ReferenceNumber, ProspectNo, as GetCIBILReportRequestBody sends them) answers
// {"Report": the PDF report in base64, "RequestId"}, a one-page PDF written here from the bureau record of
// the maker's released request (CibilEndpoints). Like the other D2C calls it needs the MerchantLoginV1
// session cookie: without one it answers 401, and the app logs in again and repeats the call.
package stubserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64

class ReportEndpoints(private val server: StubServer) {

    private val bureau get() = server.cibil.bureau

    init {
        server.post("/app/GetSoftCibilReport") { call -> server.cibil.d2c(call) { softReport(call) } }
    }

    /** The report of the maker's bureau request named by ReferenceNumber, or of the maker's latest released one. */
    private fun softReport(call: StubServer.Call): StubServer.Reply {
        val maker = call.str("MakerId")?.removePrefix("+91")?.trim()
        val released = server.cibil.requests.values.filter { it.makerId == maker && it.status == "Success" }
        val request = released.firstOrNull { it.id == call.str("ReferenceNumber")?.toLongOrNull() } ?: released.maxByOrNull { it.id }
            ?: return server.wrapped(call, "3", "No credit report found for this user", null)
        return server.ok(call, "Success", mapOf(
            "Report" to Base64.getEncoder().encodeToString(pdf(reportLines(request.person))),
            "RequestId" to request.id
        ))
    }

    /** The report's text: the person, the score and band, each account and each enquiry. */
    fun reportLines(p: Bureau.Person): List<String> {
        val score = bureau.score(p)
        return listOf(
            "MyMoney - Credit Information Report",
            "Date: ${LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))}",
            "",
            "Name: ${p.fullName}",
            "PAN: ${p.pan}    Date of birth: ${Bureau.date(p.dob)}    Gender: ${p.gender}",
            "Mobile: ${p.mobile}    E-mail: ${p.email}",
            "",
            "CIBIL score: $score (${Bureau.band(score)})",
            "",
            "Accounts"
        ) + p.accounts.map {
            "${it.bank} | ${it.type} | ${it.maskedNo} | balance Rs. ${it.balance} | overdue Rs. ${it.overdue} | " +
                if (it.closed) "closed" else "open"
        } + listOf("", "Enquiries") + p.enquiries.map {
            "${it.bank} | ${it.type} | ${Bureau.date(it.date)} | Rs. ${it.amount}"
        }
    }

    companion object {
        /** A one-page PDF (A4, Helvetica 10 pt) showing [lines]; the text is kept to ASCII. */
        fun pdf(lines: List<String>): ByteArray {
            val text = lines.joinToString("") { line ->
                val ascii = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
                "(" + ascii.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*\n"
            }
            val content = "BT /F1 10 Tf 14 TL 50 800 Td\n${text}ET\n"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length ${content.length} >>\nstream\n${content}endstream"
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body ->
                out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
            }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
