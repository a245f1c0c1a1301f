/*
 * Pays a list of documents using the current form state. It reads the selected payment account and
 * the deposit total from the component store and checks the deposit rules. It then asks the
 * repository for a payment URL and opens it through the navigator. Subclasses only supply
 * isSupported, which is passed to payDocuments. The loading state and the form label are switched
 * around the network work and restored on every exit.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO
import java.math.BigDecimal
import retrofit2.HttpException

/**
 * The collaborators are held privately, so subclasses can only influence the flow through
 * isSupported.
 */
abstract class BasePayDocumentsCase(
    private val args: UdrListHolder,
    private val documentPaymentRepo: DocumentPaymentRepo,
    private val componentsRepo: ComponentStore,
    private val appNavigator: PaymentNavigator,
    private val windowStatus: WindowStatus2,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val warningMessageProvider: WarningMessageProvider
) {

    abstract fun isSupported(): Boolean

    suspend fun invoke(documents: List<GeneralDocumentAttribute>) {
        val formFields = componentsRepo.getComponents()
        val selectedOption = (formFields as? SelectionHolder)?.selected
        val paymentAccountField = (formFields as? SelectionHolder)?.selected as? CompanyHolder2
        // Without a PaymentAccountDO behind the selected CompanyHolder2, nothing happens: no
        // loading, no dialog.
        val accountDO = paymentAccountField?.source as? PaymentAccountDO ?: return
        val updatable = formFields as? Updatable
        val isDradeNixPayment = documentPaymentRepo.isPlatformPaymentAccount(accountDO)

        val depositFormField = componentsRepo.findComponent { it is TotalsField }
        val depositFormFieldTaught = (depositFormField as? TotalsField)?.totalText
        val formFieldWithDeposit = depositFormFieldTaught as? AmountSource
        val depositValue = formFieldWithDeposit?.amount ?: BigDecimal.ZERO
        val enteredDepositValue = (selectedOption as? Loadable)?.hasAmount() ?: false
        val amount = (selectedOption as? AmountSource)?.amount ?: BigDecimal.ZERO
        // Sufficient means the selected amount is at least the deposit total. For example, 100
        // against 80 passes, and 50 against 80 fails.
        val isDepositSufficient = amount.compareTo(depositValue) >= 0

        // Platform accounts flagged ibisAccount need an entered amount that covers the deposit.
        // Otherwise the code calls dialogProvider.isLoggedIn() and stops before any network call.
        if (isDradeNixPayment && (accountDO as PaymentAccountDTO).ibisAccount == true &&
            (!enteredDepositValue || !isDepositSufficient)
        ) {
            dialogProvider.isLoggedIn()
            return
        }
        // A selected deposit that does not cover the amount needs the user's confirmation
        if (enteredDepositValue && !isDepositSufficient && !dialogProvider.shouldShowRationale()) return

        val appScheme = appResources.getString(R.string.app_scheme)
        val appHost = appResources.getString(R.string.payment_host)
        val baseFeature = "$appScheme://$appHost"
        val successRedirectUrl = baseFeature +
                ":" + appResources.getString(R.string.success_path)
        val failureRedirectUrl = baseFeature +
                ":" + appResources.getString(R.string.failure_path)
        val status = windowStatus
        // Loading is switched on before the try blocks, so the outer finally switches it off even
        // on the early returns below.
        status.setLoading(true)
        try {
            try {
                try {
                    updatable?.update(redirectingLabel(), true)
                    // A missing user, or a null or blank URL below, ends the flow silently. The
                    // inner finally still restores the label.
                    val user = documentPaymentRepo.getUser() ?: return
                    val payURL =
                        documentPaymentRepo.payDocuments(
                            documents,
                            accountDO,
                            user,
                            successRedirectUrl,
                            failureRedirectUrl,
                            isSupported()
                        )
                    if (payURL == null || payURL.isBlank()) {
                        return
                    }
                    // The archive flag is saved only once a URL exists, and before any navigation.
                    documentPaymentRepo.saveArchivedPayment(this.args.isArchived)
                    if (isDradeNixPayment) {
                        val result = documentPaymentRepo.findPlatformPaymentUrl(
                            payURL,
                            successRedirectUrl,
                            failureRedirectUrl
                        )
                        // If no platform-specific link is found, the raw payment URL is opened
                        // instead.
                        if (result == null || result.isBlank()) {
                            appNavigator.openLink(payURL)
                            return
                        }
                        if (result is BulkPaymentLink) {
                            // Only bulk links record a pending payment id.
                            documentPaymentRepo.setPendingPaymentId(result.bulkPaymentId.toString())
                        }
                        appNavigator.openPaymentLink(result)
                    } else {
                        appNavigator.openLink(payURL)
                    }
                } finally {
                    // The validating label is enabled again whether payment succeeded, returned
                    // early or threw.
                    updatable?.update(validatingLabel(), true)
                }
            } catch (e: HttpException) {
                warningMessageProvider.showError(ErrorMapper.map(e))
            } catch (e: UserMessageException) {
                // A null or blank message is rethrown, so it reaches the outer catch and
                // status.showError instead of a plain message.
                when (val message = e.message?.takeIf { !it.isBlank() }) {
                    null -> throw e
                    else -> warningMessageProvider.showMessage(message)
                }
            }
        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebug()) {
                t.printStackTrace()
            }
            // Anything escaping the inner handlers is shown through status unless it is an HTTP
            // 401.
            if (t !is HttpException || t.code() != 401) status.showError(t)
        } finally {
            status.setLoading(false)
        }
    }

    /**
     * A disabled label shown while the redirect is prepared. validatingLabel swaps it back to an
     * enabled one.
     */
    private fun redirectingLabel() = object : Enableable2, LabelProvider {
        private val text = appResources.getString(
            R.string.you_will_be_redirected_to_the_payment_page
        )

        override fun getLabel(): String = text

        override val isEnabled: Boolean = false
    }

    private fun validatingLabel() = object : Enableable2, LabelProvider {
        private val text = appResources.getString(
            R.string.we_re_validating_the_documents
        )

        override fun getLabel(): String = text

        override val isEnabled: Boolean = true
    }
}
