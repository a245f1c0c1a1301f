package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicLong

/**
 * The sales invoice editor's backend (create and edit a sales invoice): the company's VAT rates,
 * new structured payment references, and the reading of the editor's draft payload (its lines,
 * totals and checks), which the `outgoing_documents/diy` routes of [MainApi] store.
 */
class InvoiceApi(private val server: BackendServer, private val store: BackendStore) {

    private val references = AtomicLong(1000)

    fun register() {
        server.route("GET", "/api/frontend/v2/me/enterprises/{companyId}/vat_percentages") { request ->
            company(request) ?: return@route error(403, "You are not authorized to access this page")
            val items = JsonArray()
            RATES.forEach { (id, value, code) ->
                items.add(obj("id" to id, "value" to value, "code" to code, "default_value" to (id == "21").toString(),
                    "description_code" to code, "exempt" to (value == "0.0"), "negative" to false, "reverse_charge" to false))
            }
            ok(obj("items" to items))
        }

        // A new Belgian structured reference: ten digits and their modulo-97 check.
        server.route("POST", "/api/frontend/v1/me/payment_references") {
            val base = references.incrementAndGet()
            val check = (base % 97).let { if (it == 0L) 97L else it }
            val digits = "%010d%02d".format(base, check)
            ok(obj("reference" to "+++${digits.substring(0, 3)}/${digits.substring(3, 7)}/${digits.substring(7)}+++"))
        }
    }

    private fun company(request: Request): String? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return id.takeIf { it in user.companyIds && store.companies.containsKey(it) }
    }

    companion object {
        /** The VAT rates of every company: id, percentage, code. */
        val RATES = listOf(Triple("21", "21.0", "S"), Triple("6", "6.0", "AA"), Triple("0", "0.0", "Z"))

        /**
         * The editor's payload (`{draft_document: {..., service_lines}, to_be_sent}`) as the stored
         * document's fields: header fields, the lines, and the totals worked out from the lines
         * (each line: quantity x price less its discount; VAT by the line's rate id or rates).
         */
        fun draftFields(body: JsonObject): JsonObject {
            val draft = body.getAsJsonObject("draft_document") ?: body.getAsJsonObject("document") ?: body
            val fields = JsonObject()
            for (key in listOf("invoice_number", "invoice_type", "invoice_date", "payment_due_date", "payment_reference", "customer_id", "language", "comments")) {
                // an empty number is left for the server to give, as with automatic numbering
                draft.str(key)?.takeUnless { key == "invoice_number" && it.isEmpty() }?.let { fields.addProperty(key, it) }
            }
            draft.str("currency")?.let { fields.addProperty("invoice_currency", it) }
            val lines = JsonArray()
            var exclusive = BigDecimal.ZERO
            var vat = BigDecimal.ZERO
            draft.getAsJsonArray("service_lines")?.forEach { element ->
                val line = element.asJsonObject
                val subtotal = number(line.str("service_quantity"), BigDecimal.ONE) * number(line.str("service_price"), BigDecimal.ZERO) *
                    (BigDecimal.ONE - number(line.str("service_discount_perc"), BigDecimal.ZERO).movePointLeft(2))
                val percentage = rate(line)
                val lineVat = subtotal * percentage.movePointLeft(2)
                exclusive += subtotal.setScale(2, RoundingMode.HALF_UP)
                vat += lineVat.setScale(2, RoundingMode.HALF_UP)
                lines.add(storedLine(line, subtotal, percentage, lineVat))
            }
            fields.add("draft_document_lines", lines)
            fields.addProperty("exclusive_invoice_amount", exclusive.setScale(2).toPlainString())
            fields.addProperty("vat_amount", vat.setScale(2).toPlainString())
            fields.addProperty("invoice_amount", (exclusive + vat).setScale(2).toPlainString())
            fields.addProperty("to_be_sent", body.get("to_be_sent")?.asBoolean == true)
            return fields
        }

        /**
         * The request's body as JSON: the JSON sent, or the fields of a multipart form (the editor
         * sends its draft so when files go with it), whose names (`draft_document[service_lines][0][vat_id][]`)
         * nest as the JSON would; its files are left to [attach].
         */
        fun body(request: Request): JsonObject {
            if (request.header("Content-Type")?.startsWith("multipart/") != true) return request.json()
            val root = JsonObject()
            for ((name, fileName, value) in parts(request)) {
                if (fileName != null) continue
                val keys = listOf(name.substringBefore('[')) + Regex("\\[([^\\]]*)\\]").findAll(name).map { it.groupValues[1] }.toList()
                var node: JsonElement = root
                keys.forEachIndexed { i, key ->
                    val next = keys.getOrNull(i + 1)
                    val fresh = { if (next != null && next.all { it.isDigit() }) JsonArray() else JsonObject() }
                    val last = next == null
                    val parent = node
                    node = when {
                        parent is JsonObject && last -> JsonPrimitive(value).also { parent.add(key, it) }
                        parent is JsonObject -> parent.get(key) ?: fresh().also { parent.add(key, it) }
                        parent is JsonArray && key.isEmpty() -> (if (last) JsonPrimitive(value) else fresh()).also { parent.add(it) }
                        else -> (parent as JsonArray).let { array ->
                            while (array.size() <= key.toInt()) array.add(if (last) JsonPrimitive(value) else fresh())
                            array.get(key.toInt())
                        }
                    }
                }
            }
            return root
        }

        /** Adds the files of a multipart request (`attachments[]`) to a document's [files]. */
        fun attach(request: Request, files: MutableList<JsonObject>) {
            for ((name, fileName, _, type) in parts(request)) {
                if (fileName == null || name != "attachments[]") continue
                files += obj("up_doc_ref" to "att-inv-" + fileIds.incrementAndGet(), "cmis:name" to fileName,
                    "cmis:contentStreamFileName" to fileName, "cmis:contentStreamMimeType" to (type ?: "application/octet-stream"),
                    "internal_use_only" to false, "disabled" to false)
            }
        }

        private data class Part(val name: String, val fileName: String?, val value: String, val type: String?)

        /** The parts of a multipart request, in their order (names may repeat). */
        private fun parts(request: Request): List<Part> {
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
                ?: return emptyList()
            return request.body.split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                Part(name, Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                    part.substringAfter("\r\n\r\n").removeSuffix("\r\n"), Regex("Content-Type: *([^\r\n]+)").find(head)?.groupValues?.get(1))
            }
        }

        private val fileIds = AtomicLong(0)

        /** Why the draft can't be stored (among [others], the company's other sales), or null. */
        fun refusal(fields: JsonObject, others: Collection<JsonObject>): String? = when {
            fields.str("customer_id").isNullOrBlank() -> "Customer can't be blank"
            fields.getAsJsonArray("draft_document_lines").size() == 0 -> "Add at least one invoice line"
            fields.str("invoice_number")?.let { number -> others.any { it.str("invoice_number") == number } } == true ->
                "Invoice number has already been taken"
            else -> null
        }

        /** Keeps the draft's lines and comment on [doc]; a draft to be sent is sent. */
        fun keepDraft(fields: JsonObject, doc: JsonObject) {
            doc.add("draft_document_lines", fields.get("draft_document_lines"))
            doc.addProperty("customer_id", fields.str("customer_id"))
            fields.str("comments")?.let { doc.addProperty("comments", it) }
            val status = if (fields.get("to_be_sent").asBoolean) "sent" else "draft"
            doc.addProperty("status", status)
            doc.addProperty("display_status", status)
        }

        /**
         * The lines a document's details save sends (`service_lines` of a sale, `invoice_lines` of a
         * purchase: each its VAT rate and the amount excluding VAT it applies to) kept as [doc]'s
         * lines, each with its percentage and VAT worked out, and the document's VAT from them.
         */
        fun keepLines(lines: JsonArray?, doc: JsonObject) {
            if (lines == null || lines.size() == 0) return
            val kept = JsonArray()
            var vat = BigDecimal.ZERO
            lines.forEach { element ->
                val line = element.asJsonObject
                val subtotal = number(line.str("service_subtotal"), BigDecimal.ZERO)
                val percentage = rate(line)
                val lineVat = (subtotal * percentage.movePointLeft(2)).setScale(2, RoundingMode.HALF_UP)
                vat += lineVat
                kept.add(storedLine(line, subtotal, percentage, lineVat))
            }
            doc.add("draft_document_lines", kept)
            doc.addProperty("vat_amount", vat.setScale(2).toPlainString())
        }

        /** [line] as a document keeps it, with its [subtotal], VAT [percentage] and [vat] worked out. */
        private fun storedLine(line: JsonObject, subtotal: BigDecimal, percentage: BigDecimal, vat: BigDecimal) = obj(
            "service_name" to line.str("service_name"), "service_description" to line.str("service_description"),
            "service_quantity" to line.str("service_quantity"), "service_unit_code" to line.str("service_unit_code"),
            "service_price" to line.str("service_price"), "service_discount_perc" to line.str("service_discount_perc"),
            // one rate's id as its text and the line's percentage, as the details read them (several rates: their ids' list)
            "vat_id" to line.get("vat_id")?.let { if (it.isJsonArray && it.asJsonArray.size() == 1) it.asJsonArray[0] else it },
            "service_vat" to percentage.toPlainString(), "service_subtotal" to subtotal.setScale(2, RoundingMode.HALF_UP).toPlainString(),
            "service_vat_amount" to vat.setScale(2, RoundingMode.HALF_UP).toPlainString())

        /** The line's VAT percentage: its rate id's, the sum of its rates' ids, or the percentage sent. */
        private fun rate(line: JsonObject): BigDecimal {
            fun byId(id: JsonElement): BigDecimal? =
                RATES.firstOrNull { it.first == id.asString }?.second?.toBigDecimal()
            val id = line.get("vat_id")
            return when {
                id != null && id.isJsonArray -> id.asJsonArray.fold(BigDecimal.ZERO) { sum, each -> sum + (byId(each) ?: BigDecimal.ZERO) }
                id != null && id.isJsonPrimitive -> byId(id) ?: number(line.str("service_vat"), BigDecimal.ZERO)
                else -> number(line.str("service_vat"), BigDecimal.ZERO)
            }
        }

        private fun number(text: String?, default: BigDecimal): BigDecimal = text?.toBigDecimalOrNull() ?: default

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString
    }
}
