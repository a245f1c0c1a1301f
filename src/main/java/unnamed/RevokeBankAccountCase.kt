/*
 * Revokes the IBAN of an account row once the user confirms, then emits a PendingActionKey. When
 * the row is an EnableableView, it stays disabled for the whole attempt.
 */
package unnamed

import retrofit2.HttpException

class RevokeBankAccountCase(
    private val pendingActionRepo: PendingActionRepository,
    private val bankAccountRepo: BankAccountRepo,
    private val warningMessageProvider: WarningMessageProvider,
    private val dialogProvider: ListenerApi
) {

    suspend operator fun invoke(item: AccountRow) {
        val setEnableable = (item as? EnableableView)
        try {
            // The inner finally re-enables the row on every exit, including the return after a
            // declined dialog and any thrown error, before the outer catches run.
            try {
                setEnableable?.isEnabled = false
                if (!dialogProvider.isConfirmed()) {
                    return
                }
                bankAccountRepo.revoke(item.iban.toString())
                pendingActionRepo.emit(PendingActionKey())
            } finally {
                setEnableable?.isEnabled = true
            }
        } catch (e: HttpException) {
            warningMessageProvider.showError(ErrorMapper.map(e))
        } catch (e: UserMessageException) {
            // A UserMessageException whose message is null or blank is rethrown to the caller
            // instead of being shown.
            if (!e.message.isNullOrBlank()) {
                warningMessageProvider.showWarning(e.message.orEmpty())
            } else {
                throw e
            }
        }
    }
}
