package backend

import backend.BackendServer.Companion.ok
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray

/**
 * The service classification codes invoice lines can carry (service_classification_codes): a fixed
 * list, searched on code and description, 10 a page.
 */
class ClassificationCodesApi(private val server: BackendServer) {

    private val codes = listOf(
        Triple("CPV", "72000000", "IT services: consulting, software development, Internet and support"),
        Triple("CPV", "72200000", "Software programming and consultancy services"),
        Triple("CPV", "72500000", "Computer-related services"),
        Triple("CPV", "79200000", "Accounting, auditing and fiscal services"),
        Triple("CPV", "79210000", "Accounting and auditing services"),
        Triple("CPV", "79400000", "Business and management consultancy and related services"),
        Triple("CPV", "79530000", "Translation services"),
        Triple("CPV", "79800000", "Printing and related services"),
        Triple("CPV", "80500000", "Training services"),
        Triple("CPV", "90910000", "Cleaning services"),
        Triple("CPV", "30190000", "Various office equipment and supplies"),
        Triple("CPV", "39130000", "Office furniture"),
        Triple("CPV", "45000000", "Construction work"),
        Triple("CPV", "60100000", "Road transport services"),
        Triple("UNSPSC", "43211500", "Computers"),
        Triple("UNSPSC", "44121600", "Desk supplies"),
        Triple("UNSPSC", "80101500", "Business and corporate management consultation services"),
        Triple("UNSPSC", "84111500", "Accounting services"),
    )

    fun register() {
        server.route("GET", "/api/frontend/v1/me/service_classification_codes") { request ->
            val search = request.query("search")?.trim()?.lowercase().orEmpty()
            val all = codes.filter { (_, code, description) ->
                search.isEmpty() || code.lowercase().contains(search) || description.lowercase().contains(search)
            }
            val perPage = 10
            val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val items = JsonArray()
            all.drop((page - 1) * perPage).take(perPage).forEach { (type, code, description) ->
                items.add(obj("type" to type, "code" to code, "description" to description))
            }
            ok(obj("items" to items, "items_per_page" to perPage, "total_count" to all.size))
        }
    }
}
