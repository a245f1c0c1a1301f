package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * The dashboard's and the approval inbox's endpoints of the main host: the aging statistics, the
 * monthly chart, the top customers and suppliers (all worked out from the stored purchase and
 * sale documents), and the tasks. Each purchase document that waits for its payment to be
 * allowed has an "allow_payment" task; a company with purchases also has a SEPA payment file to
 * download ("download_sepa_file", closed once done), and each credit note the company sent that is
 * not matched yet to the invoices it corrects has a "match_credit_note" task (ignored, or resolved
 * once the credit note's details name its invoices). Allowing or resolving a task closes it: it
 * leaves the open tasks for the company's resolved ones. A sale whose e-mail bounced has a
 * "bounced_email" task (sent again, or by post), and a company asking to connect a
 * "connect_enterprises" one (accepted or refused).
 */
class DashboardApi(private val server: BackendServer, private val store: BackendStore) {

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"

    /** company id -> task id -> task; made from the company's purchases on first use. */
    private val tasks = HashMap<String, LinkedHashMap<String, JsonObject>>()

    fun register() {
        registerStatistics()
        registerTasks()
    }

    // ---- statistics ----

    private fun registerStatistics() {
        server.route("GET", "$enterprise/financial/statistics/aging") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val incoming = open(store.purchases[companyId])
            val outgoing = open(store.sales[companyId])
            ok(obj(
                "base_currency" to "EUR",
                "incoming" to aging(incoming),
                "outgoing" to aging(outgoing),
                "totals" to obj("incoming" to amountNbr(incoming), "outgoing" to amountNbr(outgoing)),
            ))
        }

        // The last six months, oldest first, with the amounts invoiced in each.
        server.route("GET", "$enterprise/financial/statistics") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val now = YearMonth.now()
            val months = JsonArray()
            for (back in 5 downTo 0) {
                val month = now.minusMonths(back.toLong())
                fun sum(docs: Map<String, JsonObject>?) = docs.orEmpty().values
                    .filter { it.str("invoice_date")?.take(7) == month.toString() }
                    .fold(BigDecimal.ZERO) { total, doc -> total + doc.amount("invoice_amount") }
                fun sumExcl(docs: Map<String, JsonObject>?) = docs.orEmpty().values
                    .filter { it.str("invoice_date")?.take(7) == month.toString() }
                    .fold(BigDecimal.ZERO) { total, doc -> total + doc.amount("exclusive_invoice_amount") }
                months.add(obj(
                    "base_currency" to "EUR", "date" to month.toString(),
                    "vat_incl_incoming" to sum(store.purchases[companyId]).toPlainString(),
                    "vat_incl_outgoing" to sum(store.sales[companyId]).toPlainString(),
                    "vat_excl_incoming" to sumExcl(store.purchases[companyId]).toPlainString(),
                    "vat_excl_outgoing" to sumExcl(store.sales[companyId]).toPlainString(),
                ))
            }
            ok(months)
        }

        server.route("GET", "$enterprise/customers/top") { request ->
            val companyId = company(request) ?: return@route forbidden()
            ok(top(store.sales[companyId], "customer"))
        }

        server.route("GET", "$enterprise/suppliers/top") { request ->
            val companyId = company(request) ?: return@route forbidden()
            ok(top(store.purchases[companyId], "supplier"))
        }
    }

    /** The documents not paid yet: an open balance above zero. */
    private fun open(docs: Map<String, JsonObject>?): List<JsonObject> =
        docs.orEmpty().values.filter { it.amount("open_balance").signum() > 0 }

    private fun amountNbr(docs: List<JsonObject>) = obj(
        "nbr" to docs.size,
        "amount" to docs.fold(BigDecimal.ZERO) { total, doc -> total + doc.amount("open_balance") }.toDouble(),
    )

    /** Open documents by their due date: overdue, due within 30 days, 30-60, 60-90, later. */
    private fun aging(docs: List<JsonObject>): JsonObject {
        val today = LocalDate.now()
        val buckets = docs.groupBy { doc ->
            val due = doc.str("payment_due_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: today
            val days = ChronoUnit.DAYS.between(today, due)
            when {
                days < 0 -> "0"
                days <= 30 -> "30"
                days <= 60 -> "30_60"
                days <= 90 -> "60_90"
                else -> "90"
            }
        }
        return obj(*listOf("0", "30", "30_60", "60_90", "90").map { it to amountNbr(buckets[it].orEmpty()) }.toTypedArray())
    }

    /** The parties with the largest unpaid sum, largest first, at most five. */
    private fun top(docs: Map<String, JsonObject>?, party: String): JsonObject {
        val items = JsonArray()
        open(docs)
            .groupBy { it.getAsJsonObject(party)?.str("id") ?: "" }
            .map { (id, list) -> Triple(id, list.first().getAsJsonObject(party)?.str("company_name"), list.fold(BigDecimal.ZERO) { t, d -> t + d.amount("open_balance") }) }
            .sortedByDescending { it.third }
            .take(5)
            .forEach { (id, name, unpaid) -> items.add(obj("id" to id, "company_name" to name, "vat_incl_unpaid" to unpaid.toPlainString())) }
        return obj("base_currency" to "EUR", "items" to items)
    }

    // ---- tasks ----

    private fun registerTasks() {
        server.route("GET", "$enterprise/tasks/latest") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val count = request.query("items")?.toIntOrNull()?.takeIf { it > 0 } ?: 5
            val open = tasksOf(companyId).values.toList()
            val items = JsonArray()
            open.take(count).forEach { items.add(it) }
            ok(obj("items" to items, "total_count" to open.size, "items_per_page" to count))
        }

        server.route("GET", "$enterprise/tasks") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val search = request.query("search")?.trim()?.lowercase().orEmpty()
            val all = tasksOf(companyId).values.filter { search.isEmpty() || it.toString().lowercase().contains(search) }
            val perPage = 25
            val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val items = JsonArray()
            all.drop((page - 1) * perPage).take(perPage).forEach { items.add(it) }
            ok(obj("items" to items, "total_count" to all.size))
        }

        server.route("GET", "$enterprise/tasks/{taskId}") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val task = tasksOf(companyId)[request.param("taskId")] ?: return@route error(404, "Not found")
            val udr = task.getAsJsonObject("body")?.getAsJsonObject("properties")?.str("up_doc_ref")
            val doc = udr?.let { store.purchases[companyId]?.get(it) ?: store.sales[companyId]?.get(it)?.let(::creditNoteDraft) }
            ok(obj("task" to task, "draft_document" to doc))
        }

        server.route("POST", "$enterprise/tasks/bulk_update") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val selected = request.json().getAsJsonArray("selected_documents")?.map { it.asString }.orEmpty()
            if (selected.isEmpty()) return@route error(422, "No documents selected")
            val done = tasksOf(companyId).values
                .filter { it.str("type") == "allow_payment" && (it.str("id") in selected || it.docRef() in selected) }
            done.forEach { allowPayment(companyId, it) }
            if (done.isEmpty()) return@route error(422, "None of the selected tasks can be approved")
            ok(obj("notice" to "${done.size} payment(s) allowed."))
        }

        // where the received documents can be forwarded: the company's open tasks
        server.route("GET", "$enterprise/forwardable") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val targets = JsonArray()
            tasksOf(companyId).values.filter { it.getAsJsonObject("body")?.getAsJsonObject("properties")?.str("invoice_number") != null }.forEach { task ->
                targets.add(obj("id" to task.str("id"), "name" to "${task.str("participant_name")} ${task.getAsJsonObject("body")?.getAsJsonObject("properties")?.str("invoice_number")}"))
            }
            ok(targets)
        }

        // the selected received documents forwarded to one of those tasks
        server.route("POST", "$enterprise/incoming_documents/bulk/forward_documents") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val body = request.json()
            val task = tasksOf(companyId)[body.str("task_id")] ?: return@route error(422, "Unknown task")
            val docs = body.getAsJsonArray("selected_documents")?.mapNotNull { store.purchases[companyId]?.get(it.asString) }.orEmpty()
            if (docs.isEmpty()) return@route error(422, "No documents selected")
            docs.forEach { it.addProperty("forwarded_to", task.str("id")) }
            ok(obj("notice" to "${docs.size} document(s) forwarded."))
        }

        server.route("POST", "$enterprise/tasks/{taskId}") { request ->
            val companyId = company(request) ?: return@route forbidden()
            val task = tasksOf(companyId)[request.param("taskId")] ?: return@route error(404, "Not found")
            answer(companyId, task, request.json())?.let { return@route error(422, it) }
            when (val action = request.json().str("task_action")) {
                "allow_payment" -> {
                    if (task.str("type") != "allow_payment") return@route error(422, "This task does not allow a payment")
                    allowPayment(companyId, task)
                }
                "resolve", "accept", "cancel", "close", "ignore" -> close(companyId, task, action)
                else -> return@route error(422, "Unknown task action")
            }
            ok(obj("task" to task))
        }
    }

    /**
     * What the answer [body] to a bounced e-mail's or a connection request's task does to the stored
     * data, or why it can't be done (null when done): the bounced sale is sent again by e-mail, to the
     * address given (its customer keeps it, when asked to), or by print and post; a connection
     * accepted joins the two companies; either answer ends the request.
     */
    private fun answer(companyId: String, task: JsonObject, body: JsonObject): String? {
        val action = body.str("task_action")
        when (task.str("type")) {
            "bounced_email" -> if (action == "resolve") {
                val sale = store.sales[companyId]?.get(task.docRef()) ?: return "The document was not found"
                val channel = body.str("channel") ?: return "Choose a delivery channel"
                if (channel == "email") {
                    val email = body.str("customer_email")?.trim().orEmpty()
                    if (!BackendStore.EMAIL.matches(email)) return "Email is invalid"
                    if (body.get("update_customer_email")?.asBoolean == true)
                        store.customers[companyId]?.get(sale.getAsJsonObject("customer")?.str("id"))?.addProperty("email", email)
                    sale.addProperty("sent_to", email)
                }
                sale.add("delivery_channels", obj("channel" to channel))
                sale.addProperty("delivery_status", "sent")
            }
            "connect_enterprises" -> if (action == "accept" || action == "cancel") {
                val company = store.companies.getValue(companyId)
                val other = task.getAsJsonObject("body")?.getAsJsonObject("properties")?.get("resource_id") ?: return "Unknown company"
                company.getAsJsonArray("connection_requests")?.remove(other)
                if (action == "accept") (company.getAsJsonArray("connected_enterprises") ?: JsonArray().also { company.add("connected_enterprises", it) }).add(other)
            }
        }
        return null
    }

    private fun allowPayment(companyId: String, task: JsonObject) {
        task.docRef()?.let { store.purchases[companyId]?.get(it) }?.addProperty("payment_allowed", true)
        close(companyId, task, "allow_payment")
    }

    private fun close(companyId: String, task: JsonObject, action: String) {
        task.addProperty("status", "done")
        task.addProperty("resolved_with", action)
        task.addProperty("resolved_at", Instant.now().toString())
        madeTasks(companyId).remove(task.str("id"))
        resolvedTasks(store, companyId).add(task)
    }

    /** The open tasks of a company; a credit note matched meanwhile (on its details) has its task resolved. */
    private fun tasksOf(companyId: String): LinkedHashMap<String, JsonObject> = madeTasks(companyId).also { open ->
        open.values.filter { it.str("type") == "match_credit_note" && store.sales[companyId]?.get(it.docRef())?.let(::isMatched) == true }
            .forEach { close(companyId, it, "match") }
    }

    /** A sale credit note in the shape of a task's draft document: its customer's name among its properties. */
    private fun creditNoteDraft(doc: JsonObject): JsonObject = doc.deepCopy().apply {
        add("properties", obj("customer_name" to doc.getAsJsonObject("customer")?.str("company_name")))
    }

    /** The open tasks of a company as first made: a purchase waiting for its payment to be allowed has one. */
    private fun madeTasks(companyId: String): LinkedHashMap<String, JsonObject> = tasks.getOrPut(companyId) {
        val made = LinkedHashMap<String, JsonObject>()
        store.purchases[companyId].orEmpty().values
            .filter { it.str("display_status") == "to_pay" && it.get("payment_allowed")?.asBoolean != true }
            .forEach { doc ->
                val id = store.nextId().toString()
                made[id] = obj(
                    "id" to id, "type" to "allow_payment", "status" to "open",
                    "participant_name" to doc.getAsJsonObject("supplier")?.str("company_name"),
                    "issued_at" to doc.str("created_at")?.let { Instant.parse(it).truncatedTo(ChronoUnit.SECONDS).toString() },
                    "body" to obj("properties" to obj(
                        "up_doc_ref" to doc.str("up_doc_ref"), "invoice_number" to doc.str("invoice_number"),
                        "supplier" to doc.getAsJsonObject("supplier")?.str("company_name"),
                        "invoice_currency" to doc.str("invoice_currency"), "invoice_amount" to doc.str("invoice_amount"),
                        "invoice_type" to doc.str("invoice_type"), "exclusive_invoice_amount" to doc.str("exclusive_invoice_amount"),
                        // the task's dates are epoch seconds (the documents' are ISO dates)
                        "invoice_date" to doc.str("invoice_date")?.let { epochSeconds(it) },
                        "payment_due_date" to doc.str("payment_due_date")?.let { epochSeconds(it) },
                    )),
                )
            }
        val today = LocalDate.now()
        val sepa = store.nextId().toString()
        val sepaFileName = "SCT-${today.toString().replace("-", "")}.xml"
        // a company with purchases has a payment file of them to download
        if (store.purchases[companyId].orEmpty().isNotEmpty()) made[sepa] = obj(
            "id" to sepa, "type" to "download_sepa_file", "status" to "open", "participant_name" to "Demo User",
            "issued_at" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
            "body" to obj("properties" to obj(
                "sepa_file_name" to sepaFileName, "user_name" to "Demo User",
                "payment_exc_date" to today.toString(), "created_at" to epochSeconds(today.toString()),
                // the file of the purchases it pays, made now and served under this path
                "sepa_file_path" to DocListsApi(server, store).paymentFile(companyId, sepaFileName, today),
            )),
        )
        // the credit notes sent to customers that name no invoice they correct
        store.sales[companyId].orEmpty().values.filter { it.str("invoice_type") == "credit_note" && !isMatched(it) }.forEach { note ->
            val customer = note.getAsJsonObject("customer")?.str("company_name")
            val match = store.nextId().toString()
            made[match] = obj(
                "id" to match, "type" to "match_credit_note", "status" to "open", "participant_name" to customer,
                "issued_at" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "body" to obj("properties" to obj("up_doc_ref" to note.str("up_doc_ref"), "invoice_number" to note.str("invoice_number"), "customer" to customer)),
            )
        }
        // the sent sales whose e-mail to the customer bounced
        store.sales[companyId].orEmpty().values.filter { it.str("delivery_status") == "bounced" }.forEach { sale ->
            val customer = store.customers[companyId]?.get(sale.getAsJsonObject("customer")?.str("id"))
            val bounced = store.nextId().toString()
            made[bounced] = obj(
                "id" to bounced, "type" to "bounced_email", "status" to "open", "participant_name" to customer?.str("company_name"),
                "issued_at" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "body" to obj("properties" to obj("up_doc_ref" to sale.str("up_doc_ref"), "email_file" to sale.str("filename"),
                    "customer_name" to customer?.str("company_name"), "customer_email" to customer?.str("email"), "channel" to "email")),
            )
        }
        // the companies asking to connect to this one
        store.companies[companyId]?.getAsJsonArray("connection_requests")?.mapNotNull { store.companies[it.asString] }?.forEach { other ->
            val connect = store.nextId().toString()
            made[connect] = obj(
                "id" to connect, "type" to "connect_enterprises", "status" to "open", "participant_name" to other.str("name"),
                "issued_at" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "body" to obj("properties" to obj("enterprise_id" to companyId, "resource_id" to other.str("id"),
                    "user_name" to store.users.values.firstOrNull { other.str("id") in it.companyIds }?.let { "${it.firstName} ${it.lastName}" },
                    "resource_name" to other.str("name"), "resource_uens" to other.get("uen")?.deepCopy())),
            )
        }
        made
    }

    // ---- helpers ----

    private fun epochSeconds(isoDate: String): String =
        LocalDate.parse(isoDate.take(10)).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond().toString()

    private fun company(request: Request): String? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session!!.email) ?: return null
        return id.takeIf { it in user.companyIds && store.companies.containsKey(it) }
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    private fun JsonObject.amount(key: String): BigDecimal = str(key)?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun JsonObject.docRef(): String? = getAsJsonObject("body")?.getAsJsonObject("properties")?.str("up_doc_ref")

    companion object {
        /** A credit note names the invoices it corrects (its multiple_invoice_number, or one original number). */
        private fun isMatched(note: JsonObject): Boolean =
            note.getAsJsonObject("multiple_invoice_number")?.size()?.let { it > 0 } == true ||
                note.get("original_invoice_number")?.takeIf { it is JsonPrimitive }?.asString?.isNotBlank() == true

        /**
         * The invoices a credit note of customer [customerId] in [currency] may correct: the
         * invoices sent to that customer (the documents' and the archive's), no drafts nor credit notes.
         */
        @JvmStatic
        fun originalInvoices(store: BackendStore, companyId: String, customerId: String, currency: String?): List<JsonObject> =
            (store.sales[companyId].orEmpty().values + store.archived[companyId].orEmpty().values).filter { doc ->
                doc.getAsJsonObject("customer")?.get("id")?.asString == customerId && doc.get("invoice_type")?.asString == "invoice" &&
                    doc.get("status")?.asString != "draft" && (currency.isNullOrEmpty() || doc.get("invoice_currency")?.asString == currency)
            }

        /**
         * A sale's saved details (its draft_document) keep the invoices a credit note corrects
         * ({udr: {invoice_number, invoice_date}}), which its details read back as the draft attribute.
         */
        @JvmStatic
        fun keepOriginalInvoices(body: JsonObject, doc: JsonObject) {
            val invoices = body.getAsJsonObject("draft_document")?.getAsJsonObject("multiple_invoice_number") ?: return
            doc.add("multiple_invoice_number", invoices)
            val attributes = JsonArray()
            doc.getAsJsonArray("draft_document_attributes")?.filter { it.asJsonObject.get("attribute_name")?.asString != "multiple_invoice_number" }?.forEach(attributes::add)
            attributes.add(obj("attribute_name" to "multiple_invoice_number", "attribute_value" to invoices.toString()))
            doc.add("draft_document_attributes", attributes)
        }

        private val RESOLVED = java.util.WeakHashMap<BackendStore, HashMap<String, MutableList<JsonObject>>>()

        /** The company's resolved tasks, oldest first, each with what resolved it ("resolved_with"). */
        @JvmStatic
        fun resolvedTasks(store: BackendStore, companyId: String): MutableList<JsonObject> =
            RESOLVED.getOrPut(store) { HashMap() }.getOrPut(companyId) { ArrayList() }
    }
}
