// Virtual card endpoints of the stub backend: the prepaid-card gateway (api.example/PrepaidCard/
// MerchantLogin, FetchKitNumber), the card calls under api.example/loans/ and the card processor's
// cards.example/Yappay/business-entity-manager/. Each signed-in user (the ClientId header, or makerId
// in the body) has one card, issued on first use, with its kit number, credit limit, balance,
// preferences, daily limits, lock state, PIN and dated transactions; the calls change it. Request and
// reply keys are those of virtualcard.model. The card replies are read without a gateway wrapper and
// any 200 counts as success in the app, so a refused change answers 4xx with an "exception".
package stubserver

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale

class CardEndpoints(private val server: StubServer) {

    class Txn(val time: Long, val amount: Double, val description: String, var balance: Double = 0.0)

    class Card(
        val mobile: String, val entityId: String, var kitNo: String, val ucic: String, var number: String,
        val expiry: String, val creditLimit: Double
    ) {
        /** ACTIVE, LOCKED or BLOCKED. */
        var state = "ACTIVE"
        var pin: String? = null
        var replacementRequested = false
        /** ATM, ECOM and POS: ALLOWED or NOT_ALLOWED; a new card starts with all off, as the app's switches do. */
        val preferences = mutableMapOf("ATM" to "NOT_ALLOWED", "ECOM" to "NOT_ALLOWED", "POS" to "NOT_ALLOWED")
        /** Daily limits in rupees by transaction type. */
        val dailyLimits = mutableMapOf("ATM" to 5000, "ECOM" to 5000, "POS" to 5000)
        val transactions = mutableListOf<Txn>()
        val balance: Double get() = creditLimit + transactions.sumOf { it.amount }
    }

    private val random = SecureRandom()

    /** Cards by mobile number. */
    val cards = mutableMapOf<String, Card>()

    /** Merchant-login sessions: cookie value -> application name. */
    private val sessions = mutableMapOf<String, String>()

    init {
        server.post("/PrepaidCard/MerchantLogin") { call -> merchantLogin(call) }
        server.post("/PrepaidCard/FetchKitNumber") { call -> fetchKitNumber(call) }
        server.post("/loans/getCardList") { call -> withCard(call, call.str("entityId")) { cardList(it) } }
        server.post("/loans/setPin") { call -> withCard(call, call.str("entityId")) { setPin(call, it) } }
        server.post("/loans/setPreferences") { call -> withCard(call, call.str("entityId")) { setLimit(call, it) } }
        server.post("/loans/CardReplacement") { call -> withKit(call) { replace(it) } }
        server.post("/loans/CardDeActivate") { call -> withKit(call) { lockUnlockBlock(call, it) } }
        server.post("/Yappay/business-entity-manager/updatePreferenceExternal") { call ->
            withCard(call, call.str("entityID")) { updatePreference(call, it) }
        }
        server.get("/loans/fetch/{id}") { call -> withCard(call, call.params["id"]) { transactions(it, it.transactions) } }
        server.get("/loans/fetchTnxByEntityIdBetween/{id}") { call -> withCard(call, call.params["id"]) { between(call, it) } }
        server.get("/Yappay/business-entity-manager/fetchbalance/{id}") { call ->
            withCard(call, call.params["id"]) {
                result(listOf(mapOf("entityId" to it.entityId, "productId" to "GENERAL", "balance" to money(it.balance))))
            }
        }
    }

    /** The user's card, issued on first use: a 16-digit number, kit and ucic, a 50,000 limit and a few past purchases. */
    fun cardOf(mobile: String): Card = cards.getOrPut(mobile) {
        val card = Card(
            mobile, ENTITY_ID, newKitNo(), "UC" + mobile, "4" + (1..15).joinToString("") { random.nextInt(10).toString() },
            SimpleDateFormat("MMyy", Locale.US).format(System.currentTimeMillis() + 3L * 365 * DAY_MS), 50000.0
        )
        val now = System.currentTimeMillis() / 1000
        listOf(
            Triple(2L, -1250.0, "Grocery store"), Triple(2L, -320.5, "Coffee shop"), Triple(6L, -4999.0, "Online electronics"),
            Triple(20L, 2000.0, "Refund: online electronics"), Triple(45L, -899.0, "Fuel station"), Triple(120L, -15000.0, "Travel booking")
        ).forEach { (days, amount, text) -> card.transactions.add(Txn(now - days * DAY_MS / 1000, amount, text)) }
        card
    }

    private fun merchantLogin(call: StubServer.Call): StubServer.Reply {
        val app = call.str("ApplicationName")
        if (app.isNullOrBlank()) return head(400, "1", "ApplicationName is required", null)
        val session = (1..24).joinToString("") { "%x".format(random.nextInt(16)) }
        sessions[session] = app
        return StubServer.Reply(200, mapOf(
            "Head" to mapOf("Token" to null, "Code" to "0", "Status" to 200, "Description" to "Success"),
            "Body" to mapOf("Authenticated" to true)
        ), listOf("Set-Cookie" to "$COOKIE=$session; Path=/; HttpOnly"))
    }

    private fun fetchKitNumber(call: StubServer.Call): StubServer.Reply {
        val session = call.header("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
        if (session == null || session !in sessions) return head(401, "401", "Merchant login required", null)
        val mobile = call.str("makerId")?.takeIf { it.isNotEmpty() } ?: call.header("ClientId")
        val user = mobile?.let { server.users[it] } ?: return head(404, "1", "No card found for this customer", null)
        val card = cardOf(user.mobile)
        return head(200, "0", "Success", mapOf(
            "ucic" to card.ucic, "kitNo" to card.kitNo, "initialProspectNo" to (call.str("prospectNo") ?: ""),
            "creditLimit" to card.creditLimit, "cardType" to "VIRTUAL"
        ))
    }

    private fun cardList(card: Card) = result(mapOf(
        "cardList" to listOf(card.number), "kitList" to listOf(card.kitNo), "expiryDateList" to listOf(card.expiry),
        "cardStatusList" to listOf(card.state), "cardTypeList" to listOf("VIRTUAL"), "networkTypeList" to listOf("VISA")
    ))

    private fun setPin(call: StubServer.Call, card: Card): StubServer.Reply {
        val pin = call.str("pin") ?: ""
        return when {
            card.state == "BLOCKED" -> refused("The card is blocked")
            call.str("kitNo") != card.kitNo || call.str("expiryDate") != card.expiry -> refused("Card details do not match")
            !pin.matches(Regex("\\d{4}")) -> refused("The PIN must be 4 digits")
            else -> { card.pin = pin; result("PIN set successfully") }
        }
    }

    private fun setLimit(call: StubServer.Call, card: Card): StubServer.Reply {
        val config = call.body.getAsJsonObject("limitConfig") ?: return refused("limitConfig is required")
        val type = config.get("txnType")?.asString
        val value = config.get("dailyLimitValue")?.asString?.toIntOrNull()
        return when {
            card.state == "BLOCKED" -> refused("The card is blocked")
            type !in card.dailyLimits -> refused("Unknown transaction type $type")
            value == null || value <= 0 || value > card.creditLimit -> refused("The daily limit must be between 1 and the card limit")
            else -> { card.dailyLimits[type!!] = value; result(true) }
        }
    }

    private fun updatePreference(call: StubServer.Call, card: Card): StubServer.Reply {
        val type = call.str("type")
        val status = call.str("status")
        return when {
            card.state == "BLOCKED" -> refused("The card is blocked")
            type !in card.preferences -> refused("Unknown preference type $type")
            status != "ALLOWED" && status != "NOT_ALLOWED" -> refused("status must be ALLOWED or NOT_ALLOWED")
            else -> { card.preferences[type!!] = status; result(true) }
        }
    }

    private fun replace(card: Card): StubServer.Reply = when {
        card.replacementRequested -> refused("A replacement is already requested for this card")
        else -> { card.replacementRequested = true; result("Replacement request placed") }
    }

    private fun lockUnlockBlock(call: StubServer.Call, card: Card): StubServer.Reply {
        val flag = call.str("flag")
        return when {
            card.state == "BLOCKED" -> refused("The card is blocked")
            flag == "L" -> { card.state = "LOCKED"; result(null) }
            flag == "UL" -> { card.state = "ACTIVE"; result(null) }
            flag == "BL" -> { card.state = "BLOCKED"; result(null) }
            else -> refused("flag must be L, UL or BL")
        }
    }

    /** fromDate and toDate are dd-MM-yyyy, both days included. */
    private fun between(call: StubServer.Call, card: Card): StubServer.Reply {
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }
        val from = runCatching { format.parse(call.query["fromDate"]).time }.getOrNull()
        val to = runCatching { format.parse(call.query["toDate"]).time + DAY_MS }.getOrNull()
        if (from == null || to == null || from >= to) return refused("fromDate and toDate must be dd-MM-yyyy dates, from not after to")
        return transactions(card, card.transactions.filter { it.time * 1000 in from until to })
    }

    /** Newest first, each with the balance after it. */
    private fun transactions(card: Card, list: List<Txn>): StubServer.Reply {
        var running = card.creditLimit
        card.transactions.sortedBy { it.time }.forEach { running += it.amount; it.balance = running }
        val rows = list.sortedByDescending { it.time }.map {
            mapOf("balance" to money(it.balance), "transaction" to mapOf(
                "amount" to money(it.amount), "balance" to it.balance, "transactionType" to if (it.amount < 0) "PURCHASE" else "REFUND",
                "type" to if (it.amount < 0) "DEBIT" else "CREDIT", "time" to it.time, "txRef" to it.time,
                "description" to it.description, "transactionStatus" to "PAYMENT_SUCCESS", "status" to "SUCCESS",
                "kitNo" to card.kitNo, "limitCurrencyCode" to "INR", "transactionCurrencyCode" to "INR"
            ))
        }
        return StubServer.Reply(200, mapOf("result" to rows, "exception" to null, "pagination" to mapOf(
            "isList" to true, "pageSize" to rows.size, "pageNo" to 0, "totalPages" to 1, "totalElements" to rows.size
        )))
    }

    /** Runs [action] on the caller's card when [entityId] is that card's. */
    private fun withCard(call: StubServer.Call, entityId: String?, action: (Card) -> StubServer.Reply): StubServer.Reply {
        val user = call.header("ClientId")?.let { server.users[it] } ?: return refused("Unknown customer", 401)
        val card = cardOf(user.mobile)
        return if (entityId != card.entityId) refused("No card with entity id $entityId", 404) else action(card)
    }

    /** Runs [action] on the card named by the body's kitNo / oldKitNo and ucic, which must be the caller's. */
    private fun withKit(call: StubServer.Call, action: (Card) -> StubServer.Reply): StubServer.Reply {
        val mobile = call.str("makerId")?.takeIf { it.isNotEmpty() } ?: call.header("ClientId")
        val card = mobile?.let { server.users[it] }?.let { cardOf(it.mobile) } ?: return refused("Unknown customer", 401)
        val kit = call.str("kitNo") ?: call.str("oldKitNo")
        return if (kit != card.kitNo || call.str("ucic") != card.ucic) refused("Card details do not match", 404) else action(card)
    }

    private fun newKitNo() = (1..9).joinToString("") { random.nextInt(10).toString() }.let { "1$it" }

    private fun money(value: Double) = "%.2f".format(Locale.US, value)

    private fun result(value: Any?) = StubServer.Reply(200, mapOf("result" to value, "exception" to null, "pagination" to null))

    private fun refused(message: String, status: Int = 400) = StubServer.Reply(status, mapOf(
        "result" to null, "pagination" to null,
        "exception" to mapOf("detailMessage" to message, "shortMessage" to message, "message" to message, "suppressed" to emptyList<Any>())
    ))

    private fun head(status: Int, code: String, description: String, body: Any?) = StubServer.Reply(status, mapOf(
        "Head" to mapOf("Token" to null, "Code" to code, "Status" to status, "Description" to description), "Body" to body
    ))

    companion object {
        /** The card entity id the app addresses (VirtualCardViewModel.CARD_ENTITY_ID). */
        const val ENTITY_ID = "3359"
        const val COOKIE = "PCSESSION"
        private const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
