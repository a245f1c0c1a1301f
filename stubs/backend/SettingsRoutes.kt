package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The settings endpoints of the backend stand-in that the app's SettingsApi calls (start, company
 * selection, settings screens): list-valued community settings, the currencies, each company's
 * payment currencies, value-added services and online-collect features, the delivery-channel
 * fields of a country. Kept per company in memory; made for each company when it is first asked.
 */
class SettingsRoutes(private val server: BackendServer, private val store: BackendStore) {

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"

    /** Currency code -> name. */
    val currencies = linkedMapOf("EUR" to "Euro", "USD" to "US Dollar", "GBP" to "Pound Sterling")
    /** company id -> currency codes it can pay in */
    val paymentCurrencies = HashMap<String, MutableList<String>>()
    /** company id -> value-added service identifier -> status */
    val vases = HashMap<String, LinkedHashMap<String, String>>()
    /** company id -> online-collect feature -> enabled */
    val onlineCollectFeatures = HashMap<String, LinkedHashMap<String, Boolean>>()

    fun register() {
        // the values of one list-valued community setting; 404 when there is no such setting
        server.route("GET", "$v1/community-settings/{key}/values", auth = false) { request ->
            val value = store.communitySettings[request.param("key")] ?: return@route error(404, "Not found")
            ok(asList(value))
        }

        server.route("GET", "$v1/currencies", auth = false) {
            ok(BackendStore.json(currencies.map { mapOf("code" to it.key, "name" to it.value) }))
        }

        // a country's delivery channels (document and customer), each applying for that country,
        // in place of the community's (operation "replace"); no channel-bound fields
        server.route("GET", "$v1/country_channels", auth = false) { request ->
            val country = request.query("country") ?: return@route error(422, "country is missing")
            if (country.uppercase() !in store.countries) return@route error(404, "Not found")
            ok(obj(
                "document" to channelConfig(store.communitySettings["delivery_channels"], country.uppercase()),
                "customer" to channelConfig(store.communitySettings["delivery_channels"], country.uppercase()),
            ))
        }

        server.route("GET", "$enterprise/payment_currencies") { request ->
            val id = companyId(request) ?: return@route forbidden()
            ok(BackendStore.json(paymentCurrencies.getOrPut(id) { mutableListOf("EUR") }))
        }

        server.route("GET", "$enterprise/vases") { request ->
            val id = companyId(request) ?: return@route forbidden()
            val items = vasesOf(id).map { obj("identifier" to it.key, "status" to it.value) }
            ok(obj("items" to items, "total_count" to items.size, "items_per_page" to items.size))
        }

        // the active subscriptions by feature key
        server.route("GET", "$enterprise/subscriptions/active") { request ->
            val id = companyId(request) ?: return@route forbidden()
            val result = JsonObject()
            vasesOf(id).filterValues { it == "active" }.keys.forEach { result.add(it, obj("has_feature" to true, "value" to "true")) }
            ok(result)
        }

        server.route("GET", "$enterprise/online_collect/features") { request ->
            val id = companyId(request) ?: return@route forbidden()
            val features = onlineCollectFeatures.getOrPut(id) {
                linkedMapOf("caf_enabled" to false, "collection_enabled" to true, "onboarding" to false)
            }
            val result = JsonObject()
            features.forEach { (name, enabled) -> result.add(name, obj("value" to enabled)) }
            ok(result)
        }
    }

    private fun vasesOf(companyId: String) = vases.getOrPut(companyId) {
        linkedMapOf("online_collect_services" to "active", "payment_vas_feature" to "active", "peppol" to "inactive")
            .apply { putAll(store.subscribedVases[companyId].orEmpty()) }
    }

    private fun channelConfig(channels: JsonElement?, country: String): JsonObject {
        val applies = listOf(mapOf("apply_for" to listOf(mapOf("key" to "country", "value" to country))))
        val list = asList(channels).map { mapOf("value" to it.asString, "applies" to applies, "applies_operation" to "or") }
        return obj("delivery_channels" to obj("operation" to "replace", "channels" to list), "fields" to emptyList<Any>())
    }

    /** A setting's value as a list: a JSON list as it is, a comma-separated text split. */
    private fun asList(value: JsonElement?): JsonArray = when {
        value == null || value.isJsonNull -> JsonArray()
        value.isJsonArray -> value.asJsonArray
        else -> BackendStore.json(value.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }) as JsonArray
    }

    private fun companyId(request: Request): String? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return if (id in user.companyIds) id else null
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")
}
