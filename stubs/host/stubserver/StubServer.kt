// A stand-in for the app's backend (the gateway at https://gateway.example/app/ and the other hosts
// ApiInterface names), for host-side runs only: an HTTP server on 127.0.0.1 that answers the paths
// the app calls, with its state in memory. startAndPointApp() sets the system property backend.url,
// by which the app's HTTP client sends every request here with its path kept. SMS the backend would
// send go to the device side through [sms] and [onSms]. Endpoint groups live in their own files.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer {

    /** One request: its path parameters ({name} segments), query, headers and JSON body. */
    class Call(
        val method: String, val path: String, val params: Map<String, String>,
        val query: Map<String, String>, val headers: Headers, val json: JsonElement?,
        val bytes: ByteArray = ByteArray(0)
    ) {
        /** The app's request wrapper puts the fields under "Body"; a bare object is its own body. */
        val body: JsonObject
            get() = (json as? JsonObject)?.let { (it.get("Body") ?: it.get("body")) as? JsonObject ?: it }
                ?: JsonObject()
        val requestCode: String? get() = (json as? JsonObject)?.get("Head")?.let { it as? JsonObject }?.let { str(it, "RequestCode") }

        fun str(key: String): String? = str(body, key)

        /** A multipart/form-data body's parts by name: (file name or null, bytes). */
        val parts: Map<String, Pair<String?, ByteArray>> by lazy {
            val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (boundary.isNullOrEmpty()) return@lazy emptyMap()
            val text = String(bytes, Charsets.ISO_8859_1)
            text.split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }.toMap()
        }
        fun header(name: String): String? = headers.getFirst(name)

        private fun str(o: JsonObject, key: String): String? =
            o.get(key)?.takeUnless { it.isJsonNull }?.asString?.trim()
    }

    /** A reply: status, a value Gson writes as the JSON body, and extra headers (Set-Cookie may repeat). */
    class Reply(val status: Int, val json: Any?, val headers: List<Pair<String, String>> = emptyList())

    /** A reply body sent as it is (a page, a file) instead of JSON. */
    class Raw(val contentType: String, val bytes: ByteArray)

    class User(val mobile: String, var name: String?, var email: String?, var pan: String? = null, var dob: String? = null)

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Users by 10-digit mobile number. */
    val users = ConcurrentHashMap<String, User>()

    /** Every SMS sent: (mobile, full text). */
    val sms: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())
    var onSms: ((mobile: String, text: String) -> Unit)? = null

    val signIn = SignInEndpoints(this)
    val card = CardEndpoints(this)
    val funds = FundEndpoints(this)
    val cibil = CibilEndpoints(this)
    val report = ReportEndpoints(this)
    val statement = StatementEndpoints(this)
    val dashboard = DashboardEndpoints(this)
    val news = NewsEndpoints(this)
    val lending = LendingEndpoints(this)
    val risk = RiskEndpoints(this)
    val onboarding = OnboardingEndpoints(this)
    val payment = PaymentEndpoints(this)
    val dashboardLending = DashboardLendingEndpoints(this)
    val preloan = PreLoanEndpoints(this)
    val loan = LoanEndpoints(this)
    val enach = EnachEndpoints(this)
    val business = BusinessEndpoints(this)
    val torvenor = TorvenorEndpoints(this)
    val kyc = KycEndpoints(this)

    val url: String
        get() = "http://127.0.0.1:${checkNotNull(http) { "stub server not started" }.address.port}/"

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = executor
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        println("[stub] listening on $url")
        return this
    }

    /** Starts the server and points the app at it through the backend.url system property. */
    fun startAndPointApp(port: Int = 0): StubServer {
        start(port)
        System.setProperty("backend.url", url)
        return this
    }

    fun stop() {
        val server = http ?: return
        if (System.getProperty("backend.url") == url) System.clearProperty("backend.url")
        server.stop(0)
        executor?.shutdownNow()
        http = null
    }

    fun addUser(mobile: String, name: String, email: String, pan: String? = null, dob: String? = null): User =
        User(mobile.removePrefix("+91").trim(), name, email, pan, dob).also { users[it.mobile] = it }

    /** Hands an SMS to the device side. */
    fun sendSms(mobile: String, text: String) {
        sms.add(mobile to text)
        println("[stub] SMS to $mobile: $text")
        onSms?.invoke(mobile, text)
    }

    /** Registers a handler; a path segment written {name} matches any one segment. */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes.add(Route(method, path.trim('/').split('/'), handler))
    }

    fun post(path: String, handler: (Call) -> Reply) = route("POST", path, handler)
    fun get(path: String, handler: (Call) -> Reply) = route("GET", path, handler)

    /** The gateway's wrapper: {"Head":{"ResponseCode","Message","RequestCode"},"Body":...}; "0" is success. */
    fun wrapped(call: Call, code: String, message: String, body: Any?) = Reply(200, mapOf(
        "Head" to mapOf("ResponseCode" to code, "Message" to message, "RequestCode" to (call.requestCode ?: "")),
        "Body" to body
    ))

    fun ok(call: Call, message: String, body: Any?) = wrapped(call, "0", message, body)

    private fun handle(ex: HttpExchange) {
        // A path starting "//" (a base URL ending in "/" joined to "/v1/...") is parsed as an authority; keep it a path.
        val path = ex.requestURI.let { if (it.scheme == null && it.rawAuthority != null) "//${it.rawAuthority}${it.rawPath}" else it.rawPath }
        val reply = try {
            dispatch(ex, path)
        } catch (e: Exception) {
            val bad = e is JsonParseException || e is IllegalArgumentException || e is IllegalStateException
            if (!bad) e.printStackTrace()
            Reply(if (bad) 400 else 500, mapOf("error" to e.toString()))
        }
        val raw = reply.json as? Raw
        val bytes = raw?.bytes ?: gson.toJson(reply.json).toByteArray()
        ex.responseHeaders.add("Content-Type", raw?.contentType ?: "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        println("[stub] ${ex.requestMethod} ${ex.requestURI} -> ${reply.status}" + if (reply.status >= 400 && raw == null) " ${gson.toJson(reply.json)}" else "")
    }

    private fun dispatch(ex: HttpExchange, path: String): Reply {
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        for (route in routes) {
            if (route.method != ex.requestMethod || route.segments.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val s = route.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) { params[s.trim('{', '}')] = segments[i]; true } else s == segments[i]
            }
            if (!matches) continue
            val bytes = ex.requestBody.readBytes().let { if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip" && it.isNotEmpty()) java.util.zip.GZIPInputStream(it.inputStream()).readBytes() else it }
            val text = bytes.toString(Charsets.UTF_8)
            val form = ex.requestHeaders.getFirst("Content-Type")?.let { it.startsWith("multipart/") || it.startsWith("application/x-www-form-urlencoded") } == true
            val json = if (text.isBlank() || form) null else JsonParser.parseString(text)
            val query = ex.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val kv = it.split('=', limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            } ?: emptyMap()
            val call = Call(ex.requestMethod, path, params, query, ex.requestHeaders, json, bytes)
            return synchronized(this) { route.handler(call) }
        }
        return Reply(404, mapOf("error" to "no endpoint for ${ex.requestMethod} $path"))
    }

    companion object {
        /** Runs the server on its own: args[0] is the port (default ephemeral). */
        @JvmStatic
        fun main(args: Array<String>) {
            StubServer().start(args.firstOrNull()?.toInt() ?: 0)
        }
    }
}
