/*
 * Builds the company list for a selection window and acts on the result according to the launch
 * type. Calling the use case marks the window as loading. It publishes cached companies as
 * disabled options, then fetches the remote list and wraps each company as an enabled item that
 * loads its logo in the injected scope. On startup, an empty result signs the user out and a
 * single result is selected automatically. For a new brand, an empty result restores the previous
 * brand. The fetched items, or one no-enterprise notice, then replace the companies state.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.v2.domain.model.GroupText
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.launch

class FetchCompanyCase(
    private val imageResolver: ImageResolver,
    private val scope: CoroutineScope,
    private val windowStatus: WindowStatus2,
    private val companySelectionRepo: CompanySelectionRepo,
    private val type: LaunchType,
    private val dialogProvider: ListenerApi,
    private val communityRepository: CommunityRepository,
    private val signOutCase: SignOutCase,
    private val appNavigator: PaymentNavigator,
    private val brandRepo: BrandRepo,
    private val appResources: ValueHandler
) {
    /**
     * Holds the cached options first, then the fetched items or a one-element list with the
     * no-enterprise notice. It is not overwritten when the startup branch returns early.
     */
    val companies = MutableState<List<FormField>>()
    /**
     * Set only after the remote fetch returns, so isNotLoaded stays true when fetching throws.
     */
    private var hasLoaded = false
    /**
     * One style instance shared by every logo that loadLogo styles.
     */
    private val iconStyle = CompanyIconStyle()
    val isNotLoaded
        get() = !hasLoaded

    private fun createIconStyle(): Image2 {
        return DefaultIconStyle()
    }

    /**
     * Only results that implement Updatable get the shared style, applied with notify false so
     * styling causes no change notification.
     */
    private fun loadLogo(url: String): Image2 {
        val item = imageResolver.parse(url)
        if (item is Updatable) item.update(iconStyle, false)
        return item
    }

    private fun createCompanyItem(company: Company, selectedCompany: Company?): Company2 = SelectableCompanyItem(company, selectedCompany)

    private fun createCompanyOption(comp: Company, selected: Company?): Company2 = CompanyOption(comp, selected)

    /**
     * Items that are not Updatable are skipped. The fetch runs in the injected scope and may
     * finish after invoke returns. A missing detail or logo keeps the default icon, and notify
     * true makes the item call notifyChanged on the window.
     */
    private fun fetchAndUpdateImage(item: Company2, company: Company) {
        val updatable = item as? Updatable ?: return
        scope.launch {
            val details = companySelectionRepo.fetchDetailsById(company.id)
            details?.logo?.let { updatable.update(loadLogo(it), true) }
        }
    }

    // Shows the cached companies first, then the fetched ones, keeping the window in loading state meanwhile.
    suspend operator fun invoke() {
        windowStatus.setLoading(true)
        try {
            // Only the two switch types start with a selection. The other types pass null, so each
            // item's isChecked compares its id against null.
            val selectedCompany = when (type) {
                LaunchType.Switch -> companySelectionRepo.getSelectedCompany()
                LaunchType.SwitchDefault -> companySelectionRepo.getCurrentCompany()
                else -> null
            }

            val selectList = mutableListOf<Company2>()
            // NewBrand never shows cached companies, so nothing is published before its fetch
            // completes.
            if (type != LaunchType.NewBrand) {
                companySelectionRepo.getCompanies().forEach { selectList.add(createCompanyOption(it, selectedCompany)) }
            }
            if (selectList.isNotEmpty()) {
                companies.setValue(selectList)
            }

            val list = if (type == LaunchType.NewBrand) companySelectionRepo.fetchNewBrandCompanies()
            else companySelectionRepo.fetchCompanies()

            val adapterList = mutableListOf<Company2>()
            list.forEach {
                adapterList.add(createCompanyItem(it, selectedCompany))
            }

            // Set before branching so that the startup early return still counts as loaded.
            hasLoaded = true
            when (type) {
                // Returning here leaves companies holding only the cached options, if any were
                // published.
                LaunchType.Startup -> if (!checkContinueToSelectionWhenStartup(adapterList, list)) {
                    windowStatus.setLoading(false)
                    return
                }

                LaunchType.NewBrand -> rollbackToPreviousBrandIfNeeded(adapterList)
                else -> {}
            }

            // Example: a NewBrand fetch that yields zero companies first restores the previous
            // brand, then shows the single no-enterprise notice.
            val result = if (adapterList.isEmpty()) listOf(createNoEnterpriseItem()) else adapterList
            companies.setValue(result)
            windowStatus.setLoading(false)
        } catch (e: Throwable) {
            windowStatus.setLoading(false)
            throw e
        }
    }

    private fun createNoEnterpriseItem(): FormField = NoEnterpriseItem(
        appResources.getString(R.string.popup_error_no_enterprise),
        appResources.getString(R.string.btb_sign_in_url),
        appResources.getString(R.string.here)
    )

    /**
     * Acts only when the new brand has no companies. With no stored previous brand, nothing
     * changes. The previous brand is cleared only after it has been stored as the selected
     * community.
     */
    private suspend fun rollbackToPreviousBrandIfNeeded(items: List<Company2>) {
        if (items.isNotEmpty()) {
            return
        }
        val previous = brandRepo.getPrevious() ?: return
        brandRepo.storeSelectedCommunity(previous)
        brandRepo.clearPrevious()
    }

    // Returns true when the user still has to pick a company on startup.
    private suspend fun checkContinueToSelectionWhenStartup(items: List<FormField>, list: List<Company>): Boolean {
        // Each company produced exactly one item, so list.first() is reached only when list holds
        // one company.
        if (items.isEmpty()) {
            warningAndLogout()
            return false
        } else if (items.size == 1) {
            selectCompany(list.first())
            appNavigator.clearSelection()
            return false
        }
        return true
    }

    private fun isSameCompany(comp: Company, selected: Company?): Boolean {
        return comp.id == selected?.id
    }

    /**
     * Saves the company as selected before caching it; a null company is ignored.
     */
    private suspend fun selectCompany(selectedCompany: Company?) {
        if (selectedCompany == null) {
            return
        }
        companySelectionRepo.saveSelectedCompany(selectedCompany)
        companySelectionRepo.cacheCompany(selectedCompany)
    }


    /**
     * Runs in this order: dialogProvider.fetchSettings, sign-out without a PIN check, then the
     * community repository is cleared.
     */
    private suspend fun warningAndLogout() {
        dialogProvider.fetchSettings()
        signOutCase(checkPin = false)
        communityRepository.clear()
    }

    /**
     * Row built from the cache: always disabled, always showing the default icon, and checked when
     * its id matches the selection. Its logo is never fetched.
     */
    private inner class CompanyOption(private val comp: Company, selectedCompany: Company?) : Company2, Enableable2, Checkable {
        private var image: Image2 = createIconStyle()
        private val name = comp.companyName
        private val id = comp.id
        override val isEnabled = false
        override val isChecked = isSameCompany(comp, selectedCompany)

        override fun getName() = name
        override fun getId() = id
        override fun getIcon() = image
    }

    /**
     * Row built from the fetch: enabled by default, with icon and enabled state replaceable
     * through update. Subscriptions and change notifications go through the shared window status,
     * not per-item listeners.
     */
    private inner class SelectableCompanyItem(private val item: Company, selectedCompany: Company?) :
        Company2, Updatable, Subscribable, CompanyHolder2, Enableable2, Checkable {
        override val isChecked = isSameCompany(item, selectedCompany)
        private var updated = false
        private val defaultImage = createIconStyle()
        override var isEnabled = true
        private var image: Image2 = defaultImage
        private val name: String = item.companyName
        private val id: CharSequence = item.id

        override fun getName(): String = name
        override fun getId(): CharSequence = id

        // The company logo is fetched the first time the icon is requested.
        override fun getIcon(): Image2 {
            // The flag stops a new fetch being launched on every icon request. It is set once the
            // fetch is launched, so a failed fetch is not retried.
            if (!updated) {
                fetchAndUpdateImage(this, item)
                updated = true
            }
            return image
        }

        /**
         * A value that is both an Image2 and an Enableable2 updates the icon and the enabled state
         * together.
         */
        override fun update(value: Any?, notify: Boolean) {
            if (value is Image2) {
                image = value
            }
            if (value is Enableable2) {
                isEnabled = value.isEnabled
            }
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit): AutoCloseable = windowStatus.subscribe(subscription)

        override val source: Any get() {
            return item
        }

        override fun notifyChanged() {
            windowStatus.notifyChanged()
        }
    }

    /**
     * The title comes through toString, and text is a link whose url and shown text are taken from
     * the given strings.
     */
    private class NoEnterpriseItem(private val title: String, url: String, here: String) : GroupText, HasLinkText {
        override val text: CharSequence
            get() = description
        private val description = NoEnterpriseUrl(url, here)

        override fun toString(): String {
            return title
        }

        class NoEnterpriseUrl(private val link: String, private val text: String) : TextSequence, HasUrl {
            override fun getUrl(): CharSequence = link

            override fun toString(): String {
                return text
            }
        }
    }

    /**
     * Exposes the icon resource as the count property and the tint resource from count().
     */
    private class CompanyIconStyle : Countable4, IconColorSource {
        override val count = iconRes
        override fun count(): Int = tintRes
    }

    /**
     * Returns the same resources through getCount2 and tintRes.
     */
    private class DefaultIconStyle : Image2, Tintable, Countable2 {
        override fun getCount2(): Int {
            return iconRes
        }

        override val tintRes: Int get() {
            // The Companion qualifier is required because this property's own name shadows the
            // companion's tintRes.
            return Companion.tintRes
        }
    }

    companion object {
        private val iconRes = R.drawable.btb_companies_icon
        private val tintRes = R.color.btb_primary
    }
}
