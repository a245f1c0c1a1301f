package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The in-memory data of the backend stand-in (see BackendServer). Records are kept as Gson
 * JsonObjects with the JSON keys the app's DTOs read (@SerializedName), so a list answer is the
 * stored records themselves. Every handler of the server runs under `synchronized(store)`.
 */
class BackendStore {

    class User(
        val id: Int,
        val email: String,
        var password: String,
        var firstName: String,
        var lastName: String,
        var language: String,
        var mobile: String? = null,
        /** null until the user approves the terms: /me/last_approved_gtc then answers 404. */
        var approvedGtcVersion: String? = null,
        var approvedGtcLang: String? = null,
        var approvedGtcAt: String? = null,
        var currentEnterpriseId: String? = null,
        val companyIds: MutableList<String> = mutableListOf(),
        /** Brands the user belongs to without a company there yet. */
        val brandIds: MutableList<String> = mutableListOf(),
    )

    class Brand(
        val identification: String,
        val name: String,
        val mobileIdentifier: String,
        val logo: String,
    )

    /** A session token; [expired] makes the server answer 401 so the app's re-auth path runs. */
    class Session(val token: String, val email: String, var expired: Boolean = false)

    /** A sign-in provider code, given once for the login entered on the weblink page. */
    class AuthCode(val code: String, val email: String, val state: String, val redirectUri: String)

    private val ids = AtomicInteger(1000)
    fun nextId(): Int = ids.incrementAndGet()

    val users = LinkedHashMap<String, User>()                  // by email, lower case
    val brands = LinkedHashMap<String, Brand>()                // by identification
    val companies = LinkedHashMap<String, JsonObject>()        // by id
    val uploads = HashMap<String, UploadApi.Companion.Part>()  // "company id/file name" -> a logo or stamp as sent; "users/user id" -> a user's photo
    val companyBrand = HashMap<String, String>()               // company id -> brand identification
    val customers = HashMap<String, LinkedHashMap<String, JsonObject>>()   // company id -> id -> record
    val suppliers = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val purchases = HashMap<String, LinkedHashMap<String, JsonObject>>()   // company id -> udr -> record
    val sales = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val archived = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val sessions = HashMap<String, Session>()                  // by token
    val refreshTokens = HashMap<String, String>()              // refresh token -> email
    val authCodes = HashMap<String, AuthCode>()
    val pendingAuthRequests = HashMap<String, JsonObject>()    // state -> auth request
    val communitySettings = LinkedHashMap<String, JsonElement>()
    val attachments = HashMap<String, MutableList<JsonObject>>()   // "company id/udr" -> the document's files
    val sepaFiles = LinkedHashMap<String, String>()   // "company id/file name" -> a payment file made (pain.001 XML)
    val subscribedVases = HashMap<String, LinkedHashMap<String, String>>()  // company id -> value-added services its subscription adds -> status
    val countries = linkedMapOf("NL" to "Netherlands", "BE" to "Belgium", "FR" to "France", "DE" to "Germany", "ES" to "Spain")
    val languages = linkedMapOf("en" to "English", "nl" to "Nederlands", "fr" to "Français")
    var latestGdprVersion = "2.0"

    fun user(email: String?): User? = email?.let { users[it.lowercase()] }

    fun addUser(email: String, password: String, firstName: String, lastName: String): User =
        User(nextId(), email, password, firstName, lastName, "en").also { users[email.lowercase()] = it }

    /** A brand of this app: its mobile identifier names the app icon it shows as, the app's own. */
    fun addBrand(identification: String, name: String): Brand =
        Brand(identification, name, APP_MOBILE_IDENTIFIER, "").also { brands[identification] = it }

    fun addCompany(brand: Brand, name: String, country: String, owner: User): JsonObject {
        val id = nextId().toString()
        val company = obj(
            "id" to id, "name" to name, "status" to "active", "logo" to null,
            "alert_key" to "enterprise-" + UUID.randomUUID(), "country" to country, "language" to "en",
            "street" to "Main street 1", "zip" to "1000", "city" to "Amsterdam", "email" to "office@" + name.lowercase().replace(' ', '-') + ".example",
            "uen" to obj("uen" to "NL" + id + "B01", "vat" to "NL" + id + "B01", "kvk" to id + "0000"),
            "setting" to obj(
                "currency" to "EUR", "diy_active" to true, "diy_autonumbering" to true,
                "diy_default_payment_after" to "30", "enable_customer_autonumbering" to true,
                "enable_supplier_autonumbering" to true, "enable_expense_autonumbering" to false,
                "diy_ibans" to JsonArray(), "outbound_payments" to "disabled",
            ),
            "iban" to JsonArray(), "ranges" to JsonArray(),
        )
        companies[id] = company
        companyBrand[id] = brand.identification
        owner.companyIds += id
        customers[id] = LinkedHashMap()
        suppliers[id] = LinkedHashMap()
        purchases[id] = LinkedHashMap()
        sales[id] = LinkedHashMap()
        archived[id] = LinkedHashMap()
        return company
    }

    /** Stores a customer (or supplier, [supplier] true) from the fields the app's list DTO reads. */
    fun addContact(companyId: String, supplier: Boolean, fields: JsonObject): JsonObject {
        val id = nextId().toString()
        val record = fields.deepCopy()
        record.addProperty("id", id)
        if (supplier) {
            if (!record.has("supplier_number")) record.addProperty("supplier_number", "S$id")
        } else {
            if (!record.has("customer_number")) record.addProperty("customer_number", "C$id")
            if (!record.has("customer_type")) record.addProperty("customer_type", "company")
        }
        if (!record.has("deletable")) record.addProperty("deletable", true)
        (if (supplier) suppliers else customers).getValue(companyId)[id] = record
        return record
    }

    /** A purchase (incoming, [sale] false) or sale (outgoing) document. */
    fun addDocument(companyId: String, sale: Boolean, number: String, amount: String, partner: JsonObject): JsonObject {
        val id = nextId().toString()
        val udr = UUID.randomUUID().toString()
        val now = Instant.now().toString()
        val doc = obj(
            "id" to id, "up_doc_ref" to udr, "created_at" to now, "status" to if (sale) "sent" else "received",
            "display_status" to if (sale) "sent" else "to_pay", "filename" to "$number.pdf", "source" to "upload",
            "invoice_number" to number, "invoice_type" to "invoice", "invoice_amount" to amount,
            "exclusive_invoice_amount" to amount, "vat_amount" to "0.00", "invoice_currency" to "EUR",
            "invoice_date" to now.substring(0, 10), "payment_due_date" to now.substring(0, 10),
            "payment_reference" to "+++000/0000/$id+++", "open_balance" to amount, "accounting_status" to "pending",
            "blocked" to false,
        )
        val partnerRef = obj("id" to partner.get("id")?.asString, "company_name" to partner.get("company_name")?.asString)
        doc.add(if (sale) "customer" else "supplier", partnerRef)
        (if (sale) sales else purchases).getValue(companyId)[udr] = doc
        return doc
    }

    fun newSession(email: String): Session {
        val session = Session(UUID.randomUUID().toString(), email)
        sessions[session.token] = session
        return session
    }

    /** For tests: the next request with [token] gets a 401, as with a token that ran out. */
    @Synchronized
    fun expireToken(token: String) {
        sessions[token]?.expired = true
    }

    /** For tests: every session token issued so far runs out. */
    @Synchronized
    fun expireAllTokens() {
        sessions.values.forEach { it.expired = true }
    }

    /** The demo data made at start: one user, three brands (one with three companies, one with one, one with none of the user's), contacts and documents. */
    fun seedDemoData() {
        communitySettings["language"] = JsonPrimitive(languages.keys.joinToString(","))
        communitySettings["document_types_ap"] = JsonPrimitive("invoice,credit_note")
        communitySettings["document_types_ar"] = JsonPrimitive("invoice,credit_note")
        communitySettings["mobile_android_version"] = JsonPrimitive("0")
        communitySettings["mobile_incoming_direct_upload_enabled"] = JsonPrimitive(true)
        communitySettings["attachment_max_count"] = JsonPrimitive(5)
        communitySettings["attachment_extensions"] = strings("pdf", "png", "jpg", "jpeg")
        communitySettings["delivery_channels"] = JsonPrimitive("email,openpeppol,print_and_post")
        // the units a product is measured in (a JSON list in a text, as UnitModel reads it); invoice lines carry them
        communitySettings["products_unit_codes"] = JsonPrimitive("[\"C62\",\"HUR\",\"KGM\"]")
        communitySettings["products_unit_of_measure_enabled"] = JsonPrimitive(true)
        // text values, as the app's CommunitySettingsDTO reads them
        communitySettings["delete_archived_documents"] = JsonPrimitive("true")
        communitySettings["mobile_quality_percentage"] = JsonPrimitive("80")
        communitySettings["doccenter_accountancy_console_integration_enabled"] = JsonPrimitive("true")
        communitySettings["date_formats_for_pdfs"] = JsonPrimitive("[\"dd-MM-yyyy\",\"yyyy-MM-dd\"]")
        // the document centre's file types (a JSON list in a text: code, label per language tag)
        communitySettings["enterprise_document_types"] = JsonPrimitive(json(listOf(
            listOf("contract", "Contract", "Contract", "Contrat"), listOf("tax_return", "Tax return", "Belastingaangifte", "Déclaration fiscale"),
            listOf("payslip", "Payslip", "Loonstrook", "Fiche de paie"), listOf("other", "Other", "Overige", "Autre"),
        ).map { (code, en, nl, fr) -> mapOf("code" to code, "language" to mapOf("en" to en, "nl-BE" to nl, "nl-NL" to nl, "fr" to fr)) }).toString())
        // the UBL formats documents download in (a JSON map in a text: format -> label), a country setting
        communitySettings["ubl_supported_formats_download"] = JsonPrimitive("{\"peppol_3\":\"Peppol BIS Billing 3.0\",\"xrechnung\":\"XRechnung\"}")
        // and the PDF ones (the archive offers its documents' download where the country lists them)
        communitySettings["pdf_supported_formats_download"] = JsonPrimitive("{\"pdf\":\"PDF\",\"pdf_a3\":\"PDF/A-3\"}")
        communitySettings["archive_delivery_enabled"] = JsonPrimitive("true")
        communitySettings["outbound_payments"] = JsonPrimitive(true)
        communitySettings["send_documents_thirdparty"] = strings("accountant")
        communitySettings["vat_register_date_enabled"] = strings("NL", "BE")
        // The document editor and the document centre with its accountant's console are on,
        // and received invoices may be forwarded (a country setting)
        communitySettings["enterprise_document_enabled"] = JsonPrimitive("true")
        communitySettings["doccentre_enabled"] = JsonPrimitive("true")
        communitySettings["ap_invoice_forward_enabled"] = JsonPrimitive(true)

        val user = addUser(DEMO_EMAIL, DEMO_PASSWORD, "Demo", "User")
        val brand = addBrand("demo-brand", "Demo Brand")
        val first = addCompany(brand, "Demo Trading BV", "NL", user)
        // the second company numbers its suppliers itself: its documents' amounts are edited in the
        // amounts dialog ("Edit amounts"), not by VAT summary lines
        addCompany(brand, "Demo Services BV", "NL", user).getAsJsonObject("setting").addProperty("enable_supplier_autonumbering", false)
        // a company in Spain: its address has a state (the company settings search Spain's states)
        addCompany(brand, "Demo Iberica SL", "ES", user).apply { addProperty("city", "Getafe"); addProperty("zip", "28901") }
        // its purchases' comments may go to the accounting and into the PDF (the comments' settings)
        first.getAsJsonObject("setting").apply {
            addProperty("send_comments_to_accounting_enabled", "true")
            addProperty("merge_comments_to_pdf_enabled", "true")
        }
        val companyId = first.get("id").asString
        val customers = listOf("Acme Retail", "Blue Harbour", "Cedar Foods").map {
            addContact(companyId, false, obj("company_name" to it, "email" to it.lowercase().replace(' ', '.') + "@demo.example", "country" to "NL", "preferred_channel" to "email"))
        }
        val suppliers = listOf("Delta Office Supply", "Evergreen Energy").map {
            addContact(companyId, true, obj("company_name" to it, "email" to it.lowercase().replace(' ', '.') + "@demo.example", "country" to "NL"))
        }
        // the first purchase came as a UBL invoice too (it stands among the received files), which its details download (has_efff)
        addDocument(companyId, false, "P-2024-001", "121.00", suppliers[0]).addProperty("has_efff", true)
        addDocument(companyId, false, "P-2024-002", "560.50", suppliers[1])
        // the first sale went out as a UBL invoice too, which its details download (has_efff)
        addDocument(companyId, true, "S-2024-001", "1210.00", customers[0]).addProperty("has_efff", true)
        addDocument(companyId, true, "S-2024-002", "99.95", customers[1])
        addDocument(companyId, true, "S-2024-003", "45.00", customers[2])
        // a second brand the demo user works in too, with a company of its own: after the login the
        // app asks which brand, then which company
        val consulting = addCompany(addBrand("demo-accounting", "Demo Accounting"), "Demo Consulting BV", "BE", user)
        // and a third brand the demo user was invited to, with no company yet (its company list says
        // where to create one)
        user.brandIds += addBrand("demo-partners", "Demo Partners").identification
        // each company receives its invoices on one of the delivery channels (company settings)
        companies.values.forEach { it.getAsJsonObject("setting").addProperty("invoices_receiving_method", "email") }
        // the second company's purchases are past their due date and unpaid (the documents tab
        // offers to pay such purchases together, from a bank account)
        val services = companies.values.first { it.get("name").asString == "Demo Services BV" }.get("id").asString
        val overdue = java.time.LocalDate.now().minusDays(20).toString()
        listOf("Fjord Logistics" to "240.00", "Granite Software" to "89.90").forEachIndexed { i, (name, amount) ->
            val supplier = addContact(services, true, obj("company_name" to name, "email" to name.lowercase().replace(' ', '.') + "@demo.example", "country" to "NL",
                "supplier_ibans" to json(listOf(mapOf("iban" to listOf("NL02ABNA0123456789", "NL69INGB0123456789")[i], "primary" to true)))))
            addDocument(services, false, "P-2024-10${i + 1}", amount, supplier).apply {
                addProperty("status", "unpaid"); addProperty("display_status", "expired"); addProperty("payment_due_date", overdue)
            }
        }
        // and its sales (the documents tab's bulk actions): two drafts still to send, two sent
        // ones past their due date and unpaid
        listOf("Harbor Lights" to "310.00", "Iris Florists" to "72.60", "Juniper Hotels" to "1450.00", "Kestrel Sports" to "18.15").forEachIndexed { i, (name, amount) ->
            val customer = addContact(services, false, obj("company_name" to name, "email" to name.lowercase().replace(' ', '.') + "@demo.example", "country" to "NL", "preferred_channel" to "email"))
            addDocument(services, true, "S-2024-10${i + 1}", amount, customer).apply {
                if (i < 2) { addProperty("status", "draft"); addProperty("display_status", "draft") }
                else { addProperty("status", "unpaid"); addProperty("display_status", "expired"); addProperty("payment_due_date", overdue) }
            }
        }
        // The first company's documents that wait for its user (the bulk actions from the
        // documents tab): purchases whose reception the user approves, two still being read after
        // their upload, two past their due date; sales: two drafts to send or archive, two overdue.
        // Not due for 45 days, the new open ones leave the dashboard's "< 30 days" figures as they were.
        val later = java.time.LocalDate.now().plusDays(45).toString()
        listOf("task_approve_invoice_reception", "task_approve_invoice_reception", "task_wait_for_validation",
            "task_wait_for_validation", "expired", "expired").forEachIndexed { i, status ->
            addDocument(companyId, false, "P-2024-00${i + 3}", listOf("75.00", "310.25", "48.40", "1200.00", "96.80", "15.00")[i], suppliers[i % 2]).apply {
                addProperty("status", "unpaid"); addProperty("display_status", status)
                addProperty("payment_due_date", if (status == "expired") overdue else later)
            }
        }
        listOf("draft", "draft", "expired", "expired").forEachIndexed { i, status ->
            addDocument(companyId, true, "S-2024-00${i + 4}", listOf("640.00", "27.50", "385.00", "112.00")[i], customers[i % 3]).apply {
                addProperty("status", if (status == "draft") "draft" else "unpaid"); addProperty("display_status", status)
                addProperty("payment_due_date", if (status == "draft") later else overdue)
            }
        }
        // The first company's subscription has the signing service (UpSign): its document
        // center's PDFs can be signed and sent to others to sign
        subscribedVases[companyId] = linkedMapOf("up_sign" to "active")
        // Two credit notes the first company sent to its customers: the server could not
        // match them to the invoices they correct, so each has a "match_credit_note" task; the country
        // lets a credit note correct several invoices, which the user picks on its details
        communitySettings["multiple_invoice_number_enabled"] = JsonPrimitive(true)
        listOf("CN-2024-001" to "60.50", "CN-2024-002" to "24.20").forEachIndexed { i, (number, amount) ->
            addDocument(companyId, true, number, amount, customers[i]).apply {
                addProperty("invoice_type", "credit_note"); addProperty("status", "draft"); addProperty("display_status", "draft")
            }
        }
        // The consulting company's user approves invoices in accounting and completes invoices' data
        // (its roles there); its documents wait in those tasks, one to be archived, and a sale is
        // held by its customer's bankruptcy check
        consulting.add("user_roles", strings("account_approver", "data_enricher"))
        val consultingId = consulting.get("id").asString
        val lynx = addContact(consultingId, true, obj("company_name" to "Lynx Printing", "email" to "lynx.printing@demo.example", "country" to "BE"))
        val maple = addContact(consultingId, false, obj("company_name" to "Maple Bakery", "email" to "maple.bakery@demo.example", "country" to "BE", "preferred_channel" to "email"))
        listOf("task_accept_invoice_in_accounting", "task_enrichment_data", "to_be_archived").forEachIndexed { i, status ->
            addDocument(consultingId, false, "P-2024-20${i + 1}", listOf("205.70", "66.55", "133.10")[i], lynx).apply {
                addProperty("status", if (status == "to_be_archived") status else "unpaid"); addProperty("display_status", status)
            }
        }
        addDocument(consultingId, true, "S-2024-201", "907.50", maple).apply {
            addProperty("status", "accountant"); addProperty("display_status", "accountant"); addProperty("channel", "email")
        }
        // each document's line, which its amounts come from: its whole amount at the 0% rate (no VAT)
        (purchases.values + sales.values).flatMap { it.values }.forEach { doc ->
            doc.add("draft_document_lines", json(listOf(mapOf("service_name" to doc.get("invoice_number"), "service_quantity" to "1",
                "service_unit_code" to "C62", "service_price" to doc.get("exclusive_invoice_amount"), "vat_id" to "0", "service_vat" to "0.0",
                "service_subtotal" to doc.get("exclusive_invoice_amount"), "service_vat_amount" to "0.00"))))
        }
        // the sales sent went out on their customer's preferred channel
        sales.forEach { (company, docs) -> docs.values.filter { it.get("status").asString != "draft" }.forEach { doc ->
            this.customers[company]?.get(doc.getAsJsonObject("customer").get("id").asString)?.get("preferred_channel")?.let { doc.add("channel", it) } } }
        // The e-mail that took the first company's sale S-2024-002 to its customer bounced (a
        // "bounced_email" task sends it again); the second brand's company asks to connect to the
        // first company (a "connect_enterprises" task accepts or refuses it)
        sales.getValue(companyId).values.first { it.get("invoice_number").asString == "S-2024-002" }.addProperty("delivery_status", "bounced")
        first.add("connection_requests", strings(companies.values.first { it.get("name").asString == "Demo Consulting BV" }.get("id").asString))
    }

    companion object {
        const val DEMO_EMAIL = "demo@demo.example"
        const val DEMO_PASSWORD = "demo1234"
        /** The mobile identifier of the app's own brand (its default launcher icon, AppConfig's "billtobox"). */
        const val APP_MOBILE_IDENTIFIER = "billtobox"
        /** An e-mail address as the server takes it: a name, an @ and a domain with a dot. */
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        fun strings(vararg values: String): JsonArray = JsonArray().apply { values.forEach { add(it) } }

        fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
            for ((key, value) in pairs) add(key, json(value))
        }

        fun json(value: Any?): JsonElement = when (value) {
            null -> com.google.gson.JsonNull.INSTANCE
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), json(v)) } }
            is Iterable<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
            else -> JsonPrimitive(value.toString())
        }
    }
}
