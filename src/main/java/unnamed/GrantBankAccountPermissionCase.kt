/*
 * Looks up an account number for the row's IBAN, opens it through the navigator and, if that
 * succeeds, queues a card-update pending action. A row that supports enabling is disabled
 * meanwhile; HTTP and API failures become warnings, and other errors propagate.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.repository.ApiException
import retrofit2.HttpException
class GrantBankAccountPermissionCase(
    private val bankAccountRepo: BankAccountRepo,
    private val settingsRepo: SettingsRepo,
    private val appNavigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider
) {

    suspend operator fun invoke(accountSelection: AccountRow) {
        // Rows that are not EnableableView simply skip the disable/enable toggling.
        val enableableView = accountSelection as? EnableableView

        try {
            // The view is re-enabled on every path, and failures while toggling it are reported like any other error
            try {
                enableableView?.isEnabled = false

                val customerId = settingsRepo.selectedLanguageCode
                val iban = accountSelection.iban.toString()
                val accountNumber = bankAccountRepo.fetchAccountNumber(iban, customerId)

                // Short-circuit: a blank number never reaches openLink, and the pending action is
                // queued only when openLink returns true.
                if (!accountNumber.isBlank() && appNavigator.openLink(accountNumber)) {
                    pendingActionRepo.addActions(PendingActionKey(updateCards = true))
                }
            } finally {
                enableableView?.isEnabled = true
            }
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> warningMessageProvider.showError(ErrorMapper.map(e))
                is ApiException -> {
                    // An ApiException with a null or blank message is rethrown rather than shown
                    // as an empty warning.
                    val message = e.message?.takeIf { it.isNotBlank() } ?: throw e
                    warningMessageProvider.showMessage(message)
                }
                else -> throw e
            }
        }
    }
}
