/*
 * Resends the selected archive items to accountants, showing a loading state and then a success or
 * error message. invoke only runs with a selection. HTTP errors and ApiErrorExceptions that carry
 * a message are shown through warningMessageProvider. Other exceptions reach the outer catch,
 * which reports them to the window status unless they are a 401. doInvoke disables the sent items
 * and schedules a delayed pending action.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ResendArchiveToAccountantCase(
    private val scope: AppScope,
    private val viewWindowStatus: WindowStatus,
    private val dialogProvider: ListenerApi,
    private val warningMessageProvider: WarningMessageProvider,
    private val archiveListRepo: ArchiveListRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val archiveType: ArchiveType,
) {
    suspend operator fun invoke(item: DescriptionText) {
        // When the selection check fails, nothing runs and no loading state is shown.
        if (!dialogProvider.isItemSelected(item.ids.size)) return
        try {
            try {
                viewWindowStatus.setLoading(true)
                try {
                    doInvoke(item)
                } finally {
                    // The finally block clears loading even when doInvoke throws, so it is never
                    // left on.
                    viewWindowStatus.setLoading(false)
                }
                warningMessageProvider.showSuccess(R.string.resend_to_accountant_success)
            } catch (e: Throwable) {
                when {
                    e is HttpException -> warningMessageProvider.showError(ErrorMapper.map(e))
                    // An ApiErrorException with a blank or null message goes to the else branch
                    // and is rethrown to the outer catch.
                    e is ApiErrorException && !e.message.isNullOrBlank() -> {
                        warningMessageProvider.showWarning(e.message!!)
                    }
                    else -> throw e
                }
            }
        } catch (e: Throwable) {
            // unauthorized responses are not reported to the view
            if (e !is HttpException || e.code() != 401) {
                viewWindowStatus.showError(e)
            }
        }
    }

    private suspend fun doInvoke(item: DescriptionText) {
        val ids = item.ids
        archiveListRepo.resendToAccountants(ids.toStringList())
        // disable the docs
        (item as? DocumentItemsSource)?.getItems()?.forEach {
            (it as? EnableableView)?.isEnabled = false
        }
        // The work is launched in the injected scope, so invoke returns without waiting out the
        // 1000 ms delay.
        scope.launch {
            delay(1000L)
            pendingActionRepo.emit(ArchiveTypeAction(archiveType))
        }
    }
}
