package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The main host's endpoints of one document's details screen (see BackendServer): its file (the
 * PDF, and a sale's UBL invoice made from its data), its history (events), its comments, and the actions and edits on a single sale or purchase (send, resend,
 * archive, refuse, register a payment, save fields). They act on the documents of the shared
 * [BackendStore]; an action shows in the next list and in the document's events.
 */
class DocDetailsApi(private val server: BackendServer, private val store: BackendStore) {

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"
    private val v2 = "/api/v2/com/enterprises/{companyId}"

    /** company id + udr -> the document's events, oldest first. */
    private val events = HashMap<String, JsonArray>()

    /** company id + udr -> the document's comments, oldest first. */
    private val comments = HashMap<String, MutableList<JsonObject>>()

    fun register() {
        registerEvents()
        registerComments()
        registerSaleActions()
        registerPurchaseActions()
        registerContent()
    }

    // ---- a document's file, as the viewers open it: the session comes in the Authorization
    // header or in the url's auth= (content urls are opened without headers) ----

    private fun registerContent() {
        server.route("GET", "$enterprise/documents/{udr}/content", auth = false) { request ->
            val token = request.header("Authorization")?.removePrefix("Bearer")?.trim() ?: request.query("auth")
            request.session = token?.let { store.sessions[it] }?.takeUnless { it.expired }
                ?: return@route error(401, "You need to sign in or sign up before continuing.")
            val doc = find(request, request.param("udr"))?.second ?: company(request)?.let { BankPaymentApi.binned(store, request.param("companyId"), request.param("udr")) }
                ?: return@route error(404, "Not found")
            Reply(200, pdf(doc), "application/pdf")
        }
        // a document's UBL invoice, the one its details offer to download (has_efff): a sale's as the
        // company sent it, a purchase's as its supplier did
        server.route("GET", "$enterprise/documents/{udr}/download_ubl") { request ->
            val name = company(request)?.str("name") ?: return@route forbidden()
            val doc = find(request, request.param("udr"))?.second?.takeIf { it.bool("has_efff") == true }
                ?: return@route error(404, "Not found")
            val supplier = doc.getAsJsonObject("supplier")?.str("company_name")
            Reply(200, if (doc.has("supplier")) ubl(doc, supplier, name) else ubl(doc, name, doc.getAsJsonObject("customer")?.str("company_name")), "application/xml")
        }
    }

    /** A one-page PDF of [doc]: its number, party, date and amount (text only, offsets computed). */
    private fun pdf(doc: JsonObject): String {
        fun esc(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val lines = listOf(
            "Invoice " + (doc.str("invoice_number") ?: doc.str("up_doc_ref") ?: ""),
            listOf("customer", "supplier").firstNotNullOfOrNull { doc.getAsJsonObject(it)?.str("company_name") } ?: "",
            "Date: " + (doc.str("invoice_date") ?: ""),
            "Amount: " + (doc.str("invoice_amount") ?: "") + " " + (doc.str("invoice_currency") ?: ""),
        )
        val text = lines.mapIndexed { i, line -> "BT /F1 12 Tf 50 ${780 - 20 * i} Td (${esc(line)}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString()
    }

    // ---- history ----

    private fun registerEvents() {
        server.route("GET", "$enterprise/documents/{udr}/events") { request ->
            val (key, _) = find(request, request.param("udr")) ?: return@route error(404, "Not found")
            ok(events[key] ?: JsonArray())
        }
    }

    // ---- comments: {type, value, in_ubl, in_pdf} ----

    private fun registerComments() {
        server.route("GET", "$enterprise/documents/{udr}/comments") { request ->
            val (key, _) = find(request, request.param("udr")) ?: return@route error(404, "Not found")
            ok(BackendStore.json(comments[key].orEmpty()))
        }

        server.route("POST", "$enterprise/documents/{udr}/comments") { request ->
            val (key, _) = find(request, request.param("udr")) ?: return@route error(404, "Not found")
            val body = request.json()
            val value = body.str("value")?.trim()
            if (value.isNullOrEmpty()) return@route error(422, "A comment can't be empty")
            val user = store.user(request.session!!.email)!!
            val comment = obj(
                "id" to store.nextId().toString(), "type" to (body.str("type") ?: "comment"), "value" to value,
                "user_name" to "${user.firstName} ${user.lastName}", "created_at" to java.time.Instant.now().toString(),
                "in_ubl" to (body.bool("in_ubl") ?: false), "in_pdf" to (body.bool("in_pdf") ?: false), "editable" to true,
            )
            comments.getOrPut(key) { mutableListOf() } += comment
            addEvent(key, "Comment added by ${user.firstName} ${user.lastName}")
            ok(comment, 201)
        }

        server.route("DELETE", "$enterprise/documents/{udr}/comments/{id}") { request ->
            val (key, _) = find(request, request.param("udr")) ?: return@route error(404, "Not found")
            val removed = comments[key]?.removeIf { it.str("id") == request.param("id") } == true
            if (!removed) return@route error(404, "Not found")
            addEvent(key, "Comment deleted")
            ok(JsonObject())
        }

        // only the flags sent change; a missing one stays as it is
        server.route("PUT", "$enterprise/documents/{udr}/comments/{id}") { request ->
            val (key, _) = find(request, request.param("udr")) ?: return@route error(404, "Not found")
            val comment = comments[key]?.firstOrNull { it.str("id") == request.param("id") } ?: return@route error(404, "Not found")
            val body = request.json()
            body.bool("in_ubl")?.let { comment.addProperty("in_ubl", it) }
            body.bool("in_pdf")?.let { comment.addProperty("in_pdf", it) }
            ok(comment)
        }
    }

    // ---- one sale (outgoing document) ----

    private fun registerSaleActions() {
        fun sale(request: Request): Pair<String, JsonObject>? {
            val udr = request.param("udr")
            val doc = store.sales[request.param("companyId")]?.get(udr) ?: return null
            return key(request, udr) to doc
        }

        server.route("POST", "$enterprise/outgoing_documents/{udr}/send") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = sale(request) ?: return@route error(404, "Not found")
            if (doc.str("status") == "sent") return@route error(422, "The document was sent already")
            // the channel chosen: {"draft_document": {"delivery_channels": {"channel"}}} (or at the top)
            val body = request.json()
            val draft = body.getAsJsonObject("draft_document")
            // the draft goes out with the fields it is sent with
            draft?.let { copyFields(it, doc) }
            (draft?.getAsJsonObject("delivery_channels")?.str("channel") ?: body.str("channel"))
                ?.let { doc.addProperty("channel", it) }
            doc.status("sent")
            addEvent(key, "Sent" + (doc.str("channel")?.let { " by $it" } ?: ""))
            ok(obj("notice" to "The document was sent"))
        }

        server.route("POST", "$enterprise/outgoing_documents/{udr}/resend") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = sale(request) ?: return@route error(404, "Not found")
            if (doc.str("status") == "draft") return@route error(422, "A draft can't be resent")
            val body = request.json()
            body.str("email")?.let { doc.addProperty("customer_email", it) }
            addEvent(key, "Resent" + (body.str("email")?.let { " to $it" } ?: ""))
            ok(obj("notice" to "The document was resent"))
        }

        // a sale resent from its details to the address the user confirmed (the app names the sale by
        // its udr in the path): {customer_id, invoice_number, save_new_email, delivery_channels:
        // {resend_email, personal_message, channel}}; save_new_email keeps the address on the customer.
        // The customer's form names the customer: {channel, overwrite_customer, overwrite_drafts}
        // sets the channel on its draft sales.
        server.route("PUT", "$enterprise/customers/{customerId}/overwrite_delivery_channel") { request ->
            company(request) ?: return@route forbidden()
            val body = request.json()
            val sales = store.sales[request.param("companyId")].orEmpty()
            val ref = request.param("customerId")
            if (body.has("overwrite_drafts")) {
                store.customers[request.param("companyId")]?.get(ref) ?: return@route error(404, "Not found")
                if (body.bool("overwrite_drafts") == true) sales.values.filter { it.str("status") == "draft" && it.getAsJsonObject("customer")?.str("id") == ref }
                    .forEach { it.addProperty("channel", body.str("channel")) }
                return@route ok(obj("notice" to "The channel was overwritten"))
            }
            val doc = sales[ref] ?: sales.values.firstOrNull { it.str("invoice_number") == body.str("invoice_number") && it.getAsJsonObject("customer")?.str("id") == ref }
                ?: return@route error(404, "Not found")
            if (doc.str("status") == "draft") return@route error(422, "A draft can't be resent")
            val delivery = body.getAsJsonObject("delivery_channels") ?: JsonObject()
            val email = delivery.str("resend_email")?.trim()
            if (email.isNullOrEmpty() || !email.contains('@')) return@route error(422, "Enter a valid e-mail address")
            doc.addProperty("customer_email", email)
            delivery.str("channel")?.let { doc.addProperty("channel", it) }
            if (body.bool("save_new_email") == true) {
                doc.getAsJsonObject("customer")?.str("id")?.let { store.customers[request.param("companyId")]?.get(it) }?.addProperty("email", email)
            }
            addEvent(key(request, doc.str("up_doc_ref")!!), "Resent to $email")
            ok(obj("notice" to "The document was resent"))
        }

        server.route("POST", "$enterprise/outgoing_documents/{udr}/accountant_reject") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = sale(request) ?: return@route error(404, "Not found")
            doc.addProperty("accounting_status", "rejected")
            addEvent(key, "Rejected by the accountant: " + (request.json().str("reason") ?: ""))
            ok(obj("notice" to "The document was rejected"))
        }

        for (path in listOf("archive", "archived")) {
            server.route("POST", "$enterprise/outgoing_documents/{udr}/$path") { request ->
                company(request) ?: return@route forbidden()
                val (key, doc) = sale(request) ?: return@route error(404, "Not found")
                store.sales.getValue(request.param("companyId")).remove(request.param("udr"))
                doc.addProperty("archived", true)
                doc.addProperty("status_updated_at", archivedAt())
                // a draft keeps the channel and the supply date it is archived with
                val draft = request.json().getAsJsonObject("draft_document")
                draft?.getAsJsonObject("delivery_channels")?.str("channel")?.let { doc.addProperty("channel", it) }
                draft?.str("supply_date")?.takeIf { it.isNotBlank() }?.let { doc.addProperty("supply_date", it) }
                store.archived.getValue(request.param("companyId"))[request.param("udr")] = doc
                addEvent(key, "Archived")
                ok(obj("notice" to "The document was archived"))
            }
        }

        // save the fields of a sale or of its draft: {"document": {..}}, {"draft_document": {..}} or the fields themselves
        for ((verb, path) in listOf("POST" to "", "PUT" to "", "PATCH" to "/draft")) {
            server.route(verb, "$enterprise/outgoing_documents/{udr}$path") { request ->
                company(request) ?: return@route forbidden()
                // an active purchase's save or task action comes here too, by its udr (the details' update)
                if (verb == "POST" && sale(request) == null) find(request, request.param("udr"), sales = false)?.let { (key, doc) ->
                    return@route updatePurchase(key, doc, request.json())
                }
                // an archived sale's properties are saved here too
                val (key, doc) = sale(request) ?: store.archived[request.param("companyId")]?.get(request.param("udr"))?.let { key(request, request.param("udr")) to it }
                    ?: return@route error(404, "Not found")
                val fields = request.json().let { it.getAsJsonObject("document") ?: it.getAsJsonObject("draft_document") ?: it }
                copyFields(fields, doc)
                InvoiceApi.keepLines(fields.getAsJsonArray("service_lines"), doc)
                DashboardApi.keepOriginalInvoices(request.json(), doc)   // a credit note's invoices
                // a payment date with an amount paid registers that payment (the details' "mark as paid")
                if (!fields.str("payment_date").isNullOrBlank() && !fields.str("amount_paid").isNullOrBlank()) {
                    pay(key, doc, fields.str("amount_paid"), false) ?: return@route error(422, "The amount paid is not a number")
                }
                addEvent(key, "Details changed")
                ok(doc)
            }
        }
    }

    // ---- one purchase (incoming document) ----

    private fun registerPurchaseActions() {
        fun purchase(request: Request, name: String): Pair<String, JsonObject>? = find(request, request.param(name), sales = false)

        // the details in the shape of an active purchase: {draft_document, task, invoice_lines, disabled_fields}
        server.route("GET", "$enterprise/incoming_draft_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            val (_, doc) = purchase(request, "udr") ?: return@route error(404, "Not found")
            ok(details(doc))
        }

        server.route("GET", "$enterprise/archive/documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            val doc = store.archived[request.param("companyId")]?.get(request.param("udr")) ?: return@route error(404, "Not found")
            ok(details(archivedDraft(request.param("companyId"), doc)))
        }

        server.route("DELETE", "$enterprise/archive/incoming/{udr}") { request ->
            company(request) ?: return@route forbidden()
            store.archived[request.param("companyId")]?.remove(request.param("udr")) ?: return@route error(404, "Not found")
            ok(JsonObject())
        }

        for (verb in listOf("POST", "PATCH")) {
            server.route(verb, "$enterprise/incoming_draft_documents/{udr}") { request ->
                company(request) ?: return@route forbidden()
                val (key, doc) = purchase(request, "udr") ?: return@route error(404, "Not found")
                copyFields(request.json().let { it.getAsJsonObject("document") ?: it }, doc)
                addEvent(key, "Details changed")
                ok(doc)
            }
        }

        server.route("POST", "$enterprise/incoming_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = purchase(request, "udr") ?: return@route error(404, "Not found")
            updatePurchase(key, doc, request.json())
        }

        // the supplier the reading of a received purchase detected (its supplier's stored fields)
        server.route("GET", "$v2/tasks/{udr}/supplier") { request ->
            company(request) ?: return@route forbidden()
            val (_, doc) = purchase(request, "udr") ?: return@route error(404, "Not found")
            val supplier = doc.getAsJsonObject("supplier")?.str("id")?.let { store.suppliers[request.param("companyId")]?.get(it) }
            ok(obj("supplier_fields" to (supplier ?: JsonObject())))
        }

        server.route("POST", "$enterprise/incoming_draft_documents/{udr}/archive") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = purchase(request, "udr") ?: return@route error(404, "Not found")
            store.purchases.getValue(request.param("companyId")).remove(doc.str("up_doc_ref"))
            doc.addProperty("archived", true)
            doc.addProperty("status_updated_at", archivedAt())
            store.archived.getValue(request.param("companyId"))[doc.str("up_doc_ref")!!] = doc
            addEvent(key, "Archived")
            ok(obj("notice" to "The document was archived"))
        }

        server.route("POST", "$v2/documents/{documentId}/reject") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = purchase(request, "documentId") ?: return@route error(404, "Not found")
            val reason = request.json().str("reason")
            if (reason.isNullOrBlank()) return@route error(422, "A reason is required")
            action(key, doc, "refuse", obj("refuse_supplier_message" to reason))
            ok(obj("notice" to "The document was refused"))
        }

        // {"document": {fields} | null, "payment": {amount_paid, payment_date, payment_method, mark_as_paid} | null}
        server.route("PATCH", "$v2/documents/{documentId}") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = purchase(request, "documentId") ?: return@route error(404, "Not found")
            val body = request.json()
            body.getAsJsonObject("document")?.let { copyFields(it, doc) }
            body.getAsJsonObject("payment")?.let { pay(key, doc, it.str("amount_paid"), it.bool("mark_as_paid") == true) ?: return@route error(422, "The amount paid is not a number") }
            addEvent(key, "Details changed")
            ok(doc)
        }

        // {"payment": {payment_amount_paid, payment_date, payment_status}, "disputed", "suspended"}
        server.route("PATCH", "$v2/documents/{documentId}/amounts") { request ->
            company(request) ?: return@route forbidden()
            val (key, doc) = purchase(request, "documentId") ?: return@route error(404, "Not found")
            val payment = request.json().getAsJsonObject("payment") ?: JsonObject()
            pay(key, doc, payment.str("payment_amount_paid"), payment.str("payment_status") == "paid")
                ?: return@route error(422, "The amount paid is not a number")
            payment.str("payment_date")?.let { doc.addProperty("payment_date", it) }
            // the same mark as the lists' bulk action (MainApi): the status the lists show
            if (payment.str("payment_status") == "will_not_be_paid") doc.status("will_not_be_paid")
            ok(doc)
        }
    }

    // ---- helpers ----

    /**
     * A purchase's fields saved, and its task action done: {"document": {..}, "task": {..},
     * "task_action", "forward_enterprise_id"} (the action also inside "task", as some calls send it).
     */
    private fun updatePurchase(key: String, doc: JsonObject, body: JsonObject): Reply {
        val task = body.getAsJsonObject("task")
        // a refusal gives its reason under its review stage's key (refuse_reception_message, ...)
        if ((body.str("task_action") ?: task?.str("task_action")) == "refuse" && refusal(task) == null) return error(422, "A reason is required")
        copyFields(body.getAsJsonObject("document") ?: body, doc)
        InvoiceApi.keepLines(body.getAsJsonArray("invoice_lines"), doc)
        when (val action = body.str("task_action") ?: task?.str("task_action")) {
            null -> addEvent(key, "Details changed")
            "forward" -> {
                val target = body.str("forward_enterprise_id") ?: return error(422, "Choose where to forward the document")
                doc.addProperty("forwarded_to", target)
                addEvent(key, "Forwarded")
            }
            else -> action(key, doc, action, task)
        }
        return ok(doc)
    }

    /** A task action on a purchase: accept / approve, refuse, resolve (done), save. */
    private fun action(key: String, doc: JsonObject, action: String, task: JsonObject?) {
        when (action) {
            // approved, the invoice waits for its payment
            "accept", "approve" -> { doc.addProperty("display_status", "to_pay"); addEvent(key, "Approved") }
            "refuse" -> {
                doc.status("refused")
                val (stage, message) = refusal(task) ?: (null to null)
                // the reason kept under its stage's key
                stage?.let { doc.addProperty(it, message) }
                addEvent(key, "Refused" + (message?.let { ": $it" } ?: ""))
            }
            "resolve" -> { doc.status("done"); addEvent(key, "Marked as done") }
            else -> addEvent(key, "Details changed")
        }
    }

    /** A refusal's review stage key and its reason, when the reason is given. */
    private fun refusal(task: JsonObject?): Pair<String, String>? =
        listOf("refuse_supplier_message", "refuse_reception_message", "refuse_accounting_message", "refuse_enrichment_message")
            .firstNotNullOfOrNull { stage -> task?.str(stage)?.takeIf { it.isNotBlank() }?.let { stage to it } }

    /** Registers [amount] as paid; null if it is no number. The open balance goes down by it. */
    private fun pay(key: String, doc: JsonObject, amount: String?, markAsPaid: Boolean): Unit? {
        val paid = amount?.let { it.toBigDecimalOrNull() ?: return null } ?: java.math.BigDecimal.ZERO
        val total = doc.str("invoice_amount")?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        val open = (total - paid).max(java.math.BigDecimal.ZERO).let { if (markAsPaid) java.math.BigDecimal.ZERO else it }
        doc.addProperty("amount_paid", paid.toPlainString())
        doc.addProperty("open_balance", open.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
        if (open.signum() == 0) {
            doc.addProperty("payment_status", "paid")
            doc.status("paid")
        }
        addEvent(key, "Payment of ${paid.toPlainString()} registered")
        return Unit
    }

    private fun details(doc: JsonObject) = obj(
        "draft_document" to doc, "task" to null, "invoice_lines" to (doc.getAsJsonArray("draft_document_lines") ?: JsonArray()), "disabled_fields" to JsonArray(),
    )

    /**
     * An archived document as its details read it: its payment status; its accounting status as the
     * archive list names it; the channel it went out on (a draft's: the archive; else its
     * customer's); its supply date (as saved, else its invoice date) as the draft attribute
     * actual_delivery_date.
     */
    private fun archivedDraft(companyId: String, doc: JsonObject) = doc.deepCopy().apply {
        addProperty("payment_status", paymentStatus(doc))
        str("accounting_status")?.let { addProperty("accounting_status", BankPaymentApi.ACCOUNTING_KEYS[it] ?: it) }
        if (str("channel") == null) addProperty("channel", if (str("status") == "draft") "to_be_archived"
            else getAsJsonObject("customer")?.str("id")?.let { store.customers[companyId]?.get(it)?.str("preferred_channel") })
        add("draft_document_attributes", (getAsJsonArray("draft_document_attributes")?.deepCopy() ?: JsonArray()).apply {
            add(obj("attribute_name" to "actual_delivery_date", "attribute_value" to (str("supply_date")?.takeIf { it.isNotBlank() } ?: str("invoice_date"))))
        })
    }

    private fun copyFields(from: JsonObject, to: JsonObject) {
        for ((name, value) in from.entrySet()) {
            if (name in setOf("id", "up_doc_ref", "created_at")) continue
            if (value.isJsonPrimitive || value.isJsonNull) to.add(name, value)
        }
        // the channel chosen (delivery_channels) is the one the document answers
        from.getAsJsonObject("delivery_channels")?.str("channel")?.let { to.addProperty("channel", it) }
    }

    private fun addEvent(key: String, text: String) {
        events.getOrPut(key) { JsonArray() }.add(obj("time" to obj("at_utc" to System.currentTimeMillis() / 1000.0), "text" to text))
    }

    /** The sale or purchase of the path's company with [ref] as udr or id, and its key for events and comments. */
    private fun find(request: Request, ref: String, sales: Boolean = true): Pair<String, JsonObject>? {
        company(request) ?: return null
        val companyId = request.param("companyId")
        val pools = listOfNotNull(store.purchases[companyId], if (sales) store.sales[companyId] else null, store.archived[companyId])
        for (pool in pools) {
            val doc = pool[ref] ?: pool.values.firstOrNull { it.str("id") == ref } ?: continue
            return key(request, doc.str("up_doc_ref") ?: ref) to doc
        }
        return null
    }

    private fun key(request: Request, udr: String) = request.param("companyId") + "/" + udr

    private fun company(request: Request): JsonObject? {
        val id = request.params["companyId"] ?: return null
        val user = store.user(request.session?.email) ?: return null
        return if (id in user.companyIds) store.companies[id] else null
    }

    private fun forbidden(): Reply = error(403, "You are not authorized to access this page")

    private fun JsonObject.status(status: String) {
        addProperty("status", status)
        addProperty("display_status", status)
    }

    companion object {
        /** A UBL 2.1 invoice of [doc] from [seller] to [buyer]: its number, dates, currency, reference and totals, one line. */
        fun ubl(doc: JsonObject, seller: String?, buyer: String?): String {
            fun esc(text: String?) = (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            fun field(key: String) = esc(doc.get(key)?.takeIf { it.isJsonPrimitive }?.asString)
            val currency = field("invoice_currency").ifEmpty { "EUR" }
            fun amount(tag: String, key: String) = "<cbc:$tag currencyID=\"$currency\">${field(key).ifEmpty { "0.00" }}</cbc:$tag>"
            fun party(role: String, name: String?) =
                "<cac:$role><cac:Party><cac:PartyName><cbc:Name>${esc(name)}</cbc:Name></cac:PartyName></cac:Party></cac:$role>"
            return """<?xml version="1.0" encoding="UTF-8"?>
<Invoice xmlns="urn:oasis:names:specification:ubl:schema:xsd:Invoice-2" xmlns:cac="urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2" xmlns:cbc="urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2">
  <cbc:UBLVersionID>2.1</cbc:UBLVersionID>
  <cbc:ID>${field("invoice_number")}</cbc:ID>
  <cbc:IssueDate>${field("invoice_date")}</cbc:IssueDate>
  <cbc:DueDate>${field("payment_due_date")}</cbc:DueDate>
  <cbc:InvoiceTypeCode>${if (field("invoice_type") == "credit_note") "381" else "380"}</cbc:InvoiceTypeCode>
  <cbc:DocumentCurrencyCode>$currency</cbc:DocumentCurrencyCode>
  ${party("AccountingSupplierParty", seller)}
  ${party("AccountingCustomerParty", buyer)}
  <cac:PaymentMeans><cbc:PaymentMeansCode>30</cbc:PaymentMeansCode><cbc:PaymentID>${field("payment_reference")}</cbc:PaymentID></cac:PaymentMeans>
  <cac:TaxTotal>${amount("TaxAmount", "vat_amount")}</cac:TaxTotal>
  <cac:LegalMonetaryTotal>${amount("LineExtensionAmount", "exclusive_invoice_amount")}${amount("TaxExclusiveAmount", "exclusive_invoice_amount")}${amount("TaxInclusiveAmount", "invoice_amount")}${amount("PayableAmount", "invoice_amount")}</cac:LegalMonetaryTotal>
  <cac:InvoiceLine><cbc:ID>1</cbc:ID><cbc:InvoicedQuantity unitCode="C62">1</cbc:InvoicedQuantity>${amount("LineExtensionAmount", "exclusive_invoice_amount")}<cac:Item><cbc:Name>${field("invoice_number")}</cbc:Name></cac:Item><cac:Price>${amount("PriceAmount", "exclusive_invoice_amount")}</cac:Price></cac:InvoiceLine>
</Invoice>
"""
        }

        /** An archived document's payment status, as its list and details name it. */
        fun paymentStatus(doc: JsonObject): String {
            fun field(key: String) = doc.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            val open = field("open_balance")?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
            return when {
                field("status") == "will_not_be_paid" -> "will_not_be_paid"
                field("payment_status") == "paid" || open.signum() == 0 -> "paid"
                open < (field("invoice_amount")?.toBigDecimalOrNull() ?: open) -> "partially_paid"
                else -> "unpaid"
            }
        }

        /** The time a document is archived at, in seconds (as the details' dates read it). */
        fun archivedAt(): String = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()

        /** The server's text for the document's display status (display_status_label), which the details screen shows as its title. */
        fun label(doc: JsonObject) {
            val status = doc.get("display_status")?.takeIf { it.isJsonPrimitive }?.asString ?: return
            doc.addProperty("display_status_label", status.replace('_', ' ').replaceFirstChar { it.uppercase() })
        }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    private fun JsonObject.bool(key: String): Boolean? =
        get(key)?.takeIf { it is JsonPrimitive }?.let { if (it.asJsonPrimitive.isBoolean) it.asBoolean else it.asString.toBooleanStrictOrNull() }
}
