package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendStore.Companion.obj
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The purchase and sale lists' endpoints of the main host beyond MainApi's: the status
 * of the company's accounting service, which moving purchases to the accountant checks first; the
 * SEPA credit transfer file (pain.001) of selected purchases: made from the stored documents, their
 * suppliers' IBANs and the company's bank account, kept for download, and announced on the live
 * socket once made (the bulk call only answers that it is being made).
 */
class DocListsApi(private val server: BackendServer, private val store: BackendStore) {

    /** company id -> the accounting service's status (active, suspended or inactive); active unless set. */
    val accounting = HashMap<String, String>()

    /** "companyId/file name" -> the payment files made (pain.001 XML). */
    private val sepaFiles get() = store.sepaFiles

    fun register() {
        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/vases/accounting") { request ->
            val id = request.param("companyId")
            if (id !in store.user(request.session!!.email)?.companyIds.orEmpty()) return@route error(403, "You are not authorized to access this page")
            ok(obj("identifier" to "accounting", "status" to accounting.getOrPut(id) { "active" }))
        }

        // a purchase marked as paid from its row: {"payment": {amount, payment_date, mark_as_paid}}
        server.route("PUT", "/api/frontend/v1/me/enterprises/{companyId}/incoming_documents/{udr}") { request ->
            val id = request.param("companyId")
            if (id !in store.user(request.session!!.email)?.companyIds.orEmpty()) return@route error(403, "You are not authorized to access this page")
            val doc = store.purchases[id]?.get(request.param("udr")) ?: return@route error(404, "Not found")
            val payment = request.json().getAsJsonObject("payment")?.takeIf { it.get("mark_as_paid")?.asBoolean == true }
                ?: return@route error(422, "Nothing to change")
            listOf("status" to "paid", "display_status" to "paid", "payment_status" to "paid", "open_balance" to "0.00").forEach { (k, v) -> doc.addProperty(k, v) }
            payment.str("payment_date")?.let { doc.addProperty("payment_date", it) }
            ok(doc)
        }

        // {"selected_documents": [udr, ..]}: unpaid invoices whose supplier has an IBAN, else 422
        server.routeFirst("POST", "/api/frontend/v1/me/enterprises/{companyId}/incoming_documents/bulk/generate_sepa_file") { request ->
            val id = request.param("companyId")
            if (id !in store.user(request.session!!.email)?.companyIds.orEmpty()) return@routeFirst error(403, "You are not authorized to access this page")
            val docs = store.purchases.getValue(id)
            val selected = request.json().getAsJsonArray("selected_documents")?.mapNotNull { docs[it.asString] }.orEmpty()
            if (selected.isEmpty()) return@routeFirst error(422, "No documents selected")
            selected.firstOrNull { !payable(id, it) }
                ?.let { return@routeFirst error(422, "${it.str("invoice_number")} can't be paid by a payment file") }
            val debtor = BankPaymentApi.accounts(store, id).values.firstOrNull { it.get("ibis_account")?.asBoolean != true }
                ?: return@routeFirst error(422, "The company has no bank account")
            val name = "SCT-" + LocalDate.now().toString().replace("-", "") + "-" + store.nextId() + ".xml"
            sepaFiles["$id/$name"] = pain001(store.companies.getValue(id), debtor, selected, name)
            val room = store.companies[id]?.str("alert_key")
            val uri = server.url + "api/frontend/v1/me/enterprises/$id/sepa_files/$name"
            // made in the background: the socket tells the app the file is ready
            if (room != null) Thread {
                Thread.sleep(800)
                LiveSocket.of(store).publish(room, "incoming_bulk_actions_generate_sepa_file_processable",
                    obj("result" to obj("file_for_download" to obj("uri" to uri, "name" to name))))
            }.start()
            ok(obj("notice" to "The payment file of ${selected.size} document(s) is being made"))
        }

        server.route("GET", "/api/frontend/v1/me/enterprises/{companyId}/sepa_files/{name}") { request ->
            val id = request.param("companyId")
            if (id !in store.user(request.session!!.email)?.companyIds.orEmpty()) return@route error(403, "You are not authorized to access this page")
            sepaFiles["$id/${request.param("name")}"]?.let { BackendServer.Reply(200, it, "application/xml; charset=utf-8") } ?: error(404, "Not found")
        }
    }

    /** An unpaid invoice whose supplier has an IBAN: a payment file can pay it. */
    private fun payable(companyId: String, doc: JsonObject): Boolean =
        doc.str("status") in setOf("unpaid", "partially_paid") && doc.str("invoice_type") == "invoice" && iban(companyId, doc) != null

    /**
     * The payment file [name] of the company's purchases that a file can pay, from its first bank
     * account, to be executed on [date], kept for download: its path under the company, or null when none can be paid.
     */
    fun paymentFile(companyId: String, name: String, date: LocalDate): String? {
        val docs = store.purchases[companyId].orEmpty().values.filter { payable(companyId, it) }
        val debtor = BankPaymentApi.accounts(store, companyId).values.firstOrNull { it.get("ibis_account")?.asBoolean != true }
        if (docs.isEmpty() || debtor == null) return null
        sepaFiles["$companyId/$name"] = pain001(store.companies.getValue(companyId), debtor, docs, name, date)
        return "sepa_files/$name"
    }

    /** The primary (else first) IBAN of [doc]'s supplier, as stored with the supplier. */
    fun iban(companyId: String, doc: JsonObject): String? {
        val supplier = doc.getAsJsonObject("supplier")?.str("id")?.let { store.suppliers[companyId]?.get(it) } ?: return null
        val ibans = supplier.getAsJsonArray("supplier_ibans")?.map { it.asJsonObject }.orEmpty()
        return (ibans.firstOrNull { it.get("primary")?.asBoolean == true } ?: ibans.firstOrNull())?.str("iban")
    }


    /** A pain.001.001.03 credit transfer: one payment from [debtor] with a transaction per document. */
    private fun pain001(company: JsonObject, debtor: JsonObject, docs: List<JsonObject>, name: String, date: LocalDate = LocalDate.now()): String {
        val total = docs.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.str("open_balance") ?: "0") }
        val companyName = esc(company.str("name"))
        val transactions = docs.joinToString("") { doc ->
            val supplier = doc.getAsJsonObject("supplier")
            "<CdtTrfTxInf><PmtId><EndToEndId>${esc(doc.str("invoice_number"))}</EndToEndId></PmtId>" +
                "<Amt><InstdAmt Ccy=\"${doc.str("invoice_currency")}\">${BigDecimal(doc.str("open_balance") ?: "0").setScale(2)}</InstdAmt></Amt>" +
                "<Cdtr><Nm>${esc(supplier?.str("company_name"))}</Nm></Cdtr>" +
                "<CdtrAcct><Id><IBAN>${iban(company.str("id")!!, doc)}</IBAN></Id></CdtrAcct>" +
                "<RmtInf><Ustrd>${esc(doc.str("payment_reference") ?: doc.str("invoice_number"))}</Ustrd></RmtInf></CdtTrfTxInf>"
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
            "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.001.001.03\"><CstmrCdtTrfInitn>" +
            "<GrpHdr><MsgId>${name.removeSuffix(".xml")}</MsgId><CreDtTm>${OffsetDateTime.now(ZoneOffset.UTC).withNano(0)}</CreDtTm>" +
            "<NbOfTxs>${docs.size}</NbOfTxs><CtrlSum>${total.setScale(2)}</CtrlSum><InitgPty><Nm>$companyName</Nm></InitgPty></GrpHdr>" +
            "<PmtInf><PmtInfId>${name.removeSuffix(".xml")}</PmtInfId><PmtMtd>TRF</PmtMtd><NbOfTxs>${docs.size}</NbOfTxs>" +
            "<CtrlSum>${total.setScale(2)}</CtrlSum><ReqdExctnDt>$date</ReqdExctnDt>" +
            "<Dbtr><Nm>$companyName</Nm></Dbtr><DbtrAcct><Id><IBAN>${debtor.str("iban")}</IBAN></Id></DbtrAcct>" +
            "<DbtrAgt><FinInstnId><BIC>${debtor.str("bic")}</BIC></FinInstnId></DbtrAgt>" +
            transactions + "</PmtInf></CstmrCdtTrfInitn></Document>\n"
    }

    private fun esc(text: String?): String =
        (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    companion object {
        /**
         * Tells the company's room on the live socket that a bulk action on [count] documents is
         * done ("<incoming|outgoing>_bulk_actions_<action>_processed"; the outgoing delete's is
         * named "..._bulk_action_..."), as the server does once its background job ends.
         */
        @JvmStatic
        fun processed(store: BackendStore, companyId: String, direction: String, action: String, count: Int) {
            val room = store.companies[companyId]?.get("alert_key")?.takeIf { it is JsonPrimitive }?.asString ?: return
            val event = if (direction == "outgoing" && action == "delete_documents") "outgoing_bulk_action_delete_documents_processed"
                else "${direction}_bulk_actions_${action}_processed"
            Thread {
                Thread.sleep(100)
                LiveSocket.of(store).publish(room, event, obj("notice" to "bulk_actions.notice.processed",
                    "result" to obj("processed" to count, "not_processed" to 0, "total" to count)))
            }.start()
        }

        /** A listed purchase with its supplier's IBANs (the list's include_supplier_ibans), as a copy. */
        @JvmStatic
        fun withSupplierIbans(store: BackendStore, companyId: String, doc: JsonObject): JsonObject = doc.deepCopy().apply {
            val supplier = getAsJsonObject("supplier") ?: return@apply
            val id = supplier.get("id")?.takeIf { it is JsonPrimitive }?.asString ?: return@apply
            store.suppliers[companyId]?.get(id)?.getAsJsonArray("supplier_ibans")?.let { supplier.add("supplier_ibans", it.deepCopy()) }
        }
    }
}
