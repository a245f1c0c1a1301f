/*
 * Asks the user for a new bank account name through a text dialog, then saves it via the
 * repository, updates the row's name, emits a pending action and shows a success message. A
 * progress or loading flag is set around the save and cleared in a finally block. Failures are
 * shown to the user as errors or warnings.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import java.util.concurrent.CancellationException

class RenameBankAccountCase(
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val bankAccountRepo: BankAccountRepo,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository
) {

    suspend operator fun invoke(account: AccountRow) {
        // Rows with a blank IBAN are skipped before any dialog is shown.
        if (account.iban.toString().isBlank()) return
        // The current name pre-fills the field, and a null dialog result ends the call with no
        // change.
        val accountName = dialogProvider.askText(
            appResources.getString(R.string.edit_bank_account_name),
            appResources.getString(R.string.choose_a_name_to_easily_recognize),
            appResources.getString(R.string.name_your_account),
            account.name.toStringOrEmpty()
        ) ?: return

        if (accountName.isBlank()) return
        try {
            // Windows with their own loading indicator use it, others fall back to the generic flag
            (windowStatus as? WindowStatus2)?.setProgress(true) ?: windowStatus.setLoading(true)
            try {
                bankAccountRepo.rename(account.id.toString(), accountName.toString())
                // The row is updated only after the rename call returns without throwing.
                account.name.notifyChars(accountName, true)
                pendingActionRepo.emit(PendingActionKey())
                warningMessageProvider.showSuccess(R.string.success)
            } finally {
                (windowStatus as? WindowStatus2)?.setProgress(false) ?: windowStatus.setLoading(false)
            }
        } catch (e: Throwable) {
            if (AppConfig.current().isDebugBuild()) {
                e.printStackTrace()
            }
            // HTTP 401 responses show nothing, and cancellations are not reported; other failures
            // show a warning only if they have a non-blank message.
            if (e is HttpException) {
                if (e.code() != 401) {
                    warningMessageProvider.showError(
                        ErrorMapper.map(e)
                    )
                }
            } else if (e !is CancellationException) {
                val msg = e.message
                if (msg != null && !msg.isBlank()) {
                    warningMessageProvider.showWarning(msg)
                }
            }
        }
    }
}
