/*
 * Runs one login attempt for a selected item. It checks connectivity and the device clock, fetches
 * a web login URL, gets a display name through a dialog, then stores the session and settles the
 * brand and company. invoke drives the flow and onLoginSuccess handles the session, the brand and
 * GCP setup. selectCompanyIfNeeded then picks either the only company or a stored one that is
 * still listed. Every error in invoke is shown except an HTTP 401.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.R


internal class LoginCaseImpl(
    private val loginRepo: LoginRepo,
    private val updateHostCase: UpdateHostCase,
    private val appNavigator: PaymentNavigator,
    private val windowStatus: WindowStatus,
    private val dialogProvider: ListenerApi,
    private val signOutCase: SignOutCase,
    private val brandRepo: BrandRepo,
    private val companyRepo: CompanyRepo,
    private val settingsRepo: SettingsRepo,
    private val appResources: ValueHandler,
    private val validator: AttachmentValidator,
    private val internetActivatedDetector: InternetActivatedDetector
) : LoginCase {

    override suspend operator fun invoke(indexable: SelectableItem) {


        if (!internetActivatedDetector.isInternetActivated()) {
            dialogProvider.clearSession()
            return
        }

        // Login stops only when automatic time is off and the clock is also judged inaccurate.
        // Only an explicit true answer calls showEmptyState, and login ends either way.
        if (!validator.isAutoTimeEnabled() && !validator.isDeviceTimeAccuracy()) {
            val userDecision = dialogProvider.validateBankDetails(
                appResources.getString(R.string.device_time_mismatch_detected),
                appResources.getString(R.string.please_update_your_devices_clock),
                appResources.getString(R.string.open_time_settings),
                appResources.getString(R.string.cancel)
            )
            if (userDecision == true) {
                appNavigator.showEmptyState()
            }
            return
        }

        try {
            // The loading state covers only the URL fetch, so it is cleared before the login
            // dialog appears.
            val loginUrl = withLoading(indexable) { loginRepo.getWebLoginUrl(indexable.code) }

            if (loginUrl.isNullOrBlank()) {
                throw IllegalStateException("Url is null")
            }

            // A null name ends the attempt without any error shown, while a blank name is reported
            // as a login failure.
            val authenticatedName = dialogProvider.getDisplayName(loginUrl)

            if (authenticatedName == null) {
                return
            } else if (authenticatedName.isBlank()) {
                throw IllegalStateException("Login failure")
            }

            withLoading(indexable) { onLoginSuccess(authenticatedName.toString()) }
        } catch (error: Throwable) {
            if (!(error is HttpException && error.code() == 401)) {
                windowStatus.showError(error)
            }
        }
    }

    private suspend fun onLoginSuccess(name: CharSequence) {
        loginRepo.setSession(name.toString())

        // A different account than last time clears cached brands and companies, so data from the
        // previous user is not reused.
        if (loginRepo.getPreviousLoggedInEmail() != loginRepo.getUserName()) {
            brandRepo.clearCommunities()
            brandRepo.setSelectedCommunity(null)
            companyRepo.clearCompanyList()
            companyRepo.clearSession()
            companyRepo.clearSelectedCompany()
        }

        // All three checks must hold. Short-circuiting means hasGcpCompany is only queried for
        // Dutch users who have a GCP community.
        val isGcpLogin = loginRepo.isDutchUser()
                && brandRepo.hasGCPCommunity()
                && companyRepo.hasGcpCompany(brandRepo.getFirstGCPBrandId())

        settingsRepo.setUseGcp(isGcpLogin)

        updateHostCase()

        // A failed fetch opens the brand choice, as the start does for a session without a brand:
        // it fetches the brands again and shows its error (the login screen shows none).
        val brands = try {
            brandRepo.fetchAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appNavigator.hideProgress()
            return
        }

        when {
            // With no brands, the account dialog is shown and the user is signed out without a PIN
            // check and without returning to login.
            brands.isEmpty() -> {
                dialogProvider.loadAccount()
                signOutCase(checkPin = false, shouldBackToLogin = false)
            }

            brands.size == 1 -> {
                brandRepo.setSelectedCommunity(brands[0])
                selectCompanyIfNeeded()
            }

            else -> {
                // The company step runs only if the current community's identifier is among the
                // fetched brands. For example, current A with brands [A, B] proceeds, while
                // current C only hides progress.
                val currentMobileIdentifier = brandRepo.getCurrentCommunity()?.community?.mobileIdentifier
                val foundBrand = brands.find {
                    it.community.mobileIdentifier == currentMobileIdentifier
                }
                if (foundBrand != null) {
                    selectCompanyIfNeeded()
                } else {
                    appNavigator.hideProgress()
                }
            }
        }
    }

    private suspend fun selectCompanyIfNeeded() {
        val companies = companyRepo.fetchAll()

        // Exactly one company is stored and selected directly. Zero or several companies fall back
        // to the stored company.
        if (companies.size == 1) {

            val company = companies[0]

            companyRepo.storeCompany(company)

            companyRepo.selectCompany(company)

            appResources.onEvent(company.country)

            appNavigator.scrollToTop()

        } else {

            val storedCompany = companyRepo.getStoredCompany()

            val storedCompanyFoundInCompanies = companies.find { it.id == storedCompany?.id }

            // The id check is needed because a null stored company makes find match any company
            // whose id is null.
            if (storedCompany?.id != null && storedCompanyFoundInCompanies != null) {

                companyRepo.storeCompany(storedCompany)

                companyRepo.selectCompany(storedCompany)

                appResources.onEvent(storedCompany.country)

                appNavigator.scrollToTop()

            } else {
                appNavigator.showRetry()
            }
        }
    }

    /**
     * Being inline lets action call suspend functions. Items that are not Updatable get no loading
     * updates, and the finally block clears the loading state even when action throws.
     */
    private inline fun <T> withLoading(indexable: SelectableItem, action: () -> T): T {
        (indexable as? Updatable)?.update(true, true)
        try {
            return action()
        } finally {
            (indexable as? Updatable)?.update(false, true)
        }
    }
}
