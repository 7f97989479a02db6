// Pre-loan endpoints of the stub backend (lending API, the SDK's envelope and token, see LendingEndpoints):
// the pre-loan form's schema (stubs/host/data/preloan_schema.json) and its submission, checked against the
// schema's required fields; the pincode lookup and the state/city lists (stubs/host/data/pincodes.json); the
// user's current and business addresses, listed and added to. Each accepted submission moves the journey on.
package stubserver

import com.google.gson.JsonParser
import java.io.File

class PreLoanEndpoints(private val server: StubServer) {

    class Place(val city: String, val state: String)

    /** An address as the SDK lists and sends it (KycAddressVerificationRequest). */
    data class Address(
        val line1: String, val line2: String, val city: String, val state: String, val pincode: String,
        val residenceType: Int, val showDropdown: Boolean = false
    )

    private val lending get() = server.lending
    private val schema = JsonParser.parseString(File("stubs/host/data/preloan_schema.json").readText()).asJsonObject["screens"].asJsonArray
    val pincodes: Map<String, Place> = JsonParser.parseString(File("stubs/host/data/pincodes.json").readText())
        .asJsonObject["pincodes"].asJsonObject.entrySet().associate { (pin, p) ->
            pin to Place(p.asJsonObject["city"].asString, p.asJsonObject["state"].asString)
        }

    /** Submitted pre-loan forms by mobile; current and business addresses by mobile. */
    val forms = mutableMapOf<String, Map<String, String>>()
    val addresses = mutableMapOf<String, MutableList<Address>>()
    val businessAddresses = mutableMapOf<String, MutableList<Address>>()

    init {
        server.get("/v1/loan/getPreLoanSchema") { call -> lending.withJourney(call) { lending.ok(schema) } }
        server.post("/v1/loan/submitPreloan") { call -> lending.withJourney(call) { submit(call, it) } }
        server.get("/v1/master/checkPincode") { call -> lending.withJourney(call) { _ ->
            pincodes[call.query["pincode"]]?.let { lending.ok(mapOf("city" to it.city, "state" to it.state)) }
                ?: lending.failed(404, "Please enter a valid pincode")
        } }
        server.get("/v1/master/items") { call -> lending.withJourney(call) { _ -> items(call.query["key"], call.query["parent"]) } }
        server.get("/v1/user/getAddressList") { call -> lending.withJourney(call) {
            lending.ok(mapOf("addressList" to addresses[it.mobile].orEmpty(), "showDropdown" to false))
        } }
        server.get("/v1/user/getBusinessAddressList") { call -> lending.withJourney(call) {
            lending.ok(mapOf("addressList" to businessAddresses[it.mobile].orEmpty(), "showDropdown" to true))
        } }
        server.post("/v1/loan/updateAddress") { call -> lending.withJourney(call) { saveAddress(call, it, addresses) } }
        server.post("/v1/loan/updateBusinessAddress") { call -> lending.withJourney(call) { saveAddress(call, it, businessAddresses) } }
    }

    /** The form's values (one flat object); every required field of the schema must be there and valid. */
    private fun submit(call: StubServer.Call, journey: LendingEndpoints.Journey): StubServer.Reply {
        if (call.str("loanApplicationID").isNullOrBlank()) return lending.failed(400, "Loan application missing")
        for (field in schema.flatMap { it.asJsonObject["sections"].asJsonArray }.flatMap { it.asJsonObject["fields"].asJsonArray }) {
            val validation = field.asJsonObject["validation"].asJsonObject
            if (!validation["required"].asBoolean) continue
            val value = call.str(field.asJsonObject["key"].asJsonArray[0].asString).orEmpty()
            val ok = when (validation["type"].asString) {
                "regex" -> value.matches(Regex(validation["params"].asJsonArray[0].asString))
                "range" -> value.toFloatOrNull()?.let { it >= validation["params"].asJsonArray[0].asFloat && it <= validation["params"].asJsonArray[1].asFloat } == true
                else -> value.isNotEmpty()
            }
            if (!ok) return lending.failed(400, validation["errorText"].asString)
        }
        forms[journey.mobile] = call.body.entrySet().associate { (k, v) -> k to v.asString }
        if (journey.module == "PRELOAN") lending.next(journey)
        return lending.ok(mapOf("msg" to "Details saved"))
    }

    /** key=state: every state; key=city: the cities of the state given as parent. */
    private fun items(key: String?, parent: String?): StubServer.Reply {
        val names = when (key) {
            "state" -> pincodes.values.map { it.state }
            "city" -> pincodes.values.filter { it.state.equals(parent, true) }.map { it.city }
            else -> return lending.failed(400, "Unknown list $key")
        }
        return lending.ok(names.distinct().sorted().map { mapOf("value" to it, "text" to it) })
    }

    private fun saveAddress(call: StubServer.Call, journey: LendingEndpoints.Journey, book: MutableMap<String, MutableList<Address>>): StubServer.Reply {
        val line1 = call.str("line1").orEmpty()
        val pincode = call.str("pincode").orEmpty()
        val place = pincodes[pincode] ?: return lending.failed(400, "Please enter a valid pincode")
        when {
            line1.length < 6 -> return lending.failed(400, "Address cannot be less than 6 characters")
            call.str("line2").isNullOrEmpty() -> return lending.failed(400, "Please enter a valid address")
            !place.city.equals(call.str("city"), true) || !place.state.equals(call.str("state"), true) ->
                return lending.failed(400, "City and state do not match the pincode")
            call.str("residenceType") !in setOf("1", "2") -> return lending.failed(400, "Select Ownership")
        }
        val address = Address(line1, call.str("line2")!!, place.city, place.state, pincode, call.str("residenceType")!!.toInt())
        book.getOrPut(journey.mobile) { mutableListOf() }.let { if (address !in it) it.add(address) }
        // The address step done moves the journey on; a business loan asks for the business address after the current one.
        if (journey.module == if (book === businessAddresses) "BUSINESS_ADDRESS" else "CURRENT_ADDRESS") lending.next(journey)
        return lending.ok(mapOf("msg" to "Address saved"))
    }
}
