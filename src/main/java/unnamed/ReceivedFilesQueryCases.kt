package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A column the received files can be sorted by, with the key the server sorts on. */
interface SortOption {
    val key: String
}

enum class SortField(override val key: String) : SortOption {
    Sender("sender_details"),
    DateAdded("created_at"),
}

/** The received files' order: a column and "asc" or "desc". */
class SortState(val field: SortOption, val order: String)

/**
 * Sorts the received files: a column picked again turns its order around, another one starts
 * ascending. The list loads again from its first page (ReceivedFilesEvent).
 */
class SortReceivedFilesCase(
    private val pendingActionRepo: PendingActionRepository,
    private val receivedFilesRepo: ReceivedFilesRepo,
) {
    private val state = MutableLiveData<SortState>()
    val sortState: LiveData<SortState> get() = state

    suspend fun sort(option: SortOption) {
        val current = state.value
        val order = if (current?.field == option && current.order == "asc") "desc" else "asc"
        state.value = SortState(option, order)
        receivedFilesRepo.pagingState?.apply {
            extras[ReceivedFilesRepo.SORT] = option.key
            extras[ReceivedFilesRepo.DIRECTION] = order
            pageNumber = 1
        }
        pendingActionRepo.emit(ReceivedFilesEvent())
    }
}

/**
 * Searches the received files by file name or sender; blank text shows them all again. The list
 * loads again from its first page (ReceivedFilesEvent).
 */
class SearchReceivedFileCase(
    private val pendingActionRepo: PendingActionRepository,
    private val receivedFilesRepo: ReceivedFilesRepo,
) {
    suspend fun search(text: String) {
        receivedFilesRepo.pagingState?.apply {
            if (text.isBlank()) extras.remove(ReceivedFilesRepo.SEARCH) else extras[ReceivedFilesRepo.SEARCH] = text.trim()
            pageNumber = 1
        }
        pendingActionRepo.emit(ReceivedFilesEvent())
    }
}
