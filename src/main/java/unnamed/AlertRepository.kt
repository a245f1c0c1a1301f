package unnamed

import com.dradenix.billtobox.v2.data.model.AlertDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The company's alerts on the main host: one page of the inbox or the archive, archive and delete. */
class AlertRepository(private val alertApi: AlertApi) {

    private val inboxCount = MutableLiveData<Int>()
    private val archivedCount = MutableLiveData<Int>()

    /** The inbox's total as the last fetched page of it reported. */
    val openCount: LiveData<Int> get() = inboxCount

    /** The archive's total as the last fetched page of it reported. */
    val archiveCount: LiveData<Int> get() = archivedCount

    /** Page [page] (from 1) of the archived alerts when [archived], else of the inbox. */
    suspend fun fetchAlerts(companyId: String, page: Int, archived: Boolean): ListDTO<AlertDTO> =
        alertApi.getList(companyId, page, archived).also {
            (if (archived) archivedCount else inboxCount).postValue(it.totalCount)
        }

    /** Moves the alerts [ids] to the archive. */
    suspend fun archive(companyId: String, ids: List<String>) {
        alertApi.archiveAlerts(companyId, mapOf(KEY_IDS to ids))
    }

    /** Deletes the alerts [ids] for good. */
    suspend fun deleteAlerts(companyId: String, ids: List<String>) {
        alertApi.deleteAlerts(companyId, mapOf(KEY_IDS to ids))
    }

    private companion object {
        const val KEY_IDS = "ids"
    }
}
