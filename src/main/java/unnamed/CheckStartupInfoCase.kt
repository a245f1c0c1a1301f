/*
 * Routes the app at startup in one suspend call, in a fixed order. A launch from a push payload
 * returns early; otherwise shared state is reset and synced, and an update reminder can end
 * startup. Any deep link is turned into pending actions for later steps, not into navigation.
 * After that the login gate runs, then the host update, the brand and company checks, and finally
 * a restart. Any non-cancellation failure in that last stage clears user data and opens login.
 */
package unnamed

import com.dradenix.billtobox.R

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException

class CheckStartupInfoCase(
    private val authRepo: AuthRepository,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val syncRemoteConfigFacade: SyncRemoteConfigFacade,
    private val remindUpdateNewVersionCase: RemindUpdateNewVersionCase,
    private val notifyNewsIfNeededCase: NewsNotifier,
    private val updateHostCase: UpdateHostCase,
    private val companyRepo: CompanyRepo,
    private val brandRepo: BrandRepo,
    private val userRepo: UserService,
    private val pendingActionRepo: PendingActionRepository,
    private val paymentRepo: PaymentRepo,
    private val setupGalleRoCase: SetupGalleRoCase,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(
        notificationData: Map<String, Any>?,
        intentData: Uri?
    ) {
        // A payload holding the Firebase Cloud Messaging key google.message_id makes the call go
        // back and skip every other startup step.
        if (notificationData?.containsKey("google.message_id") == true) {
            appNavigator.onBackPressed()
            return
        }

        userRepository.setValue("")
        syncRemoteConfigFacade.syncSelectedCountry()
        setupGalleRoCase.setup()

        // Check for a new app version first
        if (remindUpdateNewVersionCase.remindUpdate()) return

        // Check for news after version update check
        notifyNewsIfNeededCase.notifyIfNeeded()

        // handle intent data for deep linking
        handleDeepLink(intentData)

        // Deep links are queued before this gate, so they are kept even when a logged-out user is
        // sent to intro or login. Intro is shown only to users who have never logged in.
        if (!authRepo.isLoggedIn()) {
            if (!authRepo.hasLoggedInBefore()) appNavigator.openIntro()
            else appNavigator.openLogin()
            return
        }

        // Only these steps are guarded: any exception from them here, except cancellation, wipes
        // user data and falls back to login.
        try {
            updateHostCase.updateHost()
            if (isBrandsNotLoaded()) {
                appNavigator.pause()
                return
            }

            if (checkOpenToSelectCompany()) {
                appNavigator.showRetry()
                return
            }
            appResources.onEvent(companyRepo.getSelectedCountry())
            appNavigator.restart()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            userRepo.clearUserData()
            appNavigator.openLogin()
        }
    }

    /**
     * Returns true only when no company is selected, even after fetching all companies because
     * none were stored. A payment company id takes priority over the stored company and is always
     * removed after this check, even when no company matches it.
     */
    private suspend fun checkOpenToSelectCompany(): Boolean {
        if (companyRepo.getCompanyCount() == 0) {
            companyRepo.fetchAll()
        }
        val selectedCompanyId = companyRepo.getSelectedCompanyId() ?: return true

        val paymentCompanyId = companyRepo.getPaymentCompanyId()
        if (paymentCompanyId.isBlank()) {
            val storedCompany = companyRepo.getStoredCompany()
            if (storedCompany != null && selectedCompanyId != storedCompany.id) {
                companyRepo.selectCompany(storedCompany)
            }
            return false
        }

        val company = companyRepo.getCompanyById(paymentCompanyId)
        if (company != null) {
            companyRepo.selectCompany(company)
            if (company.setting == null) companyRepo.fetchDetailsById(paymentCompanyId)
        }
        companyRepo.removePaymentCompanyId()
        return false
    }


    /**
     * Only the app scheme combined with the payment or consent host is acted on; any other URI is
     * ignored.
     */
    fun handleDeepLink(uri: Uri?) {
        uri ?: return
        when (uri.scheme) {
            appResources.getString(R.string.app_scheme) -> when (uri.host) {
                appResources.getString(R.string.payment_host) -> handlePaymentUri(uri)
                appResources.getString(R.string.consent_host) -> handleConsentCallback(uri)
                else -> Unit
            }
            else -> Unit
        }
    }

    private fun handleConsentCallback(uri: Uri) {
        if (uri.path == appResources.getString(R.string.success_path)) {
            pendingActionRepo.addActions(PaymentSuccessEvent.instance)
        }
    }

    private fun handlePaymentUri(uri: Uri) {
        // A missing or blank path queues no event at all.
        val status = uri.path?.takeIf {
            it.isNotBlank()
        } ?: return
        // This is a prefix match, so a path with more segments after the success path still counts
        // as SUCCESS; any other path is FAIL.
        val paymentStatus = status.startsWith(appResources.getString(R.string.success_path)).let {
            if (it) PaymentStatus.SUCCESS else PaymentStatus.FAIL
        }
        val queryBulkPaymentId = uri.getQueryParameter("bulk_payment_id")
        // Fall back to the pending payment id, which is cleared once taken
        var required = false
        // Here required is true only when the fallback id is non-blank; an id from the query
        // always leaves it false.
        val bulkPaymentId = if (queryBulkPaymentId.isNullOrBlank()) {
            paymentRepo.getPendingPaymentId().also {
                required = it.isNotBlank()
                paymentRepo.clearPendingPaymentId()
            }
        } else {
            queryBulkPaymentId
        }
        // A missing capture_id becomes an empty string.
        val captureId = uri.getQueryParameter("capture_id").orEmpty()

        pendingActionRepo.addActions(
            PaymentCallbackEvent(
                paymentStatus,
                captureId,
                bulkPaymentId,
                required
            )
        )
    }


    /**
     * Brands count as not loaded whenever no community is selected.
     */
    private fun isBrandsNotLoaded(): Boolean {
        return !brandRepo.hasSelectedCommunity()
    }

}
