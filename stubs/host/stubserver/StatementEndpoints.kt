// Statement upload endpoints of the stub backend: UploadCAS and UploadCAMS (body FileName, FileContent =
// the PDF in base64, MobileNo, as UploadStatementRequestBody sends them). The server reads the PDF's text,
// finds the holdings in it (lines giving Units and NAV), keeps the statement for the user and answers
// AssetValue (their total value) and MilesPortfolioLink (GET Portfolio/{id} lists the holdings); a file it
// can't read gets meta code "1" with a message, which the app shows.
package stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Base64
import java.util.zip.Inflater

class StatementEndpoints(private val server: StubServer) {

    class Holding(val name: String, val units: BigDecimal, val nav: BigDecimal) {
        val value: BigDecimal get() = units.multiply(nav).setScale(2, RoundingMode.HALF_UP)
    }

    class Statement(val id: Int, val kind: String, val mobile: String, val fileName: String, val pdf: ByteArray, val holdings: List<Holding>) {
        val total: BigDecimal get() = holdings.fold(BigDecimal.ZERO) { sum, h -> sum.add(h.value) }
    }

    /** Statements kept by mobile number, oldest first. */
    val statements = mutableMapOf<String, MutableList<Statement>>()
    private var nextId = 1

    init {
        server.post("/app/UploadCAS") { call -> upload(call, "CAS") }
        server.post("/app/UploadCAMS") { call -> upload(call, "CAMS") }
        server.get("/app/Portfolio/{id}") { call -> portfolio(call) }
    }

    private fun upload(call: StubServer.Call, kind: String): StubServer.Reply {
        fun failed(message: String) = server.wrapped(call, "1", message, mapOf("AssetValue" to 0, "Status" to false))
        val mobile = call.str("MobileNo")?.removePrefix("+91")?.trim()
        if (mobile.isNullOrEmpty() || server.users[mobile] == null) {
            return failed("User not found")
        }
        val pdf = try {
            Base64.getMimeDecoder().decode(call.str("FileContent").orEmpty())
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
        if (!String(pdf, 0, minOf(pdf.size, 5), Charsets.ISO_8859_1).startsWith("%PDF-")) {
            return failed("Unable to read the statement. Please upload the $kind statement PDF.")
        }
        val holdings = holdings(pdfText(pdf))
        if (holdings.isEmpty()) return failed("No holdings were found in the $kind statement.")
        val statement = Statement(nextId++, kind, mobile, call.str("FileName") ?: "", pdf, holdings)
        statements.getOrPut(mobile) { mutableListOf() }.add(statement)
        println("[stub] $kind statement ${statement.id} of $mobile: ${holdings.size} holdings, ${statement.total}")
        return server.ok(call, "Statement uploaded successfully", mapOf(
            "AssetValue" to statement.total.toDouble(),
            "MilesPortfolioLink" to "${server.url}app/Portfolio/${statement.id}",
            "Status" to true
        ))
    }

    private fun portfolio(call: StubServer.Call): StubServer.Reply {
        val statement = statements.values.flatten().firstOrNull { it.id.toString() == call.params["id"] }
            ?: return StubServer.Reply(404, mapOf("error" to "no such portfolio"))
        return StubServer.Reply(200, mapOf("Kind" to statement.kind, "Total" to statement.total,
            "Holdings" to statement.holdings.map { mapOf("Name" to it.name, "Units" to it.units, "NAV" to it.nav, "Value" to it.value) }))
    }

    companion object {
        private val HOLDING = Regex("""^(.+?)\s+Units\s*:?\s*([\d,]+(?:\.\d+)?)\s+NAV\s*:?\s*(?:Rs\.?|INR)?\s*([\d,]+(?:\.\d+)?)""", RegexOption.IGNORE_CASE)
        private val STREAM = Regex("""(<<(?:(?!>>).)*>>)?\s*stream\r?\n""", RegexOption.DOT_MATCHES_ALL)

        /** Holdings of a statement's text lines: "<scheme> Units <n> NAV <n>". */
        fun holdings(lines: List<String>): List<Holding> = lines.mapNotNull { line ->
            HOLDING.find(line.trim())?.destructured?.let { (name, units, nav) ->
                Holding(name.trim(), BigDecimal(units.replace(",", "")), BigDecimal(nav.replace(",", "")))
            }
        }

        /** The text lines of a PDF's content streams (plain or FlateDecode): literal strings, a new line per text move. */
        fun pdfText(pdf: ByteArray): List<String> {
            val raw = String(pdf, Charsets.ISO_8859_1)
            val lines = mutableListOf<String>()
            for (m in STREAM.findAll(raw)) {
                val start = m.range.last + 1
                val end = raw.indexOf("endstream", start).takeIf { it >= 0 } ?: continue
                var data = raw.substring(start, end).toByteArray(Charsets.ISO_8859_1)
                if (m.groupValues[1].contains("/FlateDecode")) data = inflate(data) ?: continue
                lines += textOf(String(data, Charsets.ISO_8859_1))
            }
            return lines.filter { it.isNotBlank() }
        }

        private fun inflate(data: ByteArray): ByteArray? = try {
            val inflater = Inflater().apply { setInput(data) }
            val out = java.io.ByteArrayOutputStream()
            val buf = ByteArray(4096)
            while (!inflater.finished()) {
                val n = inflater.inflate(buf)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buf, 0, n)
            }
            out.toByteArray()
        } catch (e: java.util.zip.DataFormatException) {
            null
        }

        /** Reads one content stream: (strings) join a line; Td, TD, T*, ', " and ET start the next. */
        private fun textOf(content: String): List<String> {
            val lines = mutableListOf<String>()
            val line = StringBuilder()
            var i = 0
            while (i < content.length) {
                val c = content[i]
                when {
                    c == '(' -> i = literal(content, i + 1, line)
                    c == '\'' || c == '"' -> { lines += line.toString(); line.clear() }
                    c.isLetter() || c == '*' -> {
                        val op = content.substring(i).takeWhile { it.isLetter() || it == '*' }
                        if (op in setOf("Td", "TD", "T*", "ET")) { lines += line.toString(); line.clear() }
                        i += op.length - 1
                    }
                }
                i++
            }
            lines += line.toString()
            return lines
        }

        /** Appends the literal string starting after '(' at [from]; returns the index of its closing ')'. */
        private fun literal(s: String, from: Int, out: StringBuilder): Int {
            var depth = 1
            var i = from
            while (i < s.length) {
                val c = s[i]
                when {
                    c == '\\' && i + 1 < s.length -> {
                        val n = s[++i]
                        when {
                            n in '0'..'7' -> {
                                val oct = s.substring(i).take(3).takeWhile { it in '0'..'7' }
                                out.append(oct.toInt(8).toChar()); i += oct.length - 1
                            }
                            n == 'n' -> out.append('\n')
                            n == 't' -> out.append('\t')
                            n == '\n' || n == '\r' -> {}
                            else -> out.append(n)
                        }
                    }
                    c == '(' -> { depth++; out.append(c) }
                    c == ')' -> { if (--depth == 0) return i; out.append(c) }
                    else -> out.append(c)
                }
                i++
            }
            return i
        }
    }
}
