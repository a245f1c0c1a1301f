/*
 * Looks up Peppol participant details for company identifiers and keeps one shared holder per
 * country-and-id pair. The extract functions gather ids from customer, supplier, settings or map
 * sources, keep the part before the first "_" and drop duplicates. fetchPeppolDetails and
 * getPeppolDetails run one search per id concurrently, handing each id's holder a search lambda.
 * getCachedDetailsValue reads the holder without passing a search.
 */
package unnamed

import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.SupplierInfo
import com.dradenix.billtobox.models.UenDO
import com.dradenix.billtobox.v2.data.model.CompanySettingsDTO
import com.dradenix.billtobox.v2.data.model.PeppolDetailsDTO
import com.dradenix.billtobox.v2.data.model.PeppolSearchResultDTO
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ParticipantPeppolRepo(
    private val peppolApi: PeppolApi,
    private val companyRepo: CompanyRepo,
    private val settingsRepo: SettingsRepo
) {

    /**
     * Holders are added here and never removed by this class; every read and write is synchronized
     * on the map itself.
     */
    private val detailsCache = HashMap<String, CacheHolder<PeppolDetailsDTO?>>()

    // Cache entries are keyed by "<country>:<id>"
    private fun getDetailsValueFuture(
        id: String,
        country: String?
    ): CacheHolder<PeppolDetailsDTO?> {
        // A null country becomes "null:<id>" through the string template.
        val countryId = "$country:$id"

        // Fast path returns an existing holder.
        synchronized(detailsCache) { detailsCache[countryId] }?.let { return it }

        // Check and insert share one lock, so when two callers miss the fast path together, only
        // the first stores a holder and both get it.
        synchronized(detailsCache) {
            if (!detailsCache.containsKey(countryId)) {
                detailsCache[countryId] = CacheHolder()
            }
        }

        // requireNotNull holds because an entry for this key was ensured above and entries are
        // never removed.
        return synchronized(detailsCache) { requireNotNull(detailsCache[countryId]) }
    }

    /**
     * Attribute values come first, then the VAT; for example, ["BE1_a", "BE1"] yields ["BE1"].
     */
    fun extractCustomerIds(args: CustomerInfo2): List<String> {
        val ids = mutableListOf<String>()

        args.customerUensAttributes
            ?.mapNotNull { it.value }
            ?.forEach { v -> ids.add(v) }

        args.customerVat?.let { ids.add(it) }

        return extractPrefixes(ids)
    }

    fun extractCustomerInfoIds(info: CustomerInfo?): List<String> =
        extractPrefixes(extractUenIds(info?.customerUen) + listOfNotNull(info?.identifierValue))

    fun extractSupplierInfoIds(info: SupplierInfo?): List<String> =
        extractPrefixes(extractUenIds(info?.customerUen) + listOfNotNull(info?.identifierValue))

    fun extractSettingsIds(settings: CompanySettingsDTO): List<String> =
        extractPrefixes(listOfNotNull(settings.identifierValue) + (settings.uen?.values ?: listOf()))

    fun extractMapValueIds(map: Map<String, CharSequence>?): List<String> =
        extractPrefixes(map?.values?.map { it.toString() } ?: listOf())

    private fun extractUenIds(uen: UenDO?): List<String> = listOf(
        uen?.vat,
        uen?.trn,
        uen?.cf,
        uen?.fbn,
        uen?.mb,
        uen?.hrn,
        uen?.rg,
        uen?.cif,
        uen?.crn,
        uen?.nbr,
        uen?.cbe,
        uen?.kvk,
        uen?.oin,
        uen?.siren,
        uen?.siret,
        uen?.rc,
        uen?.tp,
        uen?.cnss,
        uen?.ice,
    ).filterNotNull()

    // Keeps the part before the first "_" of each id, without duplicates
    private fun extractPrefixes(list: List<String?>): List<String> =
        distinctByKey(list.mapNotNull { it?.split("_")?.firstOrNull() }) { it }


    suspend fun fetchPeppolDetails(ids: List<String>?, country: String?) {
        if (ids.isNullOrEmpty()) return
        coroutineScope {
            ids.map {
                val fut = getDetailsValueFuture(it, country)
                fut.prefetch()
                // prefetch runs on each holder before its search is launched. trySearch turns any
                // failure into null, so one bad id does not fail awaitAll.
                async { fut.fetch { trySearch(it, country) } }
            }.awaitAll()
        }
    }

    suspend fun getPeppolDetails(list: List<String>, country: String?): List<PeppolSearchResultDTO> {
        if (list.isEmpty()) return emptyList()

        val result = coroutineScope {
            list.map { id ->
                async {
                    val fut = getDetailsValueFuture(id, country)
                    // Each id is paired with its result so the id can be kept in the output.
                    id to fut.fetch { trySearch(id, country) }
                }
            }.awaitAll()
        }

        // Ids with no match are dropped, and a null country is reported as an empty string.
        return result.mapNotNull { (id, v) ->
            v?.let { PeppolSearchResultDTO(id, country ?: "", it) }
        }
    }

    /**
     * Both the selected company's country and the target country must be enabled.
     */
    fun isPeppolEnabled(country: String?) = settingsRepo.isPeppolEnabledFor(companyRepo.getSelectedCountry()) && settingsRepo.isPeppolEnabledFor(country)

    fun getCachedDetailsValue(id: String, country: String?): PeppolDetailsDTO? {
        val fut = getDetailsValueFuture(id, country)
        return fut.get()
    }

    // First match with an entity in the given country and a participant id equal to the searched id; null on any failure
    private suspend fun trySearch(id: String, country: String?): PeppolDetailsDTO? = runCatching {
        val result = peppolApi.searchParticipants(id)
        result.matches.firstOrNull { m ->
            val entityMatch = m.entities?.firstOrNull { it.countryCode?.equals(country, ignoreCase = true) == true } != null
            // The participant id "0208:123" has the last ":" part "123", which must equal id
            // ignoring case; a null country never matches any entity.
            entityMatch && m.participantId?.value?.split(":")?.lastOrNull()?.equals(id, ignoreCase = true) == true
        }
    }.getOrNull()
}
