package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The products catalog of a company (catalog/products): the invoice screen picks its lines from
 * it, and adds a line to it. Each company starts with two products.
 */
class CatalogApi(private val server: BackendServer, private val store: BackendStore) {

    private val products = HashMap<String, MutableList<JsonObject>>()   // company id -> products

    fun register() {
        val path = "/api/frontend/v1/me/enterprises/{companyId}/catalog/products"

        // A page of 20, filtered by `search` on name, description and reference.
        server.route("GET", path) { request ->
            val companyId = company(request) ?: return@route forbidden()
            val search = request.query("search")?.trim()?.lowercase().orEmpty()
            val all = productsOf(companyId).filter { product ->
                search.isEmpty() || listOf("name", "description", "reference").any { product.str(it)?.lowercase()?.contains(search) == true }
            }
            val perPage = 20
            val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val items = JsonArray()
            all.drop((page - 1) * perPage).take(perPage).forEach { items.add(it) }
            ok(obj("items" to items, "items_per_page" to perPage, "total_count" to all.size))
        }

        server.route("POST", path) { request ->
            val companyId = company(request) ?: return@route forbidden()
            val body = request.json()
            val name = body.str("name")?.trim()
            if (name.isNullOrEmpty()) return@route error(422, "Name can't be blank")
            val price = body.str("price")
            if (price != null && price.toBigDecimalOrNull() == null) return@route error(422, "Price is not a number")
            // The VAT rate (or rates) must be the company's (InvoiceApi.RATES).
            val vatIds = body.get("vat_percentage_id")?.let { if (it.isJsonArray) it.asJsonArray.map { id -> id.asString } else if (it.isJsonPrimitive) listOf(it.asString) else null }.orEmpty()
            if (vatIds.any { id -> InvoiceApi.RATES.none { it.first == id } }) return@route error(422, "VAT percentage is not valid")
            // kept as the seeded ones read: the price with two decimals, the quantity without trailing zeros
            val product = newProduct(companyId, name, body.str("description"), price?.toBigDecimal()?.setScale(2, java.math.RoundingMode.HALF_UP)?.toPlainString(),
                body.str("currency") ?: "EUR", body.str("reference"), body.str("unit"),
                body.str("quantity")?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: "1", body.get("vat_percentage_id"))
            productsOf(companyId).add(product)
            ok(product, 201)
        }
    }

    private fun productsOf(companyId: String): MutableList<JsonObject> = products.getOrPut(companyId) {
        mutableListOf(
            newProduct(companyId, "Consulting hour", "Advice by the hour", "95.00", "EUR", "SRV-001", "hour", "1", JsonPrimitive("21")),
            newProduct(companyId, "Office chair", "Ergonomic office chair", "249.00", "EUR", "PRD-001", "piece", "1", JsonPrimitive("21")),
        )
    }

    private fun newProduct(
        companyId: String, name: String, description: String?, price: String?, currency: String,
        reference: String?, unit: String?, quantity: String, vat: com.google.gson.JsonElement?,
    ): JsonObject = obj(
        "id" to store.nextId(), "name" to name, "description" to description, "price" to price,
        "currency" to currency, "quantity" to quantity, "enterprise_id" to companyId, "reference" to reference,
        // a unit that is one of the country's unit codes is the product's unit code too
        "unit" to unit, "unit_code" to unit?.takeIf { code ->
            com.google.gson.JsonParser.parseString(store.communitySettings["products_unit_codes"]?.asString ?: "[]").asJsonArray.any { it.asString == code } },
        "vat_percentage_id" to vat?.takeIf { it.isJsonPrimitive }?.asString,
        "vat_identifier" to vat,
    )

    private fun company(request: Request): String? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return id.takeIf { it in user.companyIds && store.companies.containsKey(it) }
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString
}
