/*
 * Wraps the recycle-bin API per company and keeps the currently shown items in a state flow.
 * findList turns a missing or failed page into an empty one. The delete, empty, bulk-delete and
 * restore calls pass straight through and let their errors reach the caller.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.RecycleBinDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RecycleBinRepo(private val recycleBinApi: RecycleBinApi) {
    private val mutableItems = MutableStateFlow<List<DescriptionText>>(emptyList())

    /**
     * Read-only view of mutableItems; setItems replaces the whole list at once.
     */
    val items: StateFlow<List<DescriptionText>> = mutableItems

    /**
     * Any failure of the request other than cancellation is swallowed and yields an empty page with
     * both counts zero, so callers never see an error here.
     */
    suspend fun findList(companyId: String, page: Int): ListDTO<RecycleBinDTO> {
        return try {
            recycleBinApi.getList(companyId, mapOf("page" to page)) ?: ListDTO(emptyList(), 0, 0)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving an empty
            // page.
            throw ex
        } catch (ex: Throwable){
            ListDTO(emptyList(), 0, 0)
        }
    }

    suspend fun delete(companyId: String, documentId: String) {
        recycleBinApi.deleteDocument(companyId, documentId)
    }

    suspend fun emptyBin(companyId: String) {
        recycleBinApi.emptyRecycleBin(companyId)
    }

    suspend fun deleteSelected(companyId: String, documentIds: List<String>) {
        recycleBinApi.bulkDelete(companyId, SelectedDocumentRequest(ids = documentIds))
    }

    suspend fun restore(companyId: String, udr: String) {
        recycleBinApi.restoreItem(companyId, udr)
    }

    fun setItems(list: List<DescriptionText>) {
        mutableItems.value = list
    }

    /**
     * Acts only when the current list implements Updatable; for any other list the call does
     * nothing.
     */
    fun setItemsEnabled(enabled: Boolean) {
        (mutableItems.value as? Updatable)?.update(EnabledFlag(enabled), true)
    }

    /**
     * Carries the requested flag as an Enableable2 so it can be handed to update.
     */
    class EnabledFlag(enabled: Boolean) : Enableable2 {
        override val isEnabled = enabled
    }
}
