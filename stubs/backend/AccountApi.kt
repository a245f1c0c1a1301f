package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The account settings of the main host: the company's details, logo, stamp, settings and IBANs
 * (`PATCH /me/enterprises/{id}` multipart, as CompanyRepo.updateCompany sends them), and the
 * removal of its logo. The user's profile form (`PUT /me`, multipart `user[...]`) is read by
 * [userFields].
 */
class AccountApi(private val server: BackendServer, private val store: BackendStore) {

    private val enterprise = "/api/frontend/v1/me/enterprises/{companyId}"

    fun register() {
        server.route("PATCH", enterprise) { request ->
            val company = company(request) ?: return@route forbidden()
            val parts = UploadApi.multipart(request).orEmpty()
            val fields = parts.mapValues { it.value.value() }
            val name = fields["enterprise[name]"]
            if (name != null && name.isBlank()) return@route error(422, "Name can't be blank")
            val setting = company.getAsJsonObject("setting") ?: JsonObject().also { company.add("setting", it) }
            val ibans = company.getAsJsonArray("iban") ?: JsonArray().also { company.add("iban", it) }
            // [enterprise[member_ibans_attributes][i][field]] -> i -> field -> value
            val ibanRows = sortedMapOf<Int, MutableMap<String, String>>()
            val ibanKey = Regex("""\[?enterprise\[member_ibans_attributes]\[(\d+)]\[(\w+)]]?""")
            for ((key, value) in fields) {
                val iban = ibanKey.matchEntire(key) ?: continue
                ibanRows.getOrPut(iban.groupValues[1].toInt()) { HashMap() }[iban.groupValues[2]] = value
            }
            // an IBAN that is refused leaves the whole company as it was
            for (row in ibanRows.values.filter { it["_destroy"] != "true" && it["_destroy"] != "1" }) {
                val iban = row["iban"]
                if (iban.isNullOrBlank()) return@route error(422, "IBAN can't be blank")
                if (!validIban(iban)) return@route error(422, "IBAN $iban is invalid")
            }
            for ((key, value) in fields) {
                when {
                    ibanKey.matches(key) -> Unit
                    key == "logo" || key == "stamp" -> {
                        val path = company.get("id").asString + "/" + value
                        parts[key]?.let { store.uploads[path] = it }
                        company.addProperty(key, "http://${request.header("Host")}/uploads/$path")
                    }
                    key == "enterprise[name]" -> company.addProperty("name", value)
                    key.startsWith("enterprise[") -> company.addProperty(key.removePrefix("enterprise[").removeSuffix("]"), value)
                    key.startsWith("setting[") -> setting.addProperty(key.removePrefix("setting[").removeSuffix("]"), value)
                }
            }
            for (row in ibanRows.values) {
                val id = row["id"]?.takeIf { it.isNotBlank() }
                val existing = ibans.firstOrNull { it.asJsonObject.get("id")?.asString == id }?.asJsonObject
                when {
                    row["_destroy"] == "true" || row["_destroy"] == "1" -> existing?.let { ibans.remove(it) }
                    existing != null -> { existing.addProperty("iban", row["iban"]); existing.addProperty("bic", row["bic"].orEmpty()) }
                    else -> ibans.add(obj("id" to store.nextId().toString(), "iban" to row["iban"], "bic" to row["bic"].orEmpty()))
                }
            }
            ok(company)
        }

        // the pictures' addresses, as image loaders fetch them (without the session's token)
        server.route("GET", "/uploads/{companyId}/{name}", auth = false) { request ->
            val part = store.uploads[request.params["companyId"] + "/" + request.params["name"]] ?: return@route error(404, "Not found")
            BackendServer.Reply(200, contentType = part.contentType ?: "application/octet-stream", bytes = part.bytes)
        }

        server.route("DELETE", "$enterprise/logo") { request ->
            val company = company(request) ?: return@route forbidden()
            company.add("logo", com.google.gson.JsonNull.INSTANCE)
            ok(company)
        }
    }

    /** The company of the `companyId` path parameter, if the signed-in user has it. */
    private fun company(request: Request): JsonObject? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return if (id in user.companyIds) store.companies[id] else null
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    /** An IBAN (spaces left out) of the right form whose check digits are right: its remainder modulo 97 is 1. */
    private fun validIban(text: String): Boolean {
        val iban = text.replace(" ", "").uppercase()
        if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(iban)) return false
        val digits = (iban.substring(4) + iban.substring(0, 4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
        return java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).toInt() == 1
    }

    companion object {
        /** The user's fields of a `PUT /me`: multipart `user[first_name]`..., or JSON `{"user":{..}}` or top level. */
        fun userFields(request: Request): JsonObject {
            if (request.header("Content-Type")?.startsWith("multipart/") != true)
                return request.json().let { it.getAsJsonObject("user") ?: it }
            return JsonObject().apply {
                for ((key, value) in UploadApi.fields(request)) {
                    if (key.startsWith("user[")) add(key.removePrefix("user[").removeSuffix("]"), JsonPrimitive(value))
                }
            }
        }
    }
}
