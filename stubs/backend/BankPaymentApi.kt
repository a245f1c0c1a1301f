package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.html
import backend.BackendServer.Companion.ok
import backend.BackendServer.Companion.redirect
import backend.BackendServer.Host
import backend.BackendServer.Reply
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.WeakHashMap

/**
 * The bank, payment and online-collect side of the backend stand-in (see BackendServer), and the
 * main host's alerts, archive and recycle bin:
 *
 * - payment host: the company's bank accounts, consents (a consent link opens a page on this host
 *   that grants access for 90 days and sends the browser back to the app's redirect URL), balances,
 *   the account activity (events) and its transfers;
 * - main host: the micro-frontend tokens that sign in to the payment host, the online-collect
 *   service status, payment orders for purchase documents (pay_incoming_invoices, validate) and
 *   their captures. The payment page of an order (`/pay/{id}` on the payment host) pays the
 *   documents: they show as paid in the next list, a transfer and an event are booked, and the
 *   browser goes back to the app through the success redirect (payment deep link);
 * - alerts of the company (list, count, archive, delete), the archive of incoming and outgoing
 *   documents (list, search, delete, resend to the accountant, export and bulk downloads) and the
 *   recycle bin of deleted purchases (restore one, delete one or the selected ones for good, empty).
 *
 * Its data is kept in a [Data] per store, made from the store's companies when first asked for.
 */
class BankPaymentApi(private val server: BackendServer, private val store: BackendStore) {

    /** The document lists' filters, which the archive applies too. */
    private val documents = MainApi(server, store)

    /** What this part of the stand-in keeps for one company. */
    class CompanyData {
        val accounts = LinkedHashMap<String, JsonObject>()        // by id
        val events = ArrayList<JsonObject>()                      // newest first
        val transfers = LinkedHashMap<String, JsonObject>()       // by id
        val alerts = LinkedHashMap<String, JsonObject>()          // by id, newest first
        val archivedAlerts = HashSet<String>()
        val recycleBin = LinkedHashMap<String, JsonObject>()      // by id
        val captures = LinkedHashMap<String, JsonObject>()        // by bulk payment id
        var onlineCollectStatus = "inactive"
    }

    class Data {
        val companies = HashMap<String, CompanyData>()
    }

    private val v1 = "/api/frontend/v1"
    private val enterprise = "$v1/me/enterprises/{companyId}"

    fun register() {
        LiveSocket.of(store)
        seed()
        registerTokens()
        registerAccounts()
        registerPayments()
        registerAlerts()
        registerArchive()
        registerRecycleBin()
    }

    // ---- demo data ----

    private fun seed() {
        for ((id, company) in store.companies) {
            val data = company(id)
            if (data.accounts.isNotEmpty()) continue
            val name = company.get("name")?.asString ?: id
            addAccount(data, "NL91ABNA0417164300", "ABNANL2A", "ABN AMRO", "Current account", 1250.40, ibis = false)
            addAccount(data, "NL20INGB0001234567", "INGBNL2A", "ING", null, 310.00, ibis = false)
            // the company's transit account at the payment service (ibis): its transactions and statements
            addAccount(data, "BE68539007547034", "GKCCBEBB", "Belfius", "Transit account", 2480.15, ibis = true)
            // the overdue purchases' company also has an account at the payment platform itself: paid
            // from it, the platform's page goes back to the app without the order's id
            if (name == "Demo Services BV") addAccount(data, "BE71096123456769", "DRDXBEB1", "Dradenix Payments", "Platform account", 1500.00, ibis = false)
            // the newest purchase's file comes with its alert (a path on this host); the first sale
            // past its due date is the other's document
            val received = addAlert(data, "document_received", "A new purchase document arrived for $name", null)
            store.purchases[id]?.values?.lastOrNull()?.let { doc -> received.add("file_for_download",
                obj("uri" to "api/frontend/v1/me/enterprises/$id/documents/${doc.str("up_doc_ref")}/content", "name" to doc.str("filename"))) }
            val due = store.sales[id]?.values?.firstOrNull { it.str("display_status") == "expired" }
            addAlert(data, "payment_due", due?.let { "Invoice ${it.str("invoice_number")} of ${it.getAsJsonObject("customer")?.str("company_name")} is due for payment" }
                ?: "A purchase document is due for payment", due?.str("up_doc_ref"))
            // the first supplier can be paid by bank transfer; the others have no IBAN yet
            store.suppliers[id]?.values?.firstOrNull()?.takeIf { !it.has("supplier_ibans") }?.add("supplier_ibans",
                BackendStore.json(listOf(mapOf("iban" to "NL02ABNA0123456789", "primary" to true))))
        }
    }

    private fun addAccount(data: CompanyData, iban: String, bic: String, bank: String, alias: String?, balance: Double, ibis: Boolean): JsonObject {
        val id = store.nextId().toString()
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        val account = obj(
            "id" to id, "iban" to iban, "bic" to bic, "currency" to "EUR", "ibis_account" to ibis,
            "alias_name" to alias, "consent_creation_date" to now.minusDays(85).toString(),
            "consent_expiration_date" to now.plusDays(5).toString(),
            "financial_platform" to obj(
                "id" to "fp-$bic", "name" to bank, "logo_url" to null, "supports_ais" to true, "supports_pis" to true,
                "pxg_statements_generation" to false, "ais_live_balances" to true, "financial_platform_id" to "fp-$bic",
            ),
            "balance" to balance,
        )
        data.accounts[id] = account
        return account
    }

    private fun addAlert(data: CompanyData, type: String, message: String, udr: String?): JsonObject {
        val id = store.nextId().toString()
        val alert = obj(
            "id" to id, "type" to type, "message" to message, "time" to (System.currentTimeMillis() / 1000).toString(),
            "document_reference" to udr, "filename" to null,
        )
        val newestFirst = LinkedHashMap<String, JsonObject>()
        newestFirst[id] = alert
        newestFirst.putAll(data.alerts)
        data.alerts.clear()
        data.alerts.putAll(newestFirst)
        return alert
    }

    /** A payment in the company's activity log (the app tells every event as payments made: no consent or account events). */
    private fun addEvent(data: CompanyData, key: String, user: String?, amount: BigDecimal, count: Int, iban: String?, transfer: JsonObject?) {
        data.events.add(0, obj(
            "id" to store.nextId().toString(), "event_key" to key, "user_name" to user,
            "total_amount" to amount.toFloat(), "total_count" to count, "event_date" to OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString(),
            "ibis_iban" to null, "psd2_iban" to iban, "transfer_id" to transfer?.get("id")?.asString,
            "transfer_type" to transfer?.get("transfer_type")?.asString, "currency" to "EUR",
        ))
    }

    // ---- tokens and services (main host) ----

    private fun registerTokens() {
        // identifier=statements (payment host session) or online_collect_services; both hosts serve it
        for (host in listOf(Host.MAIN, Host.PAYMENT)) {
            server.route("POST", "$v1/me/micro_frontends/token", host = host) { request ->
                val identifier = request.query("identifier") ?: request.form()["identifier"]
                if (identifier != "statements" && identifier != "online_collect_services") {
                    return@route error(422, "Unknown micro frontend $identifier")
                }
                ok(obj("auth_token" to store.newSession(request.session!!.email).token))
            }
        }

        server.route("GET", "$enterprise/vases/available/categories") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            ok(obj("categories" to obj("uncategorized" to listOf(
                obj("identifier" to "online_collect_services", "status" to data.onlineCollectStatus)))))
        }

        // the payment feature is part of every demo company's subscription
        server.route("GET", "$enterprise/subscriptions/active/features/payment_vas_feature") { request ->
            companyOf(request) ?: return@route forbidden()
            ok(obj("identifier" to "payment_vas_feature", "has_feature" to true))
        }
    }

    // ---- bank accounts, consents, activity (payment host) ----

    private fun registerAccounts() {
        for (host in listOf(Host.PAYMENT, Host.MAIN, Host.ONLINE_COLLECT)) {
            server.route("GET", "/api/frontend/payment_accounts", host = host) { request ->
                val data = current(request)
                ok(obj("items" to data.accounts.values.map { listed(it) },
                    "total_count" to data.accounts.size, "items_per_page" to data.accounts.size))
            }
            server.route("GET", "/api/frontend/balances/{iban}", host = host) { request ->
                val account = current(request).accounts.values.firstOrNull { it.str("iban") == request.param("iban") }
                    ?: return@route error(404, "Unknown account")
                ok(obj("value" to account.get("balance").asDouble, "currency" to account.str("currency")))
            }
        }

        server.route("PUT", "/api/frontend/payment_accounts/{id}", host = Host.PAYMENT) { request ->
            val account = current(request).accounts[request.param("id")] ?: return@route error(404, "Unknown account")
            val body = request.json()
            val alias = body.str("alias_name")?.trim()
            if (alias.isNullOrEmpty()) return@route error(422, "Alias name can't be blank")
            account.addProperty("alias_name", alias)
            ok(account)
        }

        server.route("DELETE", "/api/frontend/payment_accounts/{id}", host = Host.PAYMENT) { request ->
            val data = current(request)
            val account = data.accounts.remove(request.param("id")) ?: return@route error(404, "Unknown account")
            // with a body: the app's Retrofit (2.9) call declares Unit, which a 204 without a body fails
            ok(obj())
        }

        // form iban, language, redirect_url -> {link}: the consent page of the payment host
        server.route("POST", "/api/frontend/consents", host = Host.PAYMENT) { request ->
            val form = request.form()
            val iban = form["iban"]?.replace(" ", "")?.uppercase()
            if (iban.isNullOrEmpty() || !validIban(iban)) return@route error(422, "Iban is invalid")
            val redirectUrl = form["redirect_url"] ?: return@route error(422, "Redirect url is missing")
            val data = current(request)
            val account = data.accounts.values.firstOrNull { it.str("iban") == iban }
                ?: addAccount(data, iban, "DEMOBIC1", "Demo Bank", null, 0.0, ibis = false).apply {
                    addProperty("consent_creation_date", null as String?)
                    addProperty("consent_expiration_date", null as String?)
                }
            val consentId = UUID.randomUUID().toString()
            pendingConsents[consentId] = Triple(companyIdOf(request), account.str("id")!!, redirectUrl)
            ok(obj("link" to server.paymentUrl + "consent/" + consentId))
        }

        // the bank's consent page: approving grants access for 90 days and returns to the app
        server.route("GET", "/consent/{id}", auth = false, host = Host.PAYMENT) { request ->
            val (companyId, accountId, redirectUrl) = pendingConsents[request.param("id")]
                ?: return@route html("<p>This consent link has expired.</p>", 404)
            if (request.query("approve") == null) {
                return@route html("<h1>Demo Bank</h1><p>Give the app access to your account?</p>" +
                    "<a href=\"?approve=1\">Approve</a>")
            }
            pendingConsents.remove(request.param("id"))
            val data = company(companyId)
            val account = data.accounts[accountId] ?: return@route html("<p>The account was removed.</p>", 404)
            val now = OffsetDateTime.now(ZoneOffset.UTC)
            account.addProperty("consent_creation_date", now.toString())
            account.addProperty("consent_expiration_date", now.plusDays(90).toString())
            redirect(redirectUrl)
        }

        server.route("DELETE", "/api/frontend/consents/{iban}", host = Host.PAYMENT) { request ->
            val data = current(request)
            val account = data.accounts.values.firstOrNull { it.str("iban") == request.param("iban") }
                ?: return@route error(404, "Unknown account")
            account.add("consent_creation_date", com.google.gson.JsonNull.INSTANCE)
            account.add("consent_expiration_date", com.google.gson.JsonNull.INSTANCE)
            ok(obj("notice" to "Consent revoked"))
        }

        // page, start_date, end_date (yyyy-MM-dd, inclusive)
        server.route("GET", "/api/frontend/events", host = Host.PAYMENT) { request ->
            val from = request.query("start_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            val to = request.query("end_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            val events = current(request).events.filter { event ->
                val day = LocalDate.parse(event.str("event_date")!!.take(10))
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }
            page(request, events, 10)
        }

        server.route("GET", "/api/frontend/transfers/{id}", host = Host.PAYMENT) { request ->
            current(request).transfers[request.param("id")]?.let { ok(it) } ?: error(404, "Unknown transfer")
        }
    }

    // ---- payment orders and their captures (main host), the payment page (payment host) ----

    private fun registerPayments() {
        server.route("GET", "/api/frontend/users") { request ->
            val user = store.user(request.session!!.email)!!
            ok(obj("id" to user.id.toString(), "first_name" to user.firstName, "last_name" to user.lastName,
                "email" to user.email, "language" to user.language))
        }

        server.route("GET", "/api/frontend/profiles") { request ->
            current(request)
            ok(JsonArray().apply { add(obj("name" to "Demo checkout", "logo_url" to null, "profile_identifier" to "demo-checkout")) })
        }

        // documents_udrs[]: the purchases to pay, with their supplier and its IBANs
        server.route("GET", "/api/frontend/documents") { request ->
            val companyId = companyIdOf(request)
            val docs = request.query["documents_udrs[]"].orEmpty().mapNotNull { purchases(companyId)[it] }
            ok(obj("items" to docs.map { paymentDocument(companyId, it) }, "total_count" to docs.size, "items_per_page" to docs.size))
        }

        // {errors by up_doc_ref}: empty when every document can be paid as asked
        server.route("POST", "/api/frontend/capture_and_forward/validate") { request ->
            ok(validate(companyIdOf(request), request.json()))
        }

        server.route("POST", "/api/frontend/capture_and_forward/pay_incoming_invoices") { request ->
            val companyId = companyIdOf(request)
            val body = request.json()
            val errors = validate(companyId, body)
            if (errors.size() > 0) return@route error(422, errors.entrySet().first().value.asJsonObject.entrySet().first().let { "${it.key}: ${it.value.asJsonArray[0].asString}" })
            val bulkId = UUID.randomUUID().toString()
            val captureId = store.nextId().toString()
            val refs = body.getAsJsonObject("documents").keySet().toList()
            company(companyId).captures[bulkId] = obj(
                "capture_id" to captureId, "bulk_payment_id" to bulkId, "status" to "open",
                "forwards" to refs.map { mapOf("up_doc_ref" to it) },
                "iban" to body.getAsJsonObject("capture_method")?.str("iban"),
                "success_redirect_url" to body.str("success_redirect_url"), "failure_redirect_url" to body.str("failure_redirect_url"),
                "company_id" to companyId, "payer" to body.str("name"),
                // what the order pays: its documents' open balances, in their currency
                "amount" to refs.sumOf { purchases(companyId)[it]?.str("open_balance")?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.setScale(2).toPlainString(),
                "currency" to refs.firstNotNullOfOrNull { purchases(companyId)[it]?.str("invoice_currency") },
            )
            ok(obj("pay_url" to server.paymentUrl + "itspaid/" + bulkId, "bulk_payment_id" to bulkId))
        }

        // the landing page of a payment order: the app reads the payment page's link and the
        // completion link (which redirects to the result with the bulk payment id) from it
        server.route("GET", "/itspaid/{id}", auth = false, host = Host.PAYMENT) { request ->
            val bulkId = request.param("id")
            data.companies.values.firstNotNullOfOrNull { it.captures[bulkId] } ?: return@route html("<p>Unknown payment</p>", 404)
            html("<h1>Payment order</h1>" +
                "<input type=\"hidden\" id=\"itspaidMobileLink\" value=\"${server.paymentUrl}pay?id=$bulkId\">" +
                "<input type=\"hidden\" id=\"completedUrl\" value=\"${server.paymentUrl}completed/$bulkId\">" +
                "<a href=\"${server.paymentUrl}pay?id=$bulkId\">Go to the payment</a>")
        }
        server.route("GET", "/completed/{id}", auth = false, host = Host.PAYMENT) { request ->
            val capture = data.companies.values.firstNotNullOfOrNull { it.captures[request.param("id")] }
                ?: return@route html("<p>Unknown payment</p>", 404)
            redirect(server.paymentUrl + "result?bulk_payment_id=" + enc(capture.str("bulk_payment_id")!!) +
                "&capture_id=" + enc(capture.str("capture_id")!!))
        }

        // the payment page: pay or cancel, then back to the app with the result
        server.route("GET", "/pay", auth = false, host = Host.PAYMENT) { request ->
            val bulkId = request.query("paymentId") ?: request.query("id") ?: return@route html("<p>Unknown payment</p>", 404)
            val capture = data.companies.values.firstNotNullOfOrNull { it.captures[bulkId] }
                ?: return@route html("<p>Unknown payment</p>", 404)
            val companyId = capture.str("company_id")!!
            when (request.query("action")) {
                null -> html("<h1>Pay ${capture.getAsJsonArray("forwards").size()} document(s)</h1>" +
                    "<a href=\"?${keep(request)}&action=pay\">Pay</a> <a href=\"?${keep(request)}&action=cancel\">Cancel</a>")
                "cancel" -> {
                    capture.addProperty("status", "canceled")
                    redirect(backToApp(capture, "failure_redirect_url", request))
                }
                else -> {
                    pay(companyId, capture)
                    redirect(backToApp(capture, "success_redirect_url", request))
                }
            }
        }

        server.route("GET", "$enterprise/value_added_services/online_collect_services/captures") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val captureId = request.query("q[capture_id]")
            val bulkId = request.query("q[bulk_payment_id]")
            ok(JsonArray().apply {
                data.captures.values.filter { (captureId.isNullOrEmpty() || it.str("capture_id") == captureId) &&
                    (bulkId.isNullOrEmpty() || it.str("bulk_payment_id") == bulkId) }
                    .forEach { add(obj("capture_id" to it.str("capture_id"), "bulk_payment_id" to it.str("bulk_payment_id"),
                        "status" to it.str("status"), "forwards" to it.get("forwards"),
                        "amount" to it.str("amount"), "currency" to it.str("currency"))) }
            })
        }
    }

    private fun validate(companyId: String, body: JsonObject): JsonObject {
        val errors = JsonObject()
        val method = body.getAsJsonObject("capture_method")
        if (method?.str("iban").isNullOrEmpty()) {
            errors.add("capture_method", obj("iban" to listOf("can't be blank")))
        }
        val documents = body.getAsJsonObject("documents") ?: JsonObject()
        if (documents.size() == 0) errors.add("documents", obj("base" to listOf("select at least one document")))
        for ((ref, value) in documents.entrySet()) {
            val doc = purchases(companyId)[ref]
            val fields = JsonObject()
            when {
                doc == null -> fields.add("base", BackendStore.strings("document not found"))
                doc.str("status") == "paid" -> fields.add("base", BackendStore.strings("document is already paid"))
                value.asJsonObject.str("supplier_iban").isNullOrEmpty() -> fields.add("supplier_iban", BackendStore.strings("can't be blank"))
                !validIban(value.asJsonObject.str("supplier_iban")!!) -> fields.add("supplier_iban", BackendStore.strings("is invalid"))
            }
            if (fields.size() > 0) errors.add(ref, fields)
        }
        return errors
    }

    private fun pay(companyId: String, capture: JsonObject) {
        if (capture.str("status") == "successful") return
        val data = company(companyId)
        var total = BigDecimal.ZERO
        var count = 0
        for (forward in capture.getAsJsonArray("forwards")) {
            val doc = purchases(companyId)[forward.asJsonObject.str("up_doc_ref")] ?: continue
            total = total.add(doc.str("open_balance")?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            count++
            doc.addProperty("status", "paid")
            doc.addProperty("display_status", "paid")
            doc.addProperty("open_balance", "0.00")
            doc.addProperty("payment_status", "paid")
            documentChanged(store, companyId, "incoming_document_status_update", "update", doc)
        }
        capture.addProperty("status", "successful")
        val account = data.accounts.values.firstOrNull { it.str("iban") == capture.str("iban") }
        account?.addProperty("balance", (account.get("balance").asDouble - total.toDouble()))
        val transfer = obj("id" to store.nextId().toString(), "transfer_type" to "payment", "amount" to total.toPlainString(),
            "currency" to "EUR", "status" to "executed", "failure_reason" to null)
        data.transfers[transfer.str("id")!!] = transfer
        addEvent(data, "payment_executed", capture.str("payer"), total, count, capture.str("iban"), transfer)
        addAlert(data, "payment_executed", "$count document(s) paid", null)
    }

    /** The query of [request] again (less `action`), for the links of the payment page. */
    private fun keep(request: Request): String = request.query.filterKeys { it != "action" }
        .flatMap { (name, values) -> values.map { enc(name) + "=" + enc(it) } }.joinToString("&")

    private fun backToApp(capture: JsonObject, key: String, request: Request): String {
        // the platform's own page, opened with the app's return links, goes back to them as given:
        // the app then takes the payment it had pending
        request.query(if (key.startsWith("success")) "successRedirect" else "failureRedirect")?.let { return it }
        val base = capture.str(key) ?: ""
        val separator = if (base.contains('?')) "&" else "?"
        return base + separator + "bulk_payment_id=" + enc(capture.str("bulk_payment_id")!!) + "&capture_id=" + enc(capture.str("capture_id")!!)
    }

    /** An account as listed: without its balance, with why it can't be used (no or an expired consent). */
    private fun listed(account: JsonObject): JsonObject = account.deepCopy().apply {
        remove("balance")
        val expires = account.str("consent_expiration_date")?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        val reason = when {
            expires == null -> "consent_missing"
            expires.isBefore(OffsetDateTime.now(ZoneOffset.UTC)) -> "consent_expired"
            else -> null
        }
        addProperty("unsupported_reason", reason)
    }

    private fun paymentDocument(companyId: String, doc: JsonObject): JsonObject {
        val supplierRef = doc.getAsJsonObject("supplier")
        val supplier = supplierRef?.str("id")?.let { store.suppliers[companyId]?.get(it) }
        val ibans = supplier?.getAsJsonArray("supplier_ibans") ?: supplier?.str("iban")?.let {
            JsonArray().apply { add(obj("iban" to it, "primary" to true)) }
        } ?: JsonArray()
        return obj("invoice_currency" to doc.str("invoice_currency"), "up_doc_ref" to doc.str("up_doc_ref"),
            "invoice_number" to doc.str("invoice_number"), "open_balance" to doc.str("open_balance"),
            "supplier" to obj("id" to supplierRef?.str("id"), "company_name" to supplierRef?.str("company_name"), "supplier_ibans" to ibans))
    }

    // ---- alerts (main host) ----

    private fun registerAlerts() {
        server.route("GET", "$enterprise/alerts") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val archived = request.query("archived") == "true"
            // an alert's file as the app fetches it: its address on this host
            page(request, data.alerts.values.filter { (it.str("id") in data.archivedAlerts) == archived }.map { alert ->
                alert.deepCopy().apply { getAsJsonObject("file_for_download")?.let { it.addProperty("uri", server.url + it.str("uri")) } }
            }, 10)
        }
        server.route("POST", "$enterprise/alerts/archive") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val ids = ids(request).filter { data.alerts.containsKey(it) }
            if (ids.isEmpty()) return@route error(422, "No alerts selected")
            data.archivedAlerts += ids
            ok(obj("notice" to "${ids.size} alert(s) archived"))
        }
        server.route("DELETE", "$enterprise/alerts/delete") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val ids = ids(request).filter { data.alerts.containsKey(it) }
            if (ids.isEmpty()) return@route error(422, "No alerts selected")
            ids.forEach { data.alerts.remove(it); data.archivedAlerts.remove(it) }
            ok(obj("notice" to "${ids.size} alert(s) deleted"))
        }
    }

    // ---- archive (main host) ----

    private fun registerArchive() {
        for (direction in listOf("incoming", "outgoing")) {
            // page, fts (number, reference or partner), other queries filter on stored fields
            server.route("GET", "$enterprise/archive/$direction") { request ->
                companyOf(request) ?: return@route forbidden()
                val text = request.query("fts")?.trim()?.lowercase()
                val partner = if (direction == "incoming") "supplier" else "customer"
                // Asked for a customer's (a credit note's invoices to match), the invoices sent to it
                val docs = (request.query("customer_id")?.let { DashboardApi.originalInvoices(store, request.param("companyId"), it, request.query("currency_code")) }
                    ?: archived(request.param("companyId"), direction)).filter { doc ->
                    text.isNullOrEmpty() || listOf(doc.str("invoice_number"), doc.str("payment_reference"),
                        doc.getAsJsonObject(partner)?.str("company_name")).any { it?.lowercase()?.contains(text) == true }
                }.let { documents.filterDocuments(request, it, partner) }
                // An archived document names its partner under customer_name (the app's ArchiveDTO)
                docs.forEach { doc -> doc.getAsJsonObject(partner)?.str("company_name")?.let { doc.addProperty("customer_name", it) } }
                // the accounting status as the key the app's badge reads (status.*); the status as the
                // payment status, which the list's actions and the details' title read
                page(request, docs.map { doc -> doc.deepCopy().apply {
                    str("accounting_status")?.let { addProperty("accounting_status", ACCOUNTING_KEYS[it] ?: it) }
                    addProperty("status", DocDetailsApi.paymentStatus(doc))
                } }, 25)
            }
            server.route("POST", "$enterprise/archive/$direction/bulk/delete_documents") { request ->
                companyOf(request) ?: return@route forbidden()
                val companyId = request.param("companyId")
                val found = ids(request).filter { udr -> archived(companyId, direction).any { it.str("up_doc_ref") == udr } }
                if (found.isEmpty()) return@route error(422, "No documents selected")
                found.forEach { store.archived[companyId]?.remove(it) }
                ok(obj("notice" to "${found.size} document(s) deleted"))
            }
        }
        server.route("POST", "$enterprise/archive/incoming/bulk/resend_documents_to_accountant") { request ->
            companyOf(request) ?: return@route forbidden()
            val companyId = request.param("companyId")
            val found = ids(request).mapNotNull { store.archived[companyId]?.get(it) }
            if (found.isEmpty()) return@route error(422, "No documents selected")
            found.forEach { it.addProperty("accounting_status", "sent") }
            ok(obj("notice" to "${found.size} document(s) sent to the accountant"))
        }
        // XLS export and bulk downloads go out by e-mail: they need an address and documents
        server.route("POST", "$enterprise/archive/incoming/export") { request -> mailed(request) }
        server.route("POST", "$enterprise/archive/incoming/bulk/{type}") { request -> mailed(request) }
    }

    private fun mailed(request: Request): Reply {
        companyOf(request) ?: return forbidden()
        val body = request.json()
        val email = body.str("email")
        if (email.isNullOrBlank() || !BackendStore.EMAIL.matches(email)) return error(422, "Email is invalid")
        // the company's archived documents among those asked for
        val count = body.getAsJsonArray("ids")?.count { store.archived[request.param("companyId")]?.containsKey(it.asString) == true } ?: 0
        if (count == 0) return error(422, "No documents selected")
        return ok(obj("notice" to "The file with $count document(s) will be sent to $email"))
    }

    // ---- recycle bin (main host) ----

    private fun registerRecycleBin() {
        val bin = "$enterprise/incoming_recycle_bin"
        server.route("GET", bin) { request ->
            val data = companyOf(request) ?: return@route forbidden()
            page(request, data.recycleBin.values.toList(), 25)
        }
        // delete one for good (the row's "Delete permanently"), answered with a notice as the app reads it
        server.route("DELETE", "$bin/{documentId}") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            data.recycleBin.remove(request.param("documentId")) ?: return@route error(404, "Not found")
            ok(obj("notice" to "Document deleted for good"))
        }
        server.route("PATCH", "$bin/{udr}") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val entry = data.recycleBin.values.firstOrNull { it.getAsJsonObject("body")?.getAsJsonObject("properties")?.str("up_doc_ref") == request.param("udr") }
                ?: data.recycleBin[request.param("udr")] ?: return@route error(404, "Not found")
            restore(request.param("companyId"), data, entry)
            ok(obj("notice" to "Document restored"))
        }
        // delete the selected ones for good
        server.route("POST", "$bin/bulk_delete") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val found = ids(request).mapNotNull { data.recycleBin.remove(it) }
            if (found.isEmpty()) return@route error(422, "No documents selected")
            ok(obj("notice" to "${found.size} document(s) deleted for good"))
        }
        server.route("POST", "$bin/empty_recycle_bin") { request ->
            val data = companyOf(request) ?: return@route forbidden()
            val count = data.recycleBin.size
            data.recycleBin.clear()
            ok(obj("notice" to "$count document(s) deleted for good"))
        }
    }

    private fun restore(companyId: String, data: CompanyData, entry: JsonObject) {
        data.recycleBin.remove(entry.str("id"))
        val doc = entry.getAsJsonObject("document")
        store.purchases.getOrPut(companyId) { LinkedHashMap() }[doc.str("up_doc_ref")!!] = doc
        documentChanged(store, companyId, "document_create_or_destroy", "create", doc)
    }

    // ---- helpers ----

    private val data: Data get() = DATA.getOrPut(store) { Data() }

    private val pendingConsents = HashMap<String, Triple<String, String, String>>()

    private fun company(companyId: String): CompanyData = data.companies.getOrPut(companyId) { CompanyData() }

    private fun user(request: Request): BackendStore.User = store.user(request.session!!.email)!!


    /** The company the payment host works for: the user's current one, else the first. */
    private fun companyIdOf(request: Request): String {
        val user = user(request)
        return user.currentEnterpriseId?.takeIf { it in user.companyIds } ?: user.companyIds.first()
    }

    private fun current(request: Request): CompanyData = company(companyIdOf(request))

    /** The data of the `companyId` path parameter, if the signed-in user has that company. */
    private fun companyOf(request: Request): CompanyData? {
        val id = request.params["companyId"] ?: return null
        return if (id in user(request).companyIds && store.companies.containsKey(id)) company(id) else null
    }

    private fun purchases(companyId: String): Map<String, JsonObject> = store.purchases[companyId].orEmpty()

    private fun archived(companyId: String, direction: String): List<JsonObject> =
        store.archived[companyId].orEmpty().values.filter { it.has(if (direction == "incoming") "supplier" else "customer") }

    private fun ids(request: Request): List<String> {
        val body = request.json()
        val array = body.getAsJsonArray("ids") ?: body.getAsJsonArray("selected_documents") ?: JsonArray()
        return array.map { it.asString }
    }

    private fun page(request: Request, all: List<JsonObject>, defaultPerPage: Int): Reply {
        val perPage = request.query("items_per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: defaultPerPage
        val page = request.query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val items = JsonArray()
        all.drop((page - 1) * perPage).take(perPage).forEach { items.add(it) }
        return ok(obj("items" to items, "total_count" to all.size, "items_per_page" to perPage))
    }

    private fun forbidden() = error(403, "You are not authorized to access this page")

    private fun enc(value: String) = URLEncoder.encode(value, StandardCharsets.UTF_8)

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    companion object {
        private val DATA = WeakHashMap<BackendStore, Data>()
        val ACCOUNTING_KEYS = mapOf("pending" to "status.to_be_fetched", "sent" to "status.resent", "rejected" to "status.cancelled")

        /** ISO 13616 check: country, check digits, then mod 97 of the rearranged number is 1. */
        @JvmStatic
        fun validIban(iban: String): Boolean {
            val value = iban.replace(" ", "").uppercase()
            if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{8,30}").matches(value)) return false
            val digits = (value.substring(4) + value.substring(0, 4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
            return BigDecimal(digits).remainder(BigDecimal(97)).toInt() == 1
        }

        /** The company's alerts and which of them are archived (for checks of what a job did). */
        @JvmStatic
        fun alerts(store: BackendStore, companyId: String): CompanyData =
            DATA.getOrPut(store) { Data() }.companies.getOrPut(companyId) { CompanyData() }

        /** A purchase deleted from the lists goes to the company's recycle bin (MainApi's bulk delete). */
        @JvmStatic
        fun recycle(store: BackendStore, companyId: String, doc: JsonObject, user: String?) {
            val data = DATA.getOrPut(store) { Data() }.companies.getOrPut(companyId) { CompanyData() }
            val id = store.nextId().toString()
            val supplier = doc.getAsJsonObject("supplier")
            data.recycleBin[id] = obj(
                "id" to id, "issued_at" to OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString(),
                "body" to obj("properties" to obj(
                    "up_doc_ref" to doc.get("up_doc_ref"), "email_file" to doc.get("filename"),
                    "invoice_number" to doc.get("invoice_number"), "invoice_type" to doc.get("invoice_type"),
                    "invoice_date" to doc.get("invoice_date"), "supplier" to supplier?.get("company_name"),
                    "accounting_refusal_reason" to null, "changed_by" to user,
                )),
                "document" to doc,
            )
            documentChanged(store, companyId, "document_create_or_destroy", "destroy", doc)
        }

        /** The purchase [udr] in the company's recycle bin (its PDF stays viewable there), or null. */
        @JvmStatic
        fun binned(store: BackendStore, companyId: String, udr: String): JsonObject? =
            alerts(store, companyId).recycleBin.values.map { it.getAsJsonObject("document") }.firstOrNull { it.get("up_doc_ref")?.asString == udr }

        /** Tells the company's room on the live socket that a purchase document changed. */
        @JvmStatic
        fun documentChanged(store: BackendStore, companyId: String, event: String, action: String, doc: JsonObject) {
            val room = store.companies[companyId]?.get("alert_key")?.takeIf { it is JsonPrimitive }?.asString ?: return
            LiveSocket.of(store).publish(room, event, obj(
                "context" to "incoming", "action" to action, "up_doc_ref" to doc.get("up_doc_ref"),
            ))
        }

        /** The company's bank accounts as the payment host keeps them, by id (for checks of what a job did). */
        @JvmStatic
        fun accounts(store: BackendStore, companyId: String): Map<String, JsonObject> =
            DATA.getOrPut(store) { Data() }.companies.getOrPut(companyId) { CompanyData() }.accounts
    }
}
