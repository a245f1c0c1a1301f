/*
 * Deletes a batch of archive entries once the user confirms their count, setting a loading state
 * around the delete and then reporting success, a warning or an error. doInvoke deletes the ids,
 * disables the item's enableable views and schedules a delayed pending action for the archive
 * type.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.repository.ApiException
import retrofit2.HttpException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulkDeleteArchiveCase(
    val appResources: ValueHandler,
    val scope: AppScope,
    val viewWindowStatus: WindowStatus,
    val dialogProvider: ListenerApi,
    val warningMessageProvider: WarningMessageProvider,
    val archiveListRepo: ArchiveListRepo,
    val pendingActionRepo: PendingActionRepository,
    val archiveType: ArchiveType
) {
    private suspend fun doInvoke(item: DescriptionText) {
        archiveListRepo.deletes(item.ids.toStringList())
        if(item is DocumentItemsSource) for(view in item.getItems()) if(view is EnableableView) view.isEnabled = false
        // Not awaited, so invoke reports success before this action is emitted a second later.
        scope.launch {
            delay(1000)
            pendingActionRepo.emit(ArchiveTypeAction(archiveType))
        }
    }

    suspend operator fun invoke(item: DescriptionText) {
        if(!dialogProvider.deleteInvoice(item.ids.size)) return
        try {
            try {
                viewWindowStatus.setLoading(true)
                try {
                    doInvoke(item)
                } finally {
                    // Runs in finally so the loading state clears even when the delete throws.
                    viewWindowStatus.setLoading(false)
                }
                // For example, three ids turn "{n}" into "3".
                warningMessageProvider.showSuccess(appResources.getString(R.string.bulk_delete_archive_success)
                    .replace("{n}", item.ids.size.toString()))
            } catch (err: HttpException) {
                warningMessageProvider.showError(ErrorMapper.map(err))
            } catch (err: ApiException) {
                val message = err.message
                // A null or blank message is rethrown, so the outer catch reports it through the
                // window status instead.
                if(message != null && message.isNotBlank()) {
                    warningMessageProvider.showWarning(message)
                } else throw err
            }
        } catch (err: Throwable) {
            // Unauthorized (401) errors are not reported here
            if(err !is HttpException || err.code() != 401) viewWindowStatus.showError(err)
        }

    }
}
