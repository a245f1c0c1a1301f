/*
 * Selects a company picked in a form and then runs follow-up steps that depend on the launch type.
 * The public invoke disables the fields and raises the window loading flag while the repository
 * selects the company. The private invoke then caches the company, queues pending actions, reports
 * the country and navigates.
 */
package unnamed

import com.dradenix.billtobox.data.company.Company

class SelectCompanyCase(
    private val appNavigator: PaymentNavigator,
    private val companySelectionRepo: CompanySelectionRepo,
    private val windowStatus: WindowStatus2,
    private val type: LaunchType,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler
) {

    suspend fun invoke(item: Company2, fields: List<FormField>): Unit {
        // Items that are not a CompanyHolder2 wrapping a Company end the call with no field or
        // loading changes.
        val company = (item as? CompanyHolder2)?.source as? Company ?: return
        try {
            setLoadingState(fields, false)
            // The loading indicator is shown only while the company is being selected
            val status = windowStatus.loading as? androidx.lifecycle.MutableLiveData<Boolean>
            status?.setLiveDataValue(true)
            try {
                companySelectionRepo.selectCompany(company)
            } finally {
                status?.setLiveDataValue(false)
            }
            // Runs only after selection succeeded; a throw here is also caught below, which
            // re-enables the fields before rethrowing.
            invoke(company)
        } catch (e: Throwable) {
            // Enable the fields again when the selection fails
            setLoadingState(fields, true)
            throw e
        }
    }

    private fun setLoadingState(fields: List<FormField>, enabled: Boolean) {
        val changingFlag = LoadingFeatureFlag(enabled)
        fields.forEach {
            if (it is Updatable) {
                it.update(changingFlag, true)
            }
        }
    }

    private suspend fun invoke(item: Company) {
        when (type) {
            // Startup scrolls to top and returns early, skipping pending actions and closeCurrent.
            LaunchType.Startup -> {
                companySelectionRepo.cacheCompany(item)
                appResources.onEvent(item.country)
                appNavigator.scrollToTop()
                return
            }
            LaunchType.SwitchDefault, LaunchType.NewBrand -> {
                // Set the company
                companySelectionRepo.cacheCompany(item)
            }
            else -> {}
        }
        // NewBrand refreshes the company list and queues both the added and switched actions, and
        // SwitchDefault queues only the reset action. Other types go straight to the country event
        // and close.
        if (type == LaunchType.NewBrand) {
            companySelectionRepo.refreshCompanies()
            pendingActionRepo.addActions(ActionCompanyAdded, ActionCompanySwitched)
        }
        if (type == LaunchType.SwitchDefault) {
            pendingActionRepo.addActions(ActionCompanyReset)
        }

        appResources.onEvent(item.country)
        appNavigator.closeCurrent()
    }

    class LoadingFeatureFlag(private val enabled: Boolean) : Enableable2 {
        override val isEnabled: Boolean get() = enabled

    }
}
