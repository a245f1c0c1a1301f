/*
 * Fills a LiveData with selectable brand (community) list items. invoke first publishes the cached
 * sorted communities as disabled items, if there are any. It then shows loading, fetches fresh
 * brands, stores them back in the repo and publishes them enabled. Each item is an anonymous
 * object that is checked when its identification matches the current community at the time of the
 * call.
 */
package unnamed


import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.user.CommunityResponse.CommunityModel
import com.dradenix.billtobox.resources.CommunityData

class FetchBrandsCase(
    private val brandRepo: BrandRepo,
    private val imageFactory: ImageFactory,
    private val windowStatus: WindowStatus2
) {
    /**
     * Gets up to two values per invoke: the disabled cached list, sent only when it is non-empty,
     * then the fetched list.
     */
    val brands: MutableLiveData<List<ListItem>> = MutableLiveData()

    suspend operator fun invoke() {
        val sortedCommunities = brandRepo.getSortedCommunities()
        val selectedBrand = brandRepo.getCurrentCommunity()
        // Show the cached brands as disabled items until the fresh list arrives
        if (sortedCommunities.isNotEmpty()) {
            brands.setLiveDataValue(sortedCommunities.map { model ->
                createItem(model, selectedBrand, enabled = false)
            })
        }
        windowStatus.setLoading(true)
        // If getBrands throws, finally still clears loading, but the exception skips setComponents
        // and the second publish, so the disabled cached items stay on screen.
        val componentList = try {
            brandRepo.getBrands().map { model ->
                createItem(model, selectedBrand)
            }
        } finally {
            windowStatus.setLoading(false)
        }
        // The cast holds because every item built by createItem implements BrandComponent.
        brandRepo.setComponents(componentList.map { it as BrandComponent })
        brands.setLiveDataValue(componentList)
    }

    private fun createItem(
        model: CommunityModel,
        currentBrand: CommunityModel?,
        enabled: Boolean = true
    ): ListItem {
        val data = model.community
        return object : ListItem, CheckboxFieldValue, CompanyHolder2, Enableable2, Updatable, IconItem, BrandComponent,
            Subscribable by SubscriptionFactory.create() {
            override val source: Any
                get() = model
            override val name: String = data.name.orEmpty()
            // A text row (TextOnlyHolder) shows the brand by its name.
            override fun toString(): String = name
            /**
             * A null or blank logo falls back to the bg_primary drawable.
             */
            override val image: Image2 =
                data.logo?.takeUnless { it.isBlank() }?.let { logo: String ->
                    imageFactory.createImageSource(logo)
                } ?: imageFactory.createImage(R.drawable.bg_primary)
            /**
             * Fixed when the item is built, from the brand that was current when invoke started.
             */
            private val checked: Boolean = matchesIdentification(data, currentBrand)
            override fun isChecked(): Boolean = checked
            override var isEnabled: Boolean = enabled

            /**
             * Copies the enabled state only from an Enableable2 argument. notifyChanged runs only
             * when updateAll is true, even if isEnabled changed.
             */
            override fun update(newData: Any?, updateAll: Boolean) {
                if (newData is Enableable2) {
                    isEnabled = newData.isEnabled
                }
                if (updateAll) {
                    notifyChanged()
                }
            }
        }
    }

    private fun matchesIdentification(data: CommunityData, currentBrand: CommunityModel?): Boolean {
        // With no current brand this compares null with the identification, so an item whose
        // identification is null counts as checked.
        return currentBrand?.community?.identification == data.identification
    }
}
