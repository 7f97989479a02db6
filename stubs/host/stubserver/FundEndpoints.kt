// Mutual fund endpoints of the stub backend, served from the small catalogue in
// stubs/host/data/funds.json (AMCs, SEBI sub-categories and schemes with NAV, AUM and returns):
// MFFundscreener (AMC list), MFFundscreener-MFCatSubCatSebiCat/{risk} (sub-categories of a main
// category, or "All"), MFFundscreener-MFSchemeData (filter, search, sort and page the schemes),
// CompareFunds-SchemeDetail/{code}/s, CompareFunds-PerformanceData/{code} and
// Comparison-schemecomparison/{code}. Keys are those fund_screener.model and compare_funds.model read;
// the performance reply writes "type" and "recordcount" without "@", as its reader expects.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FundEndpoints(private val server: StubServer) {

    class Scheme(val f: Map<String, String>) {
        operator fun get(key: String): String = f.getValue(key)
        fun num(key: String): Double = get(key).toDouble()
    }

    private val data: JsonObject by lazy { JsonParser.parseString(File("stubs/host/data/funds.json").readText()).asJsonObject }
    private val amcs by lazy { data.getAsJsonArray("amcs").map { server.gson.fromJson(it, Map::class.java) as Map<*, *> } }
    private val subCategories by lazy { data.getAsJsonArray("subCategories").map { server.gson.fromJson(it, Map::class.java) as Map<*, *> } }
    val schemes: List<Scheme> by lazy {
        val columns = data.getAsJsonArray("columns").map { it.asString }
        data.getAsJsonArray("schemes").map { row -> Scheme(columns.zip(row.asJsonArray.map { it.asString }).toMap()) }
    }

    init {
        server.get("/app/MFFundscreener") { success(mapOf("amclist" to mapOf("@recordcount" to "${amcs.size}", "amc" to amcs))) }
        server.get("/app/MFFundscreener-MFCatSubCatSebiCat/{risk}") { call -> subCategories(call.params.getValue("risk")) }
        server.post("/app/MFFundscreener-MFSchemeData") { call -> schemeData(call) }
        server.get("/app/CompareFunds-SchemeDetail/{code}/s") { call -> withScheme(call) { detail(it) } }
        server.get("/app/CompareFunds-PerformanceData/{code}") { call -> withScheme(call) { performance(it) } }
        server.get("/app/Comparison-schemecomparison/{code}") { call -> withScheme(call) { comparison(it) } }
    }

    private fun subCategories(risk: String): StubServer.Reply {
        val list = subCategories.filter { risk.equals("All", true) || risk.equals(it["MainCategory"] as String, true) }
        if (list.isEmpty()) return StubServer.Reply(404, mapOf("error" to "no category $risk"))
        return success(mapOf("MFCatSubCatSebiCatVersion2schemelist" to mapOf(
            "@recordcount" to "${list.size}", "MFCatSubCatSebiCatVersion2scheme" to list
        )))
    }

    /**
     * Parameters is pipe-separated: AMC code | | main category | | first row | end row (exclusive) |
     * sort column | asc or desc | | sub-category code; empty fields filter nothing. SEARCHCHAR
     * matches scheme or AMC names. An empty page answers code "1" with a message other than
     * "Success", which the app reads as the end of the list.
     */
    private fun schemeData(call: StubServer.Call): StubServer.Reply {
        val p = (call.str("Parameters") ?: "").split('|')
        fun param(i: Int) = p.getOrElse(i) { "" }.trim()
        val search = call.str("SEARCHCHAR") ?: ""
        val from = param(4).toIntOrNull() ?: 0
        val to = param(5).toIntOrNull() ?: (from + 30)
        if (from < 0 || to < from) return server.wrapped(call, "3", "Invalid page range", null)
        val amcNames = amcs.associate { it["mf_cocode"] as String to it["co_name"] as String }
        val matches = schemes.filter {
            (param(0).isEmpty() || it["amc"] == param(0)) &&
                (param(2).isEmpty() || it["category"].equals(param(2), true)) &&
                (param(9).isEmpty() || it["subCategoryCode"] == param(9)) &&
                (search.isEmpty() || it["name"].contains(search, true) || amcNames[it["amc"]].orEmpty().contains(search, true))
        }
        val sorted = when (param(6).uppercase()) {
            "AUM" -> matches.sortedBy { it.num("aum") }
            "NAV" -> matches.sortedBy { it.num("nav") }
            else -> matches.sortedBy { it["name"] }
        }.let { if (param(7).equals("desc", true)) it.reversed() else it }
        val page = sorted.drop(from).take(to - from)
        if (page.isEmpty()) return server.wrapped(call, "1", if (matches.isEmpty()) "No funds found" else "No more funds", null)
        return server.ok(call, "Success", mapOf("Count" to matches.size, "MFSchemeList" to page.map { s ->
            mapOf(
                "AUM" to s["aum"], "ISIN" to s["isin"], "MF_CODE" to s["code"], "MF_SCHCODE" to s["code"], "GRPCODE" to s["amc"],
                "SCHEMENAME" to s["name"], "MAINCATEGORY" to s["category"], "SCHEMENATURE" to s["category"],
                "SCHEMEPLAN" to "Direct", "NAV" to s["nav"], "RET1Y" to s["ret1y"], "THREEYEAR" to s["ret3y"],
                "FIVEYEAR" to s["ret5y"], "RISKOMETERVALUE" to s["risk"], "MININVT" to "5000", "MININVTSIP" to "500",
                "SIPFLAG" to "Y", "LSFLAG" to "Y", "AllowSell" to "Y", "AllowSwitch" to "Y", "AllowSWP" to "Y"
            )
        }))
    }

    private fun detail(s: Scheme) = success(mapOf("MFSchemeDetailsSebiCatVersion2schemelist" to mapOf(
        "@recordcount" to "1", "MFSchemeDetailsSebiCatVersion2scheme" to mapOf(
            "mf_schcode" to s["code"], "SchemeName" to s["name"], "AMCName" to amcName(s), "launchdate" to s["launchDate"],
            "incdate" to s["launchDate"], "AUM" to s["aum"], "FundManager" to s["fundManager"], "expenseratio" to s["expenseRatio"],
            "MinInvestment" to "5000", "IncInv" to "1000", "ExitLoad" to "1% if redeemed within 1 year", "Exntryload" to "Nil",
            "SchemeBenchMark" to "${s["subCategory"]} index", "SchemeCategory" to "${s["category"]} Scheme - ${s["subCategory"]}",
            "MainCategory" to s["category"], "Nature" to s["category"], "riskometervalue" to s["risk"], "horizon" to "Long term",
            "SchemeObjective" to "To generate returns from a portfolio of ${s["subCategory"].lowercase()} instruments.",
            "CurrentNAV" to s["nav"], "PreviousNAV" to s["previousNav"], "PriceDiff" to "%.4f".format(Locale.US, s.num("nav") - s.num("previousNav")),
            "PerChange" to "%.2f".format(Locale.US, (s.num("nav") / s.num("previousNav") - 1) * 100),
            "FiftyTwoWHigh" to "%.4f".format(Locale.US, s.num("nav") * 1.08), "FiftyTwoWLow" to "%.4f".format(Locale.US, s.num("nav") * 0.86),
            "SIP_MinInv" to "500", "SIP_IncAmt" to "100", "SIP_Dates" to "1,5,10,15,20,25", "SWP_MinInv" to "1000",
            "SWP_IncAmt" to "100", "SWP_Dates" to "1,10,20", "NAVDate" to navDate()
        )
    )))

    private fun performance(s: Scheme) = StubServer.Reply(200, mapOf("response" to mapOf(
        "type" to "success", "data" to mapOf("schemelist" to mapOf("recordcount" to "1", "scheme" to listOf(mapOf(
            "mf_schcode" to s["code"], "SchemeName" to s["name"], "ret1Month" to s["ret1m"], "ret3Month" to s["ret3m"],
            "ret6Month" to s["ret6m"], "ret1Year" to s["ret1y"], "ret3Year" to s["ret3y"], "ret5Year" to s["ret5y"],
            "retYTD" to s["ret6m"], "Inception" to s["ret5y"], "ord" to "1"
        ))))
    )))

    private fun comparison(s: Scheme) = success(mapOf("schemelist" to mapOf("@recordcount" to "1", "scheme" to mapOf(
        "Co_Name" to amcName(s), "mf_cocode" to s["amc"], "Mf_SchCode" to s["code"], "Sch_Name" to s["name"],
        "VClass" to s["subCategory"], "VClassCode" to s["subCategoryCode"], "oneweek" to "%.2f".format(Locale.US, s.num("ret1m") / 4),
        "onemonth" to s["ret1m"], "threemonth" to s["ret3m"], "sixmonth" to s["ret6m"], "oneyear" to s["ret1y"],
        "threeyear" to s["ret3y"], "fiveyear" to s["ret5y"], "INCFROM" to s["launchDate"], "INCEPTION" to s["ret5y"],
        "NAVRS" to s["nav"], "NavDate" to navDate(), "Beta" to "0.95", "SD" to "12.40", "Alpha" to "1.10", "Sharpe" to "0.85"
    ))))

    private fun withScheme(call: StubServer.Call, action: (Scheme) -> StubServer.Reply): StubServer.Reply =
        schemes.firstOrNull { it["code"] == call.params["code"] }?.let(action)
            ?: StubServer.Reply(404, mapOf("response" to mapOf("@type" to "error", "message" to "no scheme ${call.params["code"]}")))

    private fun amcName(s: Scheme) = amcs.first { it["mf_cocode"] == s["amc"] }["co_name"] as String

    private fun navDate() = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000))

    private fun success(data: Any) = StubServer.Reply(200, mapOf("response" to mapOf("@type" to "success", "data" to data)))
}
