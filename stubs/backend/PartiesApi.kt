package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendStore.Companion.obj
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The main host's endpoints behind the customer and supplier forms (see BackendServer): the trade
 * registry (TRN search and validation, company lookup), the registry courts and the states of a
 * country. The registry is the stand-in's own list of companies ([registry]); the companies and
 * contacts the app creates are in the shared [BackendStore].
 */
class PartiesApi(private val server: BackendServer, private val store: BackendStore) {

    private val v1 = "/api/frontend/v1"

    /** One company of the trade registry of its country. */
    class RegistryEntry(
        val country: String,
        val number: String,
        val uenType: String,
        val name: String,
        val street: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String,
        val email: String = "",
        val vat: String = "",
    )

    val registry = mutableListOf(
        RegistryEntry("BE", "0403170701", "cbe", "Flemish Bakeries NV", "Kerkstraat", "12", "9000", "Gent", "info@flemish.example", "BE0403170701"),
        RegistryEntry("BE", "0417497106", "cbe", "Antwerp Logistics BV", "Havenlaan", "5", "2000", "Antwerpen", "", "BE0417497106"),
        RegistryEntry("NL", "12345678", "kvk", "Noord Handel BV", "Damrak", "1", "1012 LG", "Amsterdam", "sales@noord.example", "NL123456789B01"),
        RegistryEntry("NL", "87654321", "kvk", "Zuid Techniek BV", "Markt", "22", "5611 EB", "Eindhoven"),
        RegistryEntry("FR", "732829320", "siren", "Atelier Lumière SAS", "Rue de Rivoli", "40", "75004", "Paris"),
    )

    /** Registry courts by country (Estonia's form asks for one). */
    val registryCourts = linkedMapOf(
        "EE" to listOf("Tartu" to "TRT", "Tallinn" to "TLN", "Pärnu" to "PRN"),
        "DE" to listOf("Amtsgericht Berlin-Charlottenburg" to "HRB", "Amtsgericht München" to "HRM"),
    )

    /** States or provinces by country name as Locale gives it in English (StateRepo sends that). */
    val states = linkedMapOf(
        "spain" to listOf("ES-M" to "Madrid", "ES-B" to "Barcelona", "ES-V" to "Valencia", "ES-SE" to "Sevilla"),
        "germany" to listOf("DE-BE" to "Berlin", "DE-BY" to "Bayern", "DE-HH" to "Hamburg"),
        "united states" to listOf("US-CA" to "California", "US-NY" to "New York", "US-TX" to "Texas"),
    )

    fun register() {
        // The community's countries documents may be sent to (SettingsRepo.fetchSendDocumentCountries)
        store.communitySettings.putIfAbsent("send_document_countries", com.google.gson.JsonPrimitive(store.countries.keys.joinToString(",")))

        // ?country_code=BE&uen_number=0403.170.701 -> the registry's companies with that number
        server.route("GET", "$v1/me/search_trn") { request ->
            val country = request.query("country_code")?.uppercase() ?: return@route error(422, "country_code is missing")
            val number = digits(request.query("uen_number"))
            if (number.isEmpty()) return@route error(422, "uen_number is missing")
            val result = JsonArray()
            registry.filter { it.country == country && it.number == number }.forEach { result.add(trnJson(it)) }
            ok(result)
        }

        // ?country_code&uen_number -> {"valid": "true"|"false"}: the number's form and check digits
        server.route("GET", "$v1/me/validate_trn") { request ->
            val country = request.query("country_code")?.uppercase().orEmpty()
            ok(obj("valid" to isValidNumber(country, request.query("uen_number").orEmpty()).toString()))
        }

        // ?search=text&country=NL -> companies whose name or number contains the text
        server.route("GET", "$v1/me/company_lookup") { request ->
            val text = request.query("search")?.trim()?.lowercase()
            if (text.isNullOrEmpty()) return@route error(422, "search is missing")
            val country = request.query("country")?.uppercase()
            val result = JsonArray()
            registry.filter { (country == null || it.country == country) && (it.name.lowercase().contains(text) || it.number.contains(digits(text).ifEmpty { text })) }
                .forEach { result.add(lookupJson(it)) }
            ok(result)
        }

        server.route("GET", "$v1/registry_courts") { request ->
            val country = request.query("country")?.uppercase().orEmpty()
            val result = JsonArray()
            registryCourts[country].orEmpty().forEach { (name, number) ->
                result.add(obj("registry_court_name" to name, "registry_court_number" to number))
            }
            ok(result)
        }

        // ?country=Spain -> {"data": {"states": [{code, name}]}}; an unknown country is a 404
        server.route("GET", "$v1/states") { request ->
            val country = request.query("country")?.trim()?.lowercase().orEmpty()
            val list = states[country] ?: return@route error(404, "No states for $country")
            val array = JsonArray()
            list.forEach { (code, name) -> array.add(obj("code" to code, "name" to name)) }
            ok(obj("data" to obj("states" to array)))
        }

        registerPeppolDirectory()

        // The company's users whose status contains q[status_cont] (the supplier
        // forms offer them as approvers): {items: [{id, first_name, last_name, email, status}]}
        server.route("GET", "$v1/me/enterprises/{companyId}/users") { request ->
            val companyId = request.param("companyId")
            val me = store.user(request.session!!.email)
            if (me == null || companyId !in me.companyIds) return@route error(403, "You are not authorized to access this page")
            val status = request.query("q[status_cont]")?.lowercase().orEmpty()
            val items = JsonArray()
            store.users.values.filter { companyId in it.companyIds && "active".contains(status) }.forEach {
                items.add(obj("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email, "status" to "active"))
            }
            ok(obj("items" to items, "total_count" to items.size(), "items_per_page" to items.size()))
        }
    }

    /** One participant of the Peppol directory: its identifier, business entity and the document types it receives. */
    class PeppolParticipant(val value: String, val name: String, val country: String, val docTypes: List<String>, val regDate: String)

    /** The Peppol directory (its own host in the app; the stand-in serves it on the main host, see BackendOverride.peppolUrl). */
    val peppolDirectory = mutableListOf(
        PeppolParticipant("0208:0403170701", "Flemish Bakeries NV", "BE", listOf(PEPPOL_INVOICE, PEPPOL_CREDIT_NOTE), "2021-03-15"),
        PeppolParticipant("0106:12345678", "Noord Handel BV", "NL", listOf(PEPPOL_INVOICE), "2022-09-01"),
    )

    /** The directory's code list of document types (value -> name). */
    val peppolDocTypeCodes = linkedMapOf(
        PEPPOL_INVOICE to "Peppol BIS Billing UBL Invoice V3",
        PEPPOL_CREDIT_NOTE to "Peppol BIS Billing UBL CreditNote V3",
    )

    private fun registerPeppolDirectory() {
        // ?participant=<scheme value> -> that participant; ?q=text -> those whose identifier or name contains it
        server.route("GET", "/search/1.0/json", auth = false) { request ->
            val participant = request.query("participant")?.trim()
            val text = request.query("q")?.trim()?.lowercase()
            if (participant.isNullOrEmpty() && text.isNullOrEmpty()) return@route error(400, "q or participant is missing")
            val found = peppolDirectory.filter {
                // a participant by its identifier, or by its number alone (the forms' "details" ask so)
                if (!participant.isNullOrEmpty()) participant.removePrefix("$PEPPOL_SCHEME::").let { p -> it.value.equals(p, ignoreCase = true) || it.value.substringAfter(':') == p }
                else it.value.lowercase().contains(text!!) || it.name.lowercase().contains(text)
            }
            val matches = JsonArray()
            found.forEach { matches.add(peppolJson(it)) }
            ok(obj("total-result-count" to found.size, "matches" to matches))
        }

        server.route("GET", "/codelists/doctypes/json", auth = false) {
            val values = JsonArray()
            peppolDocTypeCodes.forEach { (value, name) -> values.add(obj("value" to value, "name" to name)) }
            ok(obj("values" to values))
        }
    }

    private fun peppolJson(participant: PeppolParticipant): JsonObject {
        val docTypes = JsonArray()
        participant.docTypes.forEach { docTypes.add(obj("scheme" to "busdox-docid-qns", "value" to it)) }
        val entity = obj(
            "name" to listOf(obj("name" to participant.name, "language" to null)),
            "countryCode" to participant.country,
            "identifiers" to listOf(obj("scheme" to "VAT", "value" to participant.country + participant.value.substringAfter(':'))),
            "websites" to emptyList<String>(),
            "regDate" to participant.regDate,
        )
        return obj(
            "participantID" to obj("scheme" to PEPPOL_SCHEME, "value" to participant.value),
            "docTypes" to docTypes,
            "entities" to listOf(entity),
        )
    }

    companion object {
        const val PEPPOL_SCHEME = "iso6523-actorid-upis"
        const val PEPPOL_INVOICE = "urn:oasis:names:specification:ubl:schema:xsd:Invoice-2::Invoice##urn:cen.eu:en16931:2017#compliant#urn:fdc:peppol.eu:2017:poacc:billing:3.0::2.1"
        const val PEPPOL_CREDIT_NOTE = "urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2::CreditNote##urn:cen.eu:en16931:2017#compliant#urn:fdc:peppol.eu:2017:poacc:billing:3.0::2.1"
    }

    private fun digits(text: String?): String = text.orEmpty().filter { it.isLetterOrDigit() }.removePrefix("BE").removePrefix("be")

    /**
     * Belgian enterprise numbers: 10 digits, the last two 97 minus the first eight mod 97. Dutch
     * KvK numbers: 8 digits. French SIREN: 9 digits with a Luhn check. Other countries: 5 to 20
     * letters or digits.
     */
    fun isValidNumber(country: String, raw: String): Boolean {
        val number = digits(raw)
        return when (country) {
            "BE" -> number.length == 10 && number.all { it.isDigit() } &&
                97 - (number.substring(0, 8).toLong() % 97) == number.substring(8).toLong()
            "NL" -> number.length == 8 && number.all { it.isDigit() }
            "FR" -> number.length == 9 && number.all { it.isDigit() } && luhn(number)
            else -> number.length in 5..20
        }
    }

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    private fun trnJson(entry: RegistryEntry): JsonObject = obj(
        "tradeRegistrationNumber" to entry.number,
        "tradeName" to entry.name,
        "address" to obj(
            "street" to entry.street,
            "houseNumber" to entry.houseNumber,
            "postalCode" to entry.postalCode,
            "city" to entry.city,
            "countryName" to store.countries[entry.country],
        ),
        "uenType" to obj("uenTypeCode" to entry.uenType),
    )

    private fun lookupJson(entry: RegistryEntry): JsonObject = obj(
        "id" to entry.number,
        "name" to entry.name,
        "email" to entry.email,
        "street" to "${entry.street} ${entry.houseNumber}",
        "zip" to entry.postalCode,
        "city" to entry.city,
        "country" to entry.country,
        "full_address" to "${entry.street} ${entry.houseNumber}, ${entry.postalCode} ${entry.city}",
        entry.uenType to entry.number,
        "vat" to entry.vat.ifEmpty { null },
        "source" to "registry",
    )
}
