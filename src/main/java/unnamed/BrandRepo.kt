/*
 * Keeps the brand community list as JSON in secure local storage, loads it from the community API
 * or a separate GCP-hosted API, and tracks the selected and previously selected community.
 * fetchAll and getBrands both end by rewriting the stored list, which getCommunityCount and
 * getSortedCommunities read back. The current selection lives in a CommunityRepository, and
 * savePrevious copies it into the "previous" entry of the brand preference store, where
 * getPrevious reads it. The GCP list is held in a CacheHolder that getGCPCommunities fills.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.data.user.CommunityResponse
import com.dradenix.billtobox.data.user.CommunityResponse.CommunityModel
import com.dradenix.billtobox.models.UserDefaults
import org.koin.core.context.GlobalContext

class BrandRepo(
    private val communityApi: CommunityApi,
    private val cache: PreferencesStoreFactory,
    private val localStorage: SecureLocalStorage,
    private val gson: Gson,
    private val settingsRepo: SettingsRepo,
    private val gcpRetrofitBuilder: GcpRetrofitBuilder
) {

    private val components = CacheHolder<List<BrandComponent>>()

    val brandCache = cache.createStore("brand")

    val gcpCommunities = CacheHolder<List<CommunityResponse.CommunityModel>>()

    private val selectedCommunity = CommunityRepository()

    fun clearCommunities() {
        saveCommunities(emptyList())
    }

    suspend fun clearPrevious() {
        brandCache.put(null, "previous");
    }

    fun getCommunityCount(): Int {
        return readCachedCommunities().size
    }

    suspend fun fetchAll(): List<CommunityModel> {
        // The GCP list is reused only when the setting is on and the holder already has a
        // non-empty list; no GCP request is made here, so otherwise the default communityApi is
        // called. Both branches overwrite the stored JSON.
        return if (settingsRepo.isUseGcp() && gcpCommunities.get()?.isNotEmpty() == true) {
            val cached = gcpCommunities.get() ?: emptyList()
            saveCommunities(cached)
            cached
        } else {
            val response = communityApi.getCommunities()
            saveCommunities(response.communitiesList)
            response.communitiesList
        }
    }

    suspend fun getBrands(): List<CommunityModel> {
        var cached = readCachedCommunities()

        // readCachedCommunities never returns null, so this only falls back to the network when
        // the stored list is empty.
        if(cached.isNullOrEmpty()) {
            val response = communityApi.getCommunities()
            cached = response.communitiesList
        }

        // Sorting uses name + "_" + mobileIdentifier as a string key, so "Alpha_2" comes before
        // "Beta_1" and equal names are ordered by mobileIdentifier. The sorted list is saved,
        // replacing the stored order.
        val comparator = BrandNameComparator()
        cached = cached.sortedWith(comparator)
        saveCommunities(cached)
        return cached
    }

    private fun readCachedCommunities(): List<CommunityModel> {
        val listType =  CommunityListType().getType()
        val json = localStorage.get(ConfigKey.CommunitiesJson, "")
        // With nothing stored, the "" default makes Gson return null, so the elvis yields an empty
        // list.
        return gson.fromJson(json, listType) ?: emptyList()
    }

  private fun getCompanyRepository(): CompanyRepo {
    // CompanyRepo is looked up in the global Koin container on every call rather than being
    // injected through the constructor.
    return GlobalContext.get().get()
  }

  fun getCurrentCommunity(): CommunityModel? {
        return readCurrentCommunity()
    }

    private fun readCurrentCommunity(): CommunityModel? {
        return selectedCommunity.getCurrent()
    }

  /**
   * Returns the company of the first user default whose communityId equals brandId, or null if
   * none match.
   */
  fun findCompany(brandId: String): Company? {
        return getCompanyRepository().getUserDefaults()
            .firstOrNull { (it as UserDefaults).communityId == brandId }?.company
    }

    suspend fun getFirstGCPBrandId(): String? {
        // Triggers the GCP load, and a blank identification is treated as no ID.
        return getGCPCommunities().firstOrNull()?.community?.identification?.takeIf { !it.isBlank() }
    }

    private suspend fun getGCPCommunities(): List<CommunityModel> {

        // Any failure from the GCP host yields an empty list without caching it, so hasGCPCommunity
        // reports false instead of throwing and a later call tries again.
        try {
            gcpCommunities.fetch {
                // A new CommunityApi is built for the current gcpHost setting whenever the fetch
                // block runs.
                val gCommunityApi = gcpRetrofitBuilder.forHost(settingsRepo.gcpHost).create(CommunityApi::class.java)
                gCommunityApi.getCommunities().communitiesList
            }
        } catch (e: CancellationException) {
            // This catch must stay before the Throwable catch so that coroutine cancellation
            // propagates instead of being turned into an empty list.
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        return gcpCommunities.get().orEmpty()
    }

    suspend fun getPrevious(): CommunityModel? {
        // Cache keys are the key parts joined with ':'; blank entries count as missing.
        return brandCache.preferences().getString(arrayOf("previous").joinToString(":"), "")?.takeIf { !it.isBlank() }
            ?.let { brandCache.gson().fromJson<CommunityModel>(it, CommunityModelType().getType()) }
    }

    fun hasSelectedCommunity(): Boolean {
        return readCurrentCommunity() != null
    }

    suspend fun hasGCPCommunity(): Boolean {
        return getGCPCommunities().isNotEmpty()
    }

    suspend fun savePrevious() {
        // With no current community this stores null, just as clearPrevious does.
        brandCache.put(readCurrentCommunity(), "previous")
    }

    fun getSortedCommunities(): List<CommunityModel> {
        val comparator = BrandNameComparatorSorted()
        return readCachedCommunities().sortedWith(comparator)
    }

    suspend fun getComponents() : List<BrandComponent> {
        return components.get().orEmpty()
    }

    /**
     * Null clears the selection instead of storing it.
     */
    fun setSelectedCommunity(model: CommunityModel?) {
        if (model != null) {
            putSelectedCommunity(model)
        } else {
            selectedCommunity.clear()
        }
    }

    fun setComponents(components: List<BrandComponent>) {
        this.components.set(components)
    }

    private fun saveCommunities(models: List<CommunityModel>) {
        val json = gson.toJson(models)
        localStorage.put(ConfigKey.CommunitiesJson, json)
    }

    suspend fun storeSelectedCommunity(model: CommunityModel) {
        putSelectedCommunity(model)
    }

    private fun putSelectedCommunity(model: CommunityModel) {
        selectedCommunity.save(model)
    }

    class BrandNameComparator : Comparator<CommunityModel> {
        override fun compare(first: CommunityModel, second: CommunityModel): Int {
            return (first.community.name + "_" + first.community.mobileIdentifier).compareTo(second.community.name + "_" + second.community.mobileIdentifier)
        }
    }

    /**
     * These TypeToken subclasses keep the generic type at runtime, which Gson needs because
     * List<CommunityModel> is erased.
     */
    private class CommunityListType: TypeToken<List<CommunityModel>>()

    private class CommunityModelType: TypeToken<CommunityModel>()

}

/**
 * Uses the same key as BrandRepo.BrandNameComparator; getSortedCommunities sorts with it without
 * saving the result.
 */
class BrandNameComparatorSorted : Comparator<CommunityModel> {
    override fun compare(first: CommunityModel, second: CommunityModel): Int {
        return (first.community.name + "_" + first.community.mobileIdentifier).compareTo(second.community.name + "_" + second.community.mobileIdentifier)
    }
}
