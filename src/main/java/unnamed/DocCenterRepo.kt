/*
 * Fetches document-center and signing settings for a company through two API clients and memoizes
 * most results in separate SynchronizedFetchAndGet caches, one per kind of data. Most cache keys
 * come from buildCacheKey, so entries stay apart per stored user. Writes go straight to the API
 * and throw on failure through getOrThrow. Saving a default level empties that cache so the next
 * read refetches.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import com.google.gson.Gson
import com.dradenix.billtobox.v2.data.model.DocCenterSharedDTO
import com.dradenix.billtobox.v2.data.model.SignConfigDTO
import com.dradenix.billtobox.v2.data.model.SignLevelDTO
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO
import com.dradenix.billtobox.v2.data.model.VaseDTO

class DocCenterRepo(
    private val docCenterApi: DocumentCenterApi,
    private val diskCache: PreferencesStoreFactory,
    private val companyApi: CompanyApi2
) {
    private val userCache: DiskGetterSetter = diskCache.createStore("user")

    private val gson = Gson()

    private val signConfigCache = SynchronizedFetchAndGet<SignConfigDTO>()
    private val vaseCache = SynchronizedFetchAndGet<VaseDTO?>()
    private val signLevelsCache = SynchronizedFetchAndGet<List<SignLevelDTO>>()
    private val docCenterSharedCache = SynchronizedFetchAndGet<DocCenterSharedDTO>()
    private val defaultSignLevelCache = SynchronizedFetchAndGet<String>()


    suspend fun bulkSign(companyId: String, documentIds: List<CharSequence>, signatureType: String) {
        docCenterApi.bulkSign(companyId, mapOf(
            "selected_documents" to documentIds.toStringList(),
            "signature_type" to signatureType)).getOrThrow()
    }

    suspend fun getDefaultSignLevel(companyId: String): CharSequence {
        // Keyed by the raw company id rather than buildCacheKey, so the entry is shared across
        // users; a company with no setting yields "" instead of null.
        return defaultSignLevelCache.getOrPut(companyId) {
            companyApi.getCompanyDetails(companyId).setting?.upsignDefaultSignatureLevel ?: ""
        }
    }

    suspend fun getShareActivated(
        companyId: String,
        version: Int
    ): DocCenterSharedDTO {
        // The version is part of the key: for example, user id "u1", company "c9" and version 2
        // give "u1c9:2", so each version has its own entry.
        val cacheKey = buildCacheKey(companyId, version.toString())
        return try {
            docCenterSharedCache.getOrPut(cacheKey) {
                // Any failure returns "not shared" without caching it. On version 1, any successful
                // call counts as activated, whatever it returns.
                if (version != 1) {
                    docCenterApi.getConsoleIntegration(companyId)
                } else {
                    docCenterApi.checkSharedActivatedV1(companyId)
                    DocCenterSharedDTO(true)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DocCenterSharedDTO(false)
        }
    }


    suspend fun getSignActivated(companyId: String): VaseDTO? {
        val cacheKey = buildCacheKey(companyId)
        return vaseCache.getOrPut(cacheKey) {
            // Yields null when no vase has the identifier "up_sign".
            docCenterApi.getAvailableVases(companyId).items.firstOrNull { it.identifier == "up_sign" }
        }
    }

    suspend fun getSignConfig(companyId: String): SignConfigDTO {
        val cacheKey = buildCacheKey(companyId)
        return signConfigCache.getOrPut(cacheKey) {
            docCenterApi.getUpsignVasFeature(companyId)
        }
    }

    suspend fun getSignLevels(countryCode: String): List<SignLevelDTO> {
        val cacheKey = buildCacheKey(countryCode)
        return signLevelsCache.getOrPut(cacheKey) {
            val levels = docCenterApi.getSignLevels(countryCode).signLevels
            // signLevels is parsed with Gson as a list of SignLevelDTO; when absent, the result
            // falls back to an empty list, so callers never get null.
            val list: List<SignLevelDTO>? = if (levels != null) gson.fromJson(
                levels,
                object : TypeToken<List<SignLevelDTO>>() {}.type
            ) else null
            list ?: listOf()
        }
    }

    // Cache keys are prefixed with the id of the stored user details.
    private suspend fun buildCacheKey(vararg args: String): String {
        // With no stored details the id is null and StringBuilder appends the text "null", so such
        // keys share that prefix.
        return StringBuilder()
            .append(userCache.getBy<UserDetailsDTO>("details")?.id)
            .append(args.joinToString(":"))
            .toString()
    }

    suspend fun saveSignLevelDefault(companyId: String, level: String) {
        companyApi.updateCompany(companyId, mapOf(
            "setting" to mapOf("upsign_default_signature_level" to level)
        )).getOrThrow()
        // Clears the defaults for every company, not only companyId; this runs only after
        // getOrThrow succeeds, so a failed update leaves the old value cached.
        defaultSignLevelCache.clear()
    }
}
