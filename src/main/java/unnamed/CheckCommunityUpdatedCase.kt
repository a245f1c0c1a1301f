/*
 * Acts on a notification's payload at most once per instance, and only when info.fromFCM is set. A
 * community value that differs from the stored mobile identifier clears errors. Otherwise a
 * company id either triggers a company switch or goes straight to the navigator.
 */
package unnamed

import com.dradenix.billtobox.data.company.Company

class CheckCommunityUpdatedCase(
    private val info: CommunityInfo,
    private val dialogProvider: ListenerApi,
    private val appNavigator: PaymentNavigator,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val companyRepo: CompanyRepo,
    private val authRepo: AuthRepository,
    private val companySelectionRepo: CompanySelectionRepo
) {
    // Set once the notification has been acted on, so it is only handled a single time.
    private var handled = false

    suspend operator fun invoke(): Boolean {
        if (handled) return false
        if (!info.fromFCM) return false

        val bodyCommunity = info.community
        // A null or blank community skips this check and falls through to the company id.
        if (bodyCommunity != null && bodyCommunity.isNotBlank()) {
            val currentIdentification = settingsRepo.mobileIdentifier
            if (currentIdentification != info.community) {
                dialogProvider.clearErrors()
                handled = true
                return true
            }
        }

        val bodyCompanyId = info.companyId
        if (bodyCompanyId != null) {
            val currentCompanyId = companyRepo.getSelectedCompanyId()
            if (currentCompanyId != bodyCompanyId) {
                changeCompany(bodyCompanyId)
            } else {
                appNavigator.handleEvent(info)
            }
            // This runs whether or not changeCompany finished its switch.
            handled = true
            return true
        }

        return false
    }

    private suspend fun changeCompany(companyId: String) {
        // Stops silently, with the selection unchanged, if the company cannot be loaded or its
        // name is not registered.
        val newCompany: Company = companyRepo.getCompanyById(companyId) ?: return
        if (!dialogProvider.isCompanyRegistered(newCompany.companyName)) return

        appResources.onEvent(newCompany.country)
        // The new company is stored before logout and navigation, so both run with it selected.
        companySelectionRepo.updateCurrentCompany(newCompany)

        authRepo.logout()
        appNavigator.handleEvent(info)
    }
}
