// Risk manager and SDK log endpoints of the stub backend, under /v2/ as mobileriskmanager's ApiClient
// and logger's RetrofitClient call them: user/create (x-api-key; replies with an access token and user
// hash), datasource/individual/device|events|permissions and logs. Bodies arrive gzipped (the core
// gunzips them); uploads need "Authorization: Bearer <token>" and the hash header the SDK's
// common.utils.CommonUtil.getHash builds from that token.
package stubserver

import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class RiskEndpoints(private val server: StubServer) {

    class RiskUser(val apiKey: String, val username: String, val userHash: String) {
        var accessToken: String = ""
        /** Device-info records sent, as JSON text, in order. */
        val devices: MutableList<String> = mutableListOf()
        /** Batches by endpoint ("events", "permissions", "logs"), each the gunzipped JSON text. */
        val batches: MutableMap<String, MutableList<String>> = mutableMapOf()
    }

    /** Risk users by customer id (the SDK's username). */
    val users = mutableMapOf<String, RiskUser>()

    init {
        server.post("/v2/user/create") { call -> create(call) }
        for (kind in listOf("device", "events", "permissions")) {
            server.post("/v2/datasource/individual/$kind") { call -> upload(call, kind) }
        }
        server.post("/v2/logs") { call -> upload(call, "logs") }
    }

    fun batches(username: String, kind: String): List<String> = users[username]?.batches?.get(kind).orEmpty()

    private fun create(call: StubServer.Call): StubServer.Reply {
        val apiKey = call.header("x-api-key")?.trim()
        val username = call.str("username")
        return when {
            apiKey.isNullOrEmpty() -> status(401, "Missing API key")
            username.isNullOrEmpty() -> status(400, "username is required")
            else -> {
                val user = users[username]?.takeIf { it.apiKey == apiKey }
                    ?: RiskUser(apiKey, username, UUID.randomUUID().toString().replace("-", "")).also { users[username] = it }
                user.accessToken = UUID.randomUUID().toString()
                StubServer.Reply(200, mapOf("accessToken" to user.accessToken, "userHash" to user.userHash))
            }
        }
    }

    private fun upload(call: StubServer.Call, kind: String): StubServer.Reply {
        val token = call.header("Authorization")?.removePrefix("Bearer ")
        val user = users.values.firstOrNull { it.accessToken.isNotEmpty() && it.accessToken == token }
            ?: return status(401, "Invalid or expired token")
        if (call.header("hash") != hashOf(user.accessToken)) return status(403, "Hash mismatch")
        val body = call.body
        if (call.str("username") != user.username) return status(400, "username does not match the token")
        if (kind == "device") {
            user.devices.add(server.gson.toJson(body))
        } else {
            if (body.get("batchArray")?.isJsonArray != true) return status(400, "batchArray is required")
            user.batches.getOrPut(kind) { mutableListOf() }.add(server.gson.toJson(body))
        }
        return status(200, "OK")
    }

    private fun status(code: Int, message: String) =
        StubServer.Reply(code, mapOf("status" to if (code == 200) "OK" else "FAILED", "message" to message))

    companion object {
        /** The salt the SDK's CommonUtil uses. */
        private const val SALT = "SALT_PLACEHOLDER"

        /** As CommonUtil.getHash: Base64(SHA-256(hex(MD5(token + salt)) + salt)). */
        fun hashOf(token: String): String {
            val md5 = MessageDigest.getInstance("MD5").digest((token + SALT).toByteArray()).joinToString("") { "%02x".format(it) }
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((md5 + SALT).toByteArray()))
        }
    }
}
