package unnamed


import retrofit2.HttpException
import javax.inject.Provider
import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import java.util.concurrent.CancellationException

/**
 * Orchestrates the removal of a bank account.
 *
 * Flow:
 * 1. Show a confirmation dialog via [dialogProvider].
 * 2. Call [bankAccountRepo].delete while the loading state is shown via [windowStatus].
 * 3. Remove the deleted account from the list held by [componentsRepo].
 * 4. Publish [PendingAction.BankAccountsUpdated] on [pendingActionRepo].
 * 5. Show a success message; failures are reported through [warningMessageProvider].
 *
 * @param warningMessageProvider  Feedback for success/error messages.
 * @param appResources            Localization via [ValueHandler].
 * @param dialogProvider          Provider dialog confirmation before deletion.
 * @param bankAccountRepo         Data source for the DELETE operation.
 * @param windowStatus            Controller for the global loading spinner.
 * @param pendingActionRepo       Emits [PendingAction.BankAccountsUpdated] on success.
 * @param componentsRepo          Holds the bank account list that is updated after removal.
 */
class RemoveBankAccountCase(
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val bankAccountRepo: BankAccountRepo,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository,
    private val componentsRepo: ComponentStore,
) {
    suspend operator fun invoke(account: AccountRow) {
        val accountName: String = account.name.toString()
        val title =  appResources.getString(R.string.remove_bank_account)
        val message = "${appResources.getString(R.string.are_you_sure_you_want_to_remove)} $accountName"
        val ok =  appResources.getString(R.string.remove)
        val cancel = appResources.getString(R.string.cancel)

        val confirmed = dialogProvider.validateBankDetails(title, message, ok, cancel)
        // A declined dialog returns before any loading state or deletion happens.
        if (!confirmed) return

        try {
            // Prefer the dedicated loading switch when the window status supports it
            val loadingStatus = windowStatus as? LoadingIndicator
            if (loadingStatus != null) loadingStatus.setLoading(true) else windowStatus.setLoading(true)
            try {
                bankAccountRepo.delete(account.id.toString())
                // With no holder, the list update is skipped; a null list stays null. Every entry
                // equal to account is removed, not only the first.
                componentsRepo.getTag<MutableState<List<FormField>>>()?.let { holder ->
                    holder.value = holder.value?.filter { it != account }
                }
                // Reached only after delete returned without throwing, so listeners never see an
                // update for a failed removal.
                pendingActionRepo.emit(PendingActionKey())
                warningMessageProvider.showSuccess(R.string.success)
            } finally {
                if (loadingStatus != null) loadingStatus.setLoading(false) else windowStatus.setLoading(false)
            }
        } catch (e: Throwable) {
            if (AppConfig.instance().isDebug()) {
                e.printStackTrace()
            }
            if (e is HttpException) {
                // Unauthorized responses are not reported here
                if (e.code() != 401) {
                    warningMessageProvider.showError(ErrorMapper.map(e))
                }
            } else if (e !is CancellationException) {
                val errorMessage = e.message
                // Null or blank exception messages produce no feedback at all.
                if (!errorMessage.isNullOrBlank()) {
                    warningMessageProvider.showMessage(errorMessage)
                }
            }
        }
    }
}
