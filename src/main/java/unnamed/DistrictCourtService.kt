/*
 * Fetches, for a country code, its community settings and its district court list through the
 * settings API, and keeps each fetch in a per-country cache holder; it also checks a registration
 * number through the validation API. Subclasses supply the APIs, Gson, Context and the provider of
 * the selected country, whose code replaces any null country argument. Each public lookup first
 * asks for the fetch and then takes the same cache entry and awaits its result, so the fetch call
 * has to come before the await.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO
import com.dradenix.billtobox.v2.data.model.DistrictCourtDTO

abstract class DistrictCourtService {
    abstract fun getValidationService(): TrnValidationApi
    abstract fun getGson(): Gson
    abstract fun getContext(): Context
    abstract fun getCourtRepository(): SettingsApi

    abstract fun getCountryProvider(): SettingsRepo

    // Per-country caches of pending or completed fetches
    private val countrySettingsCache = HashMap<String, CacheHolder<CommunitySettingsDTO?>>()
    private val districtCourtCache = HashMap<String, CacheHolder<List<DistrictCourtDTO>>>()

    // Generic function to get or create cache entry
    private fun <T> getOrCreateCacheEntry(
        cache: HashMap<String, CacheHolder<T>>,
        countryCode: String
    ): CacheHolder<T> {
        // Locking on the map means two concurrent callers asking for one code get the same holder
        // instead of each inserting its own.
        return synchronized(cache) {
            cache.getOrPut(countryCode) { CacheHolder() }
        }
    }

    suspend fun fetchCountrySettingsIfNeeded(countryCode: String? = null) {
        val resolvedCountryCode = countryCode ?: getCountryProvider().selectedCountryCode
        val cacheEntry = getOrCreateCacheEntry(countrySettingsCache, resolvedCountryCode)
        cacheEntry.fetch {
            // Only the registry_court_enabled setting is requested, which is the one value
            // isDistrictCourtEnabled reads.
            getCourtRepository().fetchCountrySettings(resolvedCountryCode, listOf("registry_court_enabled"))
        }
    }

    suspend fun fetchDistrictCourtsIfNeeded(countryCode: String?) {
        val resolvedCountryCode = countryCode ?: getCountryProvider().selectedCountryCode
        val cacheEntry = getOrCreateCacheEntry(districtCourtCache, resolvedCountryCode)
        cacheEntry.fetch {
            getCourtRepository().fetchDistrictCourts(resolvedCountryCode)
        }

    }

    suspend fun getSupportedDistrictCourts(countryCode: String? = null): List<DistrictCourtDTO> {
        val resolvedCountryCode = countryCode ?: getCountryProvider().selectedCountryCode
        fetchDistrictCourtsIfNeeded(resolvedCountryCode)
        val cacheEntry = getOrCreateCacheEntry(districtCourtCache, resolvedCountryCode)
        // A null result from the holder becomes an empty list, so the finders below can loop
        // without a null check.
        return cacheEntry.await() ?: emptyList()
    }

    suspend fun isDistrictCourtEnabled(country: String): Boolean {
        if (country.isEmpty()) {
            return false // Return false immediately for empty strings
        }
        // A form that never loaded this country's settings (a supplier form asking the customer
        // details) would wait for ever: they are loaded here when no one has.
        fetchCountrySettingsIfNeeded(country)
        val cacheEntry = getOrCreateCacheEntry(countrySettingsCache, country)
        val result = cacheEntry.await()

        // Missing settings or a null flag both count as disabled.
        return result?.registryCourtEnabled ?: false
    }

    suspend fun isTRNNumberValid(countryId: String?, trnNumber: String): Boolean {

        val resolvedCountryCode = countryId ?: getCountryProvider().selectedCountryCode
        val services = getValidationService()
        val result = services.validateTrn(resolvedCountryCode, trnNumber)

        // The "valid" entry is parsed with toBoolean, so only "true" in any letter case counts; a
        // null response or a missing key gives false.
        val validationResult = result?.get("valid")?.toBoolean() ?: false

        return validationResult
    }

    suspend fun findDistrictCourtByIdentifyValue(
        countryCode: String?,
        identifyValue: String?,
    ): DistrictCourtDTO? {

        if (identifyValue == null || identifyValue.isBlank()) {
            return null
        }

        val split = identifyValue.split("_");
        // Only the text before the first underscore is compared, so "1234_X" matches a court whose
        // number is "1234".
        val justCode = split.firstOrNull() ?: return null;

        val resolvedCountryCode = countryCode ?: getCountryProvider().selectedCountryCode
        val dcs = getSupportedDistrictCourts(resolvedCountryCode)

        for (dc in dcs) {

            val registryCourtNumber = dc.registryCourtNumber
            // Courts without a number can never match and are skipped.
            if (registryCourtNumber == null || registryCourtNumber.isBlank()) {
                continue
            }

            // The match ignores case, and the first matching court in list order is returned.
            if (justCode.equals(dc.registryCourtNumber, ignoreCase = true)) {
                return dc
            }

        }

        return null
    }

    fun countryIdForCode(countryCode: String?): Int {
        // Only "EE" has an id here; any other code, null included, gives -1.
        if (countryCode == "EE") {
            return 15
        }
        return -1;
    }

    suspend fun findDistrictCourtByName(
        countryCode: String?,
        districtCourtName: String,
    ): DistrictCourtDTO? {
        val resolvedCountryCode = countryCode ?: getCountryProvider().selectedCountryCode
        val dcs = getSupportedDistrictCourts(resolvedCountryCode)
        for (dc in dcs) {
            // Unlike the number lookup, the name must match exactly, case included.
            if (dc.registryCourtName == districtCourtName) {
                return dc
            }
        }
        return null;
    }
}
