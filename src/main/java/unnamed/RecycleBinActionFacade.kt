/*
 * Runs a suspend action for the selected company while the window shows a loading state, then
 * emits a RefreshEvent on success. Failures become user messages: API errors go through
 * ErrorMapper, other errors show their own message, and cancellation is rethrown.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.repository.ApiException
import unnamed.CompanyRepo
import unnamed.PendingActionRepository
import unnamed.RefreshEvent
import unnamed.WarningMessageProvider
import unnamed.WindowStatus
import unnamed.AppConfig
import unnamed.ErrorMapper
import java.util.concurrent.CancellationException

class RecycleBinActionFacade(
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
    private val windowStatus: WindowStatus,
) {
    suspend fun execute(action: suspend (companyId: String) -> Unit) {
        // With no selected company, the action is skipped silently: no loading state, no refresh
        // and no message.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        try {
            windowStatus.setLoading(true)
            try {
                action(companyId)
            } finally {
                // The loading state is cleared whether or not the action succeeded
                windowStatus.setLoading(false)
            }
            // Reached only if the action returned normally; if the emit fails, the catch below
            // handles it too.
            pendingActionRepo.emit(RefreshEvent())
        } catch (e: Throwable) {
            if (AppConfig.getInstance().isDebug()) e.printStackTrace()
            // A 401 ApiException shows nothing. Rethrowing CancellationException keeps coroutine
            // cancellation propagating. Other errors with a null or blank message are dropped.
            when (e) {
                is ApiException -> if (e.code != 401) {
                    warningMessageProvider.showError(ErrorMapper.map(e))
                }
                is CancellationException -> throw e
                else -> e.message?.takeIf { !it.isBlank() }?.let {
                    warningMessageProvider.showMessage(it)
                }
            }
        }
    }
}
