// KYC SDK endpoints of the stub backend (host-side stand-in; the SDK's hosts reach it through backend.url):
// the SDK's API (requester details, ID-card analysis, face match, offline-KYC uploads; each checks the
// "Bearer base64(clientId:clientSecret)" header), the workflow web page (a plain page; a run makes the
// bridge calls it would), and a stand-in for the government offline-KYC site: a page with a session cookie,
// a captcha image, an OTP sent by SMS to the resident's mobile, and the resident's offline-KYC zip, whose XML
// is signed with the share code the resident chose (HMAC-SHA256), so an upload's password can be checked.
package stubserver

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class TorvenorEndpoints(private val server: StubServer) {

    class Resident(val aadhaar: String, val name: String, val dob: String, val gender: String, val mobile: String?, val address: String)

    /** A visitor of the offline-KYC site: the captcha shown, the Aadhaar it was passed and the OTP sent. */
    class SiteSession(var captcha: String = "", var aadhaar: String? = null, var otp: String? = null)

    private val random = SecureRandom()

    /** API clients: client id -> secret. */
    val clients = mutableMapOf("demo_client" to "demo_secret")
    val residents = listOf(
        Resident("234567890123", "Asha Rao", "1990-04-12", "F", "9876500011", "12 MG Road, Bengaluru 560001"),
        Resident("345678901234", "Ravi Kumar", "1985-09-30", "M", null, "4 Park Street, Kolkata 700016")
    )

    /** Offline-KYC site sessions by cookie value. */
    val sessions = mutableMapOf<String, SiteSession>()

    /** The card in front of the camera, as an ID-card reader would classify it (the camera image is a stand-in). */
    var presentedCard = "PAN"

    /** Offline-KYC uploads accepted: (client id, resident's Aadhaar number). */
    val offlineKycs: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.get("/") { StubServer.Reply(200, StubServer.Raw("text/html", WORKFLOW_PAGE.toByteArray())) }
        server.get("/offline-kyc") { sitePage() }
        server.post("/offline-kyc") { call -> siteForm(call) }
        server.get("/CaptchaSecurityImages.php") { call -> captchaImage(call) }
        server.post("/v3/client/public/common/requester_details") { call -> withClient(call) { requesterDetails(call) } }
        server.post("/v3/client/public/kyc/aadhaar/raw/offline") { call ->
            withClient(call) { client -> offlineKyc(client, call.str("file"), call.str("password")) }
        }
        server.post("/v3/client/public/kyc/generic/operations/{operation}") { call -> withClient(call) { client -> operation(client, call) } }
    }

    private fun withClient(call: StubServer.Call, handler: (String) -> StubServer.Reply): StubServer.Reply {
        val token = call.header("Authorization")?.removePrefix("Bearer ")
        val pair = token?.let { runCatching { String(Base64.getUrlDecoder().decode(it)) }.getOrNull() }?.split(':', limit = 2)
        return if (pair?.size == 2 && clients[pair[0]] == pair[1]) handler(pair[0])
        else StubServer.Reply(401, mapOf("message" to "Invalid client credentials"))
    }

    private fun requesterDetails(call: StubServer.Call): StubServer.Reply {
        if (call.str("task_type") != "AADHAAR_OFFLINE_KYC") return StubServer.Reply(400, mapOf("message" to "Unknown task type"))
        return StubServer.Reply(200, mapOf("consents" to listOf(
            "I agree to download my Aadhaar offline e-KYC file from UIDAI for verification.",
            "I consent to share my name, date of birth, gender, address and photo in that file.",
            "I understand the file is used only for this KYC and deleted afterwards."
        )))
    }

    private fun html(body: String, cookie: String? = null) = StubServer.Reply(200,
        StubServer.Raw("text/html; charset=utf-8", "<html><body>$body</body></html>".toByteArray()),
        listOfNotNull(cookie?.let { "Set-Cookie" to "JSESSIONID=$it; Path=/" }))

    private fun sessionOf(call: StubServer.Call): SiteSession? =
        call.header("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("JSESSIONID=") }
            ?.let { sessions[it.removePrefix("JSESSIONID=")] }

    private fun sitePage(): StubServer.Reply {
        val id = hex(16)
        sessions[id] = SiteSession()
        return html("""<form method="post"><input name="uidno"><img src="CaptchaSecurityImages.php">
            <input name="security_code"><input type="hidden" name="task" value="genOtp"><button id="smt_btn">Send OTP</button></form>""", id)
    }

    /** A new 5-digit captcha for the session, drawn as seven-segment digits in a PNG. */
    private fun captchaImage(call: StubServer.Call): StubServer.Reply {
        val session = sessionOf(call) ?: return StubServer.Reply(403, mapOf("message" to "No session"))
        session.captcha = (1..5).map { random.nextInt(10) }.joinToString("")
        val image = BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, 100, 40)
        g.color = java.awt.Color.DARK_GRAY
        session.captcha.forEachIndexed { i, c ->
            val x = 6 + i * 19
            SEGMENTS[c - '0'].forEachIndexed { s, on ->
                if (on == '1') when (s) {
                    0 -> g.fillRect(x, 6, 12, 3); 3 -> g.fillRect(x, 31, 12, 3); 6 -> g.fillRect(x, 18, 12, 3)
                    1 -> g.fillRect(x + 10, 6, 3, 14); 2 -> g.fillRect(x + 10, 19, 3, 15)
                    4 -> g.fillRect(x, 19, 3, 15); 5 -> g.fillRect(x, 6, 3, 14)
                }
            }
        }
        g.dispose()
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return StubServer.Reply(200, StubServer.Raw("image/png", png))
    }

    /** The site's form posts: genOtp (Aadhaar and captcha) sends an OTP; valOtp (OTP and share code) gives the zip. */
    private fun siteForm(call: StubServer.Call): StubServer.Reply {
        val form = String(call.bytes).split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
        val session = sessionOf(call) ?: return html("Session expired. Please reload the page.")
        return when (form["task"]) {
            "genOtp" -> {
                if (session.captcha.isEmpty() || form["security_code"] != session.captcha) return html("Please Enter Valid Captcha")
                val resident = residents.firstOrNull { it.aadhaar == form["uidno"] } ?: return html("Invalid Aadhaar Number")
                val mobile = resident.mobile ?: return html("Aadhaar number does not have mobile number")
                session.aadhaar = resident.aadhaar
                session.otp = (100000 + random.nextInt(900000)).toString()
                server.sendSms(mobile, "${session.otp} is the OTP for your Aadhaar offline e-KYC")
                html("OTP has been sent to your registered mobile number")
            }
            "valOtp" -> {
                val resident = residents.firstOrNull { it.aadhaar == session.aadhaar } ?: return html("Please request an OTP first")
                val shareCode = form["zipcode"].orEmpty()
                if (form["totp"] != session.otp) return html("Invalid OTP/TOTP")
                if (!Regex("\\d{4}").matches(shareCode)) return html("Please enter a 4 digit share code")
                session.otp = null
                StubServer.Reply(200, StubServer.Raw("application/zip", offlineZip(resident, shareCode)))
            }
            else -> html("Unknown request")
        }
    }

    private fun offlineZip(resident: Resident, shareCode: String): ByteArray {
        val data = """<UidData><Poi name="${resident.name}" dob="${resident.dob}" gender="${resident.gender}"/>""" +
            """<Poa address="${resident.address}"/></UidData>"""
        val xml = """<OfflinePaperlessKyc referenceId="${resident.aadhaar.takeLast(4)}${System.currentTimeMillis()}">$data""" +
            """<Signature>${sign(shareCode, data)}</Signature></OfflinePaperlessKyc>"""
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("offlineaadhaar${resident.aadhaar.takeLast(4)}.xml"))
            zip.write(xml.toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    /** Unpacks the offline-KYC zip, checks its signature with the share code and answers the resident's details. */
    private fun offlineKyc(client: String, file: String?, password: String?): StubServer.Reply {
        val bytes = file?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
            ?: return StubServer.Reply(400, mapOf("message" to "Offline KYC file missing"))
        val xml = ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            generateSequence { zip.nextEntry }.firstOrNull { it.name.endsWith(".xml") }?.let { String(zip.readBytes()) }
        } ?: return StubServer.Reply(400, mapOf("message" to "Not an offline KYC zip"))
        val data = Regex("<UidData>.*</UidData>").find(xml)?.value
        val signature = Regex("<Signature>(.*)</Signature>").find(xml)?.groupValues?.get(1)
        if (data == null || password.isNullOrEmpty() || sign(password, data) != signature) {
            return StubServer.Reply(400, mapOf("message" to "Incorrect share code"))
        }
        fun attr(name: String) = Regex("$name=\"([^\"]*)\"").find(data)?.groupValues?.get(1)
        val resident = residents.first { it.name == attr("name") && it.dob == attr("dob") }
        offlineKycs.add(client to resident.aadhaar)
        return StubServer.Reply(200, mapOf("status" to "success", "name" to resident.name, "dob" to resident.dob,
            "gender" to resident.gender, "address" to resident.address, "aadhaar_last_4" to resident.aadhaar.takeLast(4)))
    }

    private fun operation(client: String, call: StubServer.Call): StubServer.Reply {
        val body = call.body
        val images = body.getAsJsonObject("images") ?: return StubServer.Reply(400, mapOf("message" to "Images missing"))
        fun image(key: String) = images.get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
        val minimum = body.getAsJsonObject("other")?.get("minimum_match")?.asString?.toIntOrNull() ?: 60
        fun matchMeta(a: ByteArray, b: ByteArray): Map<String, Any> {
            val confidence = similarity(a, b)
            return mapOf("match_result" to if (confidence >= minimum) "MATCHED" else "NOT_MATCHED", "confidence" to confidence.toString())
        }
        return when (call.params["operation"]) {
            "ID_CARD_ANALYSIS" -> {
                val front = image("front_part")?.takeIf { isJpeg(it) }
                    ?: return StubServer.Reply(400, mapOf("message" to "Please upload a clear JPEG image of the card"))
                val reply = mutableMapOf<String, Any>("analysis_response" to mapOf("id_type" to presentedCard, "sides" to if (image("back_part") != null) 2 else 1))
                val face = image("face_image")
                if (body.get("should_face_match")?.asBoolean == true && face != null) reply["result_meta"] = matchMeta(front, face)
                StubServer.Reply(200, reply)
            }
            "FACE_MATCH" -> {
                val a = image("front_part")?.takeIf { isJpeg(it) }
                val b = image("face_image")?.takeIf { isJpeg(it) }
                if (a == null || b == null) return StubServer.Reply(400, mapOf("message" to "Two JPEG face images are needed"))
                StubServer.Reply(200, mapOf("result_meta" to matchMeta(a, b)))
            }
            "OFFLINE_KYC" -> offlineKyc(client, images.get("aadhaar_file")?.asString,
                body.getAsJsonObject("other")?.get("password")?.asString)
            else -> StubServer.Reply(404, mapOf("message" to "Unknown operation"))
        }
    }

    private fun isJpeg(b: ByteArray) = b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte()

    /** 100 less the mean difference (in percent) of the two images' 16x16 grey thumbnails. */
    private fun similarity(a: ByteArray, b: ByteArray): Int {
        fun thumb(bytes: ByteArray): IntArray? = ImageIO.read(ByteArrayInputStream(bytes))?.let { img ->
            IntArray(256) { i ->
                val rgb = img.getRGB((i % 16) * img.width / 16, (i / 16) * img.height / 16)
                ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / 3
            }
        }
        val x = thumb(a) ?: return 0
        val y = thumb(b) ?: return 0
        return 100 - x.indices.sumOf { kotlin.math.abs(x[it] - y[it]) } * 100 / (255 * 256)
    }

    private fun sign(key: String, data: String): String =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
            .doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun hex(n: Int) = ByteArray(n).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    companion object {
        /** Seven segments (top, upper right, lower right, bottom, lower left, upper left, middle) per digit. */
        private val SEGMENTS = listOf("1111110", "0110000", "1101101", "1111001", "0110011", "1011011", "1011111", "1110000", "1111111", "1111011")

        /** The workflow page stand-in: its script reports each step through the "androidKycListener" bridge. */
        private const val WORKFLOW_PAGE = """<html><body><input type="file" id="kyc-image-file-input"><input type="file" id="video-kyc-file-input">
<input type="file" id="offline-kyc-file-input">
<script>
androidKycListener.setCurrentState(JSON.stringify({screen: "image_capture", state_code: "image_capture", step: "1"}));
androidKycListener.startNativeCamera(JSON.stringify({type: "image", title: "PAN card", description: "Capture the front of your PAN card"}));
document.getElementById('kyc-image-file-input').onchange = function () { androidKycListener.onSuccess(); };
</script></body></html>"""
    }
}
