package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO
import java.math.BigDecimal

abstract class BasePayDocumentsCase(
    private val args: PayDocumentsArgs,
    private val documentPaymentRepo: DocumentPaymentRepo,
    private val componentsRepo: ComponentStore,
    private val appNavigator: PaymentNavigator,
    private val windowStatus: WindowStatus2,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val warningMessageProvider: WarningMessageProvider
) {

    /**
     * Sent as the last argument to createPayUrl.
     */
    abstract fun getRequiresConfirmation(): Boolean

    suspend fun invoke(documents: List<PayDocument>) {
        val formFields = componentsRepo.getComponents()
        val selectedOption = (formFields as? SelectionSource)?.getTaught()
        val paymentAccountField = (formFields as? SelectionSource)?.getTaught() as? ItemHolder
        // Without a selected payment account, nothing is done.
        val accountDO = paymentAccountField?.getItem() as? PaymentAccountDO ?: return
        val updatable = formFields as? Updatable
        val isDradeNixPayment = documentPaymentRepo.isDradeNixPayment(accountDO)

        val depositFormField = componentsRepo.findComponent { it is DepositInputComponent }
        val depositFormFieldTaught = (depositFormField as? DepositInputComponent)?.getInput()
        val formFieldWithDeposit = depositFormFieldTaught as? AmountText
        val depositValue = formFieldWithDeposit?.getAmount().orZero()
        val enteredDepositValue = (selectedOption as? DepositSelectable)?.isDepositSelected() ?: false
        val amount = (selectedOption as? AmountHolder)?.getAmount() ?: BigDecimal.ZERO
        // Sufficient means the amount is at least the deposit: amount 100 with deposit 80 passes,
        // deposit 120 does not.
        val isDepositSufficient = amount.compareTo(depositValue) >= 0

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
        // Blocking is switched on before any work and always cleared in the outer finally,
        // including on the early returns below.
        status.setBlocking(true)
        try {
            try {
                try {
                    // The inner finally swaps this disabled label back to the enabled validating
                    // label on every outcome.
                    updatable?.update(redirectingLabel(), true)
                    val user = documentPaymentRepo.getPaymentUser()
                    val payURL =
                        documentPaymentRepo.createPayUrl(
                            documents,
                            accountDO,
                            user,
                            successRedirectUrl,
                            failureRedirectUrl,
                            getRequiresConfirmation()
                        )
                    // A null or blank URL ends quietly, with no navigation and no archived flag
                    // saved.
                    if (payURL == null || payURL.isBlank()) {
                        return
                    }
                    documentPaymentRepo.saveArchived(this.args.isArchived())
                    if (isDradeNixPayment) {
                        val result = documentPaymentRepo.startDradeNixPayment(
                            payURL,
                            successRedirectUrl,
                            failureRedirectUrl
                        )
                        // Without a usable result, the plain pay URL is handed to the navigator
                        // instead.
                        if (result == null || result.isBlank()) {
                            appNavigator.hasPermission(payURL)
                            return
                        }
                        // The bulk payment id is stored before navigation starts.
                        if (result is BulkPaymentResult) {
                            documentPaymentRepo.saveBulkPaymentId(result.bulkPaymentId.toString())
                        }
                        appNavigator.openPayment(result)
                    } else {
                        appNavigator.hasPermission(payURL)
                    }
                } finally {
                    updatable?.update(validatingLabel(), true)
                }
            } catch (e: ApiCallException) {
                warningMessageProvider.showError(ErrorMapper.map(e))
            } catch (e: UserMessageException) {
                // A null or blank message is rethrown and reaches the outer catch, which reports
                // it through status.onError.
                when (val message = e.message?.takeIf { !it.isBlank() }) {
                    null -> throw e
                    else -> warningMessageProvider.showMessage(message)
                }
            }
        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebug()) {
                t.printStackTrace()
            }
            // API errors with status 401 that reach this point are not passed to status.onError.
            if (t !is ApiCallException || t.statusCode() != 401) status.onError(t)
        } finally {
            status.setBlocking(false)
        }
    }

    private fun redirectingLabel() = object : Enableable2, LabelProvider {
        private val text = appResources.getString(
            R.string.you_will_be_redirected_to_the_payment_page
        )

        override fun getLabel(): CharSequence = text

        override fun isEnabled(): Boolean = false
    }

    private fun validatingLabel() = object : Enableable2, LabelProvider {
        private val text = appResources.getString(
            R.string.we_re_validating_the_documents
        )

        override fun getLabel(): CharSequence = text

        override fun isEnabled(): Boolean = true
    }
}
