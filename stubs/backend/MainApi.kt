/*
 * Registers the main host's routes on the shared BackendServer and answers them from the in-memory
 * BackendStore, reading and changing its users, sessions, companies, contacts and documents in
 * place. Most company-scoped routes first resolve the companyId path parameter through company and
 * answer 403 when the signed-in user doesn't hold that company. Document and contact lists go
 * through a filter (search text plus q[...] range, contains and equality queries) and then page,
 * which passes every matching item to DocDetailsApi.label before slicing out the requested page.
 * Invoice drafts are read and checked by InvoiceApi, and bulk actions report their count to
 * DocListsApi.
 */
package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.html
import backend.BackendServer.Companion.ok
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant

/**
 * The main host's endpoints of the backend stand-in (see BackendServer): log in, terms, user,
 * brands and companies, customers, suppliers, purchase and sale documents. Paths, verbs, query
 * names and JSON keys follow the app's Retrofit interfaces and DTOs.
 */
class MainApi(private val server: BackendServer, private val store: BackendStore) {

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"

    fun register() {
        registerReferenceData()
        registerLogin()
        registerUser()
        registerCompanies()
        registerContacts("customers", supplier = false)
        registerContacts("suppliers", supplier = true)
        registerDocuments()
    }

    // ---- reference data (no sign-in needed) ----

    private fun registerReferenceData() {
        server.route("GET", "$v1/countries", auth = false) { ok(BackendStore.json(store.countries)) }

        server.route("GET", "$v1/registration/languages", auth = false) {
            ok(obj("languages" to store.languages.keys.toList()))   // codes: LanguageSettings.languages (names come from remote config)
        }

        // keys=a,b (one comma-separated value) -> {a: .., b: ..}, only the keys asked for
        server.route("GET", "$v1/community-settings", auth = false) { request ->
            val keys = (request.query["keys"].orEmpty() + request.query["keys[]"].orEmpty()).flatMap { it.split(',') }.map { it.trim() }
            val result = JsonObject()
            for (key in keys) store.communitySettings[key]?.let { result.add(key, it) }
            ok(result)
        }

        // keys[]=sign_levels&country=NL
        server.route("GET", "$v1/country_settings", auth = false) { request ->
            val result = JsonObject()
            for (key in (request.query["keys[]"].orEmpty() + request.query["keys"].orEmpty()).flatMap { it.split(',') }) {
                when (key) {
                    "sign_levels" -> result.add(key, BackendStore.json(listOf("SIMPLE_ACCEPT", "ADVANCED_ACCEPT").map { mapOf("value" to it) }))
                    else -> store.communitySettings[key]?.let { result.add(key, it) }
                }
            }
            ok(result)
        }

        server.route("GET", "$v1/gdpr/latest_version", auth = false) { ok(obj("version" to store.latestGdprVersion)) }

        server.route("GET", "$v1/gdpr/html", auth = false) { request ->
            val version = request.query("version") ?: store.latestGdprVersion
            if (version != store.latestGdprVersion) return@route error(404, "Not found")
            html("<html><body><h1>Terms and conditions $version</h1><p>Demo terms of the backend stand-in (${request.query("lang") ?: "en"}).</p></body></html>")
        }
    }

    // ---- legacy password log in and log out ----

    private fun registerLogin() {
        // {"user":{"email","password","approved_gtc_version","lang"}}; a wrong password gets
        // 401 {"errors":["Invalid email or password."]}, which the app's ErrorHandler shows.
        server.route("POST", "$v1/users/login", auth = false) { request ->
            val body = request.json().getAsJsonObject("user") ?: JsonObject()
            val user = store.user(body.str("email"))
            if (user == null || user.password != body.str("password")) {
                return@route error(401, "Invalid email or password.")
            }
            body.str("approved_gtc_version")?.takeIf { it.isNotBlank() }?.let { approve(user, it, body.str("lang") ?: user.language) }
            body.str("lang")?.takeIf { it.isNotBlank() }?.let { user.language = it }
            val session = store.newSession(user.email)
            Reply(
                200, obj("token" to session.token, "email" to user.email, "user" to userJson(user)).toString(),
                headers = mapOf("Authorization" to "Bearer " + session.token),
            )
        }

        server.route("POST", "$v1/users/logout") { request ->
            store.sessions.remove(request.session!!.token)
            ok(JsonObject())
        }
    }

    private fun approve(user: BackendStore.User, version: String, lang: String) {
        user.approvedGtcVersion = version
        user.approvedGtcLang = lang
        user.approvedGtcAt = Instant.now().toString()
    }

    // ---- the signed-in user, terms ----

    private fun registerUser() {
        server.route("GET", "$v1/me") { request -> ok(userJson(user(request))) }

        // PUT api/frontend/v1/me: {"user":{first_name,last_name,language,..}} or the fields at top level
        server.route("PUT", "$v1/me") { request ->
            val user = user(request)
            val body = AccountApi.userFields(request)
            if (listOf("first_name", "last_name").any { body.has(it) && body.str(it).isNullOrBlank() }) return@route error(422, "Name can't be blank")
            body.str("first_name")?.let { user.firstName = it }
            body.str("last_name")?.let { user.lastName = it }
            body.str("mobile")?.let { user.mobile = it }
            (body.str("language") ?: body.str("lang"))?.let { user.language = it }
            // the photo picked on the profile: a file part, kept where the uploads are served from
            UploadApi.multipart(request)?.get("user[avatar]")?.let { store.uploads["users/${user.id}"] = it }
            ok(userJson(user))
        }

        // the user's photo, as the profile reads it from the address its "avatar" names
        server.route("GET", "$v1/me/avatar") { request ->
            val user = user(request)
            ok(obj("avatar" to store.uploads["users/${user.id}"]?.let { server.url + "uploads/users/${user.id}" }))
        }

        // 404 while the user has approved no terms: the app then shows the terms screen
        server.route("GET", "$v1/me/last_approved_gtc") { request ->
            val user = user(request)
            val version = user.approvedGtcVersion ?: return@route error(404, "Not found")
            ok(obj("approved_gtc_version" to version, "approved_gtc_lang" to user.approvedGtcLang, "approved_gtc_created_at" to user.approvedGtcAt))
        }

        server.route("POST", "/api/external/onboarding/users/set_approved_gdpr") { request ->
            val form = request.form()
            val version = form["approved_gtc_version"]?.takeIf { it.isNotBlank() }
                ?: return@route error(422, "approved_gtc_version is missing")
            val user = user(request)
            approve(user, version, form["lang"] ?: user.language)
            ok(obj("approved_gtc_version" to version))
        }

        server.route("GET", "$v1/me/communities/count") { request ->
            val email = request.query("user[email]") ?: request.session!!.email
            ok(obj("count" to brandsOf(store.user(email)).size))
        }
    }

    // ---- brands (communities) and companies (enterprises) ----

    private fun registerCompanies() {
        val branded: (Request) -> Reply = { request ->
            val list = JsonArray()
            for (brand in brandsOf(user(request))) {
                list.add(obj(
                    "community" to obj(
                        "identification" to brand.identification, "name" to brand.name,
                        "mobile_identifier" to brand.mobileIdentifier, "logo" to brand.logo,
                    ),
                    "colors" to obj("primary" to "#1565C0", "primaryLight" to "#5E92F3", "primaryHighlighted" to "#003C8F",
                        "popupHeader" to "#1565C0", "statusBar" to "#003C8F", "launchBackground" to "#FFFFFF", "launchTitle" to "#1565C0"),
                    "strings" to JsonObject(),
                    "images" to obj("logo" to brand.logo),
                ))
            }
            ok(obj("communities_list" to list))
        }
        server.route("POST", "$v1/me/communities/branded_details", handler = branded)
        server.route("POST", "/api/frontend/v2/me/communities/branded_details", handler = branded)

        // the user's companies; with an `identification` header only those of that brand
        server.route("GET", "$v1/me/enterprises") { request ->
            val brand = request.header("identification")?.takeIf { store.brands.containsKey(it) }
            val list = JsonArray()
            user(request).companyIds.filter { brand == null || store.companyBrand[it] == brand }
                .forEach { id -> store.companies[id]?.let { list.add(it) } }
            ok(list)
        }

        server.route("GET", enterprise) { request -> company(request)?.let { ok(it) } ?: forbidden() }

        server.route("POST", "$enterprise/switch") { request ->
            val company = company(request) ?: return@route forbidden()
            user(request).currentEnterpriseId = company.str("id")
            ok(company)
        }

        server.route("GET", "$enterprise/permissions") { request ->
            val allowed = company(request) != null
            ok(obj(
                "roles" to if (allowed) listOf("admin", "approver", "enterprise_document_editor", "payment_entry", "sender", "access_bank_accounts") +
                    (company(request)?.getAsJsonArray("user_roles")?.map { it.asString } ?: emptyList()) else emptyList(),
                "abilities" to if (allowed) listOf("read", "create", "update", "destroy", "pay", "approve", "render_draft_rows_DraftDocument") else emptyList(),
                "email" to request.session!!.email, "can_access_enterprise" to allowed,
            ))
        }

        // the alerts button's badge: the company's open alerts (not archived)
        server.route("GET", "$enterprise/alerts/notifications_count") { request ->
            company(request) ?: return@route forbidden()
            val alerts = BankPaymentApi.alerts(store, request.param("companyId"))
            ok(obj("count" to alerts.alerts.keys.count { it !in alerts.archivedAlerts }))
        }
    }

    // ---- customers and suppliers ----

    private fun registerContacts(kind: String, supplier: Boolean) {
        val base = "$enterprise/$kind"
        val one = kind.removeSuffix("s")   // customer / supplier
        fun records(request: Request) = (if (supplier) store.suppliers else store.customers).getValue(request.param("companyId"))

        // ?page&search, or ?q[company_name_cont]&page
        server.route("GET", base) { request ->
            company(request) ?: return@route forbidden()
            val text = (request.query("search") ?: request.query("q[company_name_cont]"))?.trim()?.lowercase()
            val matching = records(request).values.filter { record ->
                text.isNullOrEmpty() || listOf("company_name", "email", "customer_number", "supplier_number")
                    .any { record.str(it)?.lowercase()?.contains(text) == true }
            }
            page(request, matching)
        }

        server.route("GET", "$base/{id}") { request ->
            company(request) ?: return@route forbidden()
            records(request)[request.param("id")]?.let { ok(it) } ?: error(404, "Not found")
        }

        // body as CompanyServiceRepo builds it: {"<customer|supplier>":{..}, "uen":{..}, ..}
        server.route("POST", base) { request ->
            company(request) ?: return@route forbidden()
            val fields = contactFields(request.json(), one)
            if (fields.str("company_name").isNullOrBlank()) return@route error(422, "Company name can't be blank")
            ok(store.addContact(request.param("companyId"), supplier, fields), 201)
        }

        server.route("PUT", "$base/{id}") { request ->
            company(request) ?: return@route forbidden()
            val record = records(request)[request.param("id")] ?: return@route error(404, "Not found")
            val fields = contactFields(request.json(), one)
            // a supplier's bank accounts: each IBAN must be one (the payment screen's "Add IBAN")
            val ibans = fields.getAsJsonArray("supplier_ibans")?.mapNotNull { it.asJsonObject.get("iban")?.takeIf { v -> !v.isJsonNull }?.asString }
            if (ibans.orEmpty().any { !BankPaymentApi.validIban(it) }) return@route error(422, "Iban is invalid")
            if (fields.has("company_name") && fields.str("company_name").isNullOrBlank()) return@route error(422, "Company name can't be blank")
            for ((key, value) in fields.entrySet()) if (key != "id") record.add(key, value)
            ok(record)
        }

        // {"customer_ids":[..]} merged into {id}: their documents point at it, then they are removed
        server.route("POST", "$base/{id}/merge") { request ->
            company(request) ?: return@route forbidden()
            val target = records(request)[request.param("id")] ?: return@route error(404, "Not found")
            val sources = request.json().getAsJsonArray("${one}_ids")?.map { it.asString }.orEmpty()
                .filter { it != request.param("id") && records(request).containsKey(it) }
            if (sources.isEmpty()) return@route error(422, "Nothing to merge")
            val documents = (if (supplier) store.purchases else store.sales).getValue(request.param("companyId")).values
            for (doc in documents) {
                val partner = doc.getAsJsonObject(one) ?: continue
                if (partner.str("id") in sources) {
                    partner.addProperty("id", target.str("id"))
                    partner.addProperty("company_name", target.str("company_name"))
                }
            }
            sources.forEach { records(request).remove(it) }
            ok(obj("notice" to "${sources.size} $kind merged"))
        }

        // DELETE ..?customer_ids[]=1&customer_ids[]=2 -> each removed, {notice}
        server.route("DELETE", "$base/bulk") { request ->
            company(request) ?: return@route forbidden()
            val ids = request.query["${one}_ids[]"].orEmpty()
            val removed = ids.count { records(request).remove(it) != null }
            if (removed == 0) return@route error(422, "No $kind were deleted")
            ok(obj("notice" to "$removed $kind deleted"))
        }
    }

    private fun contactFields(body: JsonObject, one: String): JsonObject {
        val fields = body.getAsJsonObject(one)?.deepCopy() ?: body.deepCopy()
        body.getAsJsonObject("uen")?.let { if (it.size() > 0) fields.add("uen", it) }
        return fields
    }

    // ---- purchase (incoming) and sale (outgoing) documents ----

    /**
     * The answer of a document's details (the app's DocumentDetailsResponseDTO): the stored document
     * as the draft, with its lines (none stored: an empty list), and as the metadata whose flags
     * (is_xml, has_efff...) the app reads.
     */
    private fun documentDetails(doc: JsonObject): JsonObject {
        val draft = doc.deepCopy()
        if (!draft.has("draft_document_lines")) draft.add("draft_document_lines", JsonArray())
        // The draft names its customer (a sale) or supplier (a purchase) by id, as the details read it
        for (party in listOf("customer", "supplier")) doc.getAsJsonObject(party)?.get("id")?.let { if (!draft.has("${party}_id")) draft.add("${party}_id", it) }
        return obj("draft" to draft, "metadata" to doc)
    }

    private fun registerDocuments() {
        fun purchases(request: Request) = store.purchases.getValue(request.param("companyId"))
        fun sales(request: Request) = store.sales.getValue(request.param("companyId"))

        server.route("GET", "/api/v2/com/enterprises/{companyId}/documents") { request ->
            company(request) ?: return@route forbidden()
            val selected = request.query["selected_documents[]"]
            val docs = purchases(request).values.filter { selected == null || it.str("up_doc_ref") in selected || it.str("id") in selected }
                .map { if (request.query("include_supplier_ibans") == "true") DocListsApi.withSupplierIbans(store, request.param("companyId"), it) else it }
            page(request, filterDocuments(request, docs, "supplier"))
        }

        server.route("GET", "/api/v2/com/enterprises/{companyId}/documents/{documentId}") { request ->
            company(request) ?: return@route forbidden()
            val key = request.param("documentId")
            val doc = purchases(request)[key] ?: purchases(request).values.firstOrNull { it.str("id") == key }
            // the document's open task (an uploaded purchase waits for validation) stands beside it
            doc?.let { ok(obj("metadata" to it).apply { it.get("task")?.let { task -> add("task", task) } }) } ?: error(404, "Not found")
        }

        server.route("GET", "$enterprise/outgoing_documents") { request ->
            company(request) ?: return@route forbidden()
            page(request, filterDocuments(request, sales(request).values.toList(), "customer"))
        }

        server.route("GET", "$enterprise/outgoing_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            sales(request)[request.param("udr")]?.let { ok(documentDetails(it)) } ?: error(404, "Not found")
        }

        server.route("GET", "$enterprise/incoming_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            purchases(request)[request.param("udr")]?.let { ok(documentDetails(it)) } ?: error(404, "Not found")
        }

        server.route("DELETE", "$enterprise/outgoing_documents/{udr}") { request ->
            company(request) ?: return@route forbidden()
            sales(request).remove(request.param("udr"))?.let { ok(JsonObject()) } ?: error(404, "Not found")
        }

        // a new sale from the invoice editor; the fields the list reads are taken from the body
        server.route("POST", "$enterprise/outgoing_documents/diy") { request ->
            company(request) ?: return@route forbidden()
            val fields = InvoiceApi.draftFields(InvoiceApi.body(request))
            InvoiceApi.refusal(fields, sales(request).values)?.let { return@route error(422, it) }
            val customerId = fields.str("customer_id")
            val customer = customerId?.let { store.customers.getValue(request.param("companyId"))[it] }
                ?: obj("id" to customerId, "company_name" to fields.str("customer_name"))
            val doc = store.addDocument(
                request.param("companyId"), true, fields.str("invoice_number") ?: "D-" + store.nextId(),
                fields.str("invoice_amount") ?: "0.00", customer,
            )
            doc.addProperty("status", "draft")
            doc.addProperty("display_status", "draft")
            copyDocumentFields(fields, doc)
            InvoiceApi.keepDraft(fields, doc)
            InvoiceApi.attach(request, store.attachments.getOrPut(request.param("companyId") + "/" + doc.get("up_doc_ref").asString) { ArrayList() })
            ok(doc, 201)
        }

        server.route("PUT", "$enterprise/outgoing_documents/diy/{udr}") { request ->
            company(request) ?: return@route forbidden()
            val doc = sales(request)[request.param("udr")] ?: return@route error(404, "Not found")
            val fields = InvoiceApi.draftFields(request.json())
            InvoiceApi.refusal(fields, sales(request).values.filter { it !== doc })?.let { return@route error(422, it) }
            copyDocumentFields(fields, doc)
            InvoiceApi.keepDraft(fields, doc)
            ok(doc)
        }

        // bulk actions: {"selected_documents":[udr, ..]} -> each acted on, {notice}
        for (direction in listOf("incoming", "outgoing")) {
            server.route("POST", "$enterprise/${direction}_documents/bulk/{action}") { request -> bulk(request, direction) }
            server.route("PUT", "$enterprise/${direction}_documents/bulk/{action}") { request -> bulk(request, direction) }
        }
    }

    private fun bulk(request: Request, direction: String): Reply {
        company(request) ?: return forbidden()
        val companyId = request.param("companyId")
        val action = request.param("action")
        // archive_incoming_documents is sent to the outgoing path (DocumentsApi): it acts on purchases
        val docs = if (direction == "incoming" || action == "archive_incoming_documents") store.purchases.getValue(companyId) else store.sales.getValue(companyId)
        // an archived document is resent to the accountant too (from its details)
        val pool = if (action != "resend_documents_to_accountant") docs
            else docs + store.archived.getValue(companyId).filterValues { it.has(if (direction == "incoming") "supplier" else "customer") }
        val selected = request.json().getAsJsonArray("selected_documents")?.map { it.asString }.orEmpty()
        val found = selected.filter { pool.containsKey(it) }
        if (found.isEmpty()) return error(422, "No documents selected")
        for (udr in found) {
            val doc = pool.getValue(udr)
            when (action) {
                "delete_documents" -> docs.remove(udr)?.let { if (direction == "incoming") BankPaymentApi.recycle(store, companyId, it, request.session?.email) }
                "archive_incoming_documents", "archive_outgoing_documents" ->
                    store.archived.getValue(companyId)[udr] = docs.remove(udr)!!.apply { addProperty("status_updated_at", DocDetailsApi.archivedAt()) }
                "mark_as_paid" -> doc.set("paid", "paid", "0.00")
                "mark_as_will_not_be_paid" -> doc.set("will_not_be_paid", "will_not_be_paid", null)
                "send_documents" -> doc.set("sent", "sent", null)
                "approve_reception_1_58" -> doc.set("approved", "approved", null)
                "resend_documents_to_accountant" -> doc.addProperty("accounting_status", "sent")
                "move_to_doc_center_my_documents", "move_to_doc_center_shared_documents" -> docs.remove(udr)
                else -> return error(404, "Unknown action $action")
            }
        }
        DocListsApi.processed(store, companyId, if (action == "archive_incoming_documents") "incoming" else direction, action, found.size)
        return ok(obj("notice" to "${found.size} document(s): ${action.replace('_', ' ')} done"))
    }

    private fun JsonObject.set(status: String, displayStatus: String, openBalance: String?) {
        addProperty("status", status)
        addProperty("display_status", displayStatus)
        openBalance?.let { addProperty("open_balance", it) }
    }

    private fun copyDocumentFields(from: JsonObject, to: JsonObject) {
        for (key in listOf("invoice_number", "invoice_type", "invoice_amount", "invoice_currency", "invoice_date",
            "payment_due_date", "payment_reference", "po_number", "customer_reference", "exclusive_invoice_amount", "vat_amount")) {
            from.str(key)?.let { to.addProperty(key, it) }
        }
        if (from.has("invoice_amount")) to.addProperty("open_balance", from.str("invoice_amount"))
    }

    /** search: number, reference or partner name; any other query named like a stored field filters by it. */
    fun filterDocuments(request: Request, docs: List<JsonObject>, partner: String): List<JsonObject> {
        val text = request.query("search")?.trim()?.lowercase()
        val skip = setOf("page", "items_per_page", "search", "include_supplier_ibans", "include_paid", "selected_documents[]")
        return docs.filter { doc ->
            val textOk = text.isNullOrEmpty() || listOf(doc.str("invoice_number"), doc.str("payment_reference"),
                doc.getAsJsonObject(partner)?.str("company_name")).any { it?.lowercase()?.contains(text) == true }
            val fieldsOk = request.query.filterKeys { it !in skip }.all { (name, values) ->
                // ranges: q[field_gteq], q[field_lteq] (due_date and gross_amount are the stored payment_due_date and invoice_amount)
                Regex("q\\[(\\w+)_(gteq|lteq)]").matchEntire(name)?.let { range ->
                    val field = mapOf("due_date" to "payment_due_date", "gross_amount" to "invoice_amount")[range.groupValues[1]] ?: range.groupValues[1]
                    val bound = values.firstOrNull()?.takeIf { it.isNotEmpty() } ?: return@all true
                    val have = doc.str(field) ?: return@all false
                    val order = have.toBigDecimalOrNull()?.let { n -> bound.toBigDecimalOrNull()?.let { n.compareTo(it) } } ?: have.take(10).compareTo(bound.take(10))
                    return@all if (range.groupValues[2] == "gteq") order >= 0 else order <= 0
                }
                // q[field_cont]: the field holds the text (customer_name_lower: the partner's name, sent URL-encoded)
                Regex("q\\[(\\w+)_cont]").matchEntire(name)?.let { m ->
                    val have = if (m.groupValues[1] == "customer_name_lower") doc.getAsJsonObject(partner)?.str("company_name") else doc.str(m.groupValues[1])
                    return@all values.all { v -> java.net.URLDecoder.decode(v, "UTF-8").let { it.isEmpty() || have?.contains(it, true) == true } }
                }
                // ransack names: q[field_eq][] is the field itself; supplier_id / customer_id is the partner's id
                val key = name.removeSuffix("[]").removePrefix("q[").removeSuffix("]").removeSuffix("_eq")
                val wanted = values.flatMap { it.split(',') }.filter { it.isNotEmpty() }
                val value = if (key == "payment_status") paymentStatus(doc) else if (key == "${partner}_id") doc.getAsJsonObject(partner)?.str("id") else doc.str(key)
                (!doc.has(key) && key != "payment_status" && key != "${partner}_id") || wanted.isEmpty() || value in wanted ||
                    (key == "payment_status" && agingRow(doc) in wanted)
            }
            textOk && fieldsOk
        }
    }

    /** The dashboard's aging row of an open document: expired (past due), 30_days, more_than_30_days. */
    private fun agingRow(doc: JsonObject): String? {
        if (paymentStatus(doc) == "paid") return null
        val today = java.time.LocalDate.now()
        val due = doc.str("payment_due_date")?.let { runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull() } ?: today
        val days = java.time.temporal.ChronoUnit.DAYS.between(today, due)
        return if (days < 0) "expired" else if (days <= 30) "30_days" else "more_than_30_days"
    }

    /** paid (nothing open), overdue (open past its due date), partially_paid, or unpaid. */
    private fun paymentStatus(doc: JsonObject): String {
        val open = doc.str("open_balance")?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        val due = doc.str("payment_due_date")
        return when {
            doc.str("payment_status") == "paid" || open.signum() == 0 -> "paid"
            due != null && due < java.time.LocalDate.now().toString() -> "overdue"
            open < (doc.str("invoice_amount")?.toBigDecimalOrNull() ?: open) -> "partially_paid"
            else -> "unpaid"
        }
    }

    // ---- helpers ----

    /** `{items, total_count, items_per_page}` for `page` (from 1) and `items_per_page` (default 25). */
    private fun page(request: Request, all: List<JsonObject>): Reply {
        val perPage = request.query("items_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 25
        val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val items = JsonArray()
        all.forEach { DocDetailsApi.label(it) }
        all.drop((page - 1) * perPage).take(perPage).forEach { items.add(it) }
        return ok(obj("items" to items, "total_count" to all.size, "items_per_page" to perPage))
    }

    private fun user(request: Request): BackendStore.User = store.user(request.session!!.email)!!

    /** The company of the `companyId` path parameter, if the signed-in user has it. */
    private fun company(request: Request): JsonObject? {
        val id = request.params["companyId"] ?: return null
        return if (id in user(request).companyIds) store.companies[id] else null
    }

    /** The app maps this text to its own "not authorised" message (ErrorMessageMapper). */
    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun brandsOf(user: BackendStore.User?): List<BackendStore.Brand> =
        (user?.companyIds.orEmpty().mapNotNull { store.companyBrand[it] } + user?.brandIds.orEmpty()).distinct().mapNotNull { store.brands[it] }

    private fun userJson(user: BackendStore.User) = obj(
        "id" to user.id, "email" to user.email, "first_name" to user.firstName, "last_name" to user.lastName,
        "mobile" to user.mobile, "avatar" to store.uploads["users/${user.id}"]?.let { server.url + "api/frontend/v1/me/avatar" }, "language" to user.language, "active_enterprise_id" to user.currentEnterpriseId,
        "approved_gtc_version" to user.approvedGtcVersion,
    )

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString
}
