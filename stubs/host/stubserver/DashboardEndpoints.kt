// Dashboard endpoints of the stub backend: the bill-payment (BBPS) session link. The app posts
// GETBBPSURL, and its interceptor sends that call to the bill provider's https://bills.setu.co/direct-link,
// which backend.url turns into POST /direct-link here; the body is {"mobileNumber"} and the reply is
// the bare {link, sessionId, shortLink} the app reads (no gateway wrapper).
package stubserver

import java.util.UUID

class DashboardEndpoints(private val server: StubServer) {

    /** Bill-payment sessions opened in this run: session id -> mobile. */
    val bbpsSessions = mutableMapOf<String, String>()

    init {
        server.post("/direct-link") { call -> bbpsLink(call) }
    }

    private fun bbpsLink(call: StubServer.Call): StubServer.Reply {
        val mobile = call.str("mobileNumber")?.removePrefix("+91")?.trim()
        if (mobile == null || !MOBILE.matches(mobile)) {
            return StubServer.Reply(400, mapOf("error" to "mobileNumber must be a 10-digit mobile number"))
        }
        val session = UUID.randomUUID().toString()
        bbpsSessions[session] = mobile
        return StubServer.Reply(200, mapOf(
            "link" to "https://bills.setu.co/bbps/session/$session",
            "sessionId" to session,
            "shortLink" to "https://bills.setu.co/s/${session.take(8)}"
        ))
    }

    companion object {
        private val MOBILE = Regex("[5-9]\\d{9}")
    }
}
