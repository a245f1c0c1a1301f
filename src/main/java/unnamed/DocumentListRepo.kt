/*
 * Loads paged sale or purchase documents for a company, requests a SEPA file for chosen documents,
 * and caches the user's roles for the selected company. The list kind comes from the type fixed at
 * construction, while getSettingsType reads the current flow type from settings instead.
 * getUserRoles fills the selectedIds cache, and readSelectedIds reads it.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.BulkUpdateDTO
import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class DocumentListRepo(
    private val activeDocApi: DocumentsApi,
    private val userRepo: UserService,
    private val type: ArchiveType,
    private val settingsRepo: SettingsRepo,
    private val companyRepo: CompanyRepo,
) {

    /**
     * Holds the roles list that getUserRoles fetches.
     */
    private val selectedIds = CacheHolder<List<String>>()

    fun getSettingsType(): ArchiveType = settingsRepo.currentFlowType

    suspend fun readSelectedIds(): List<String>? {
        return selectedIds.await()
    }

    suspend fun updateDocuments(docIds: List<String>): BulkUpdateDTO {
        // Uses the selected company's id, or the empty fallback when none is selected.
        return activeDocApi.generateSepaFile(
            enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty(),
            body = SelectedDocumentRequest(
                docIds,
            ),
        )
    }

    suspend fun getList(
        companyId: String,
        page: Int,
        searchTerm: String? = null,
        filters: Map<String, Any> = mapOf(),
    ): ListDTO<DocumentDTO> {
        return tryGet {
            // Every type other than Sale, not only purchases, goes to getPurchases.
            when (type) {
                ArchiveType.Sale -> {
                    activeDocApi.getSales(
                        companyId = companyId,
                        page = page,
                        search = searchTerm,
                        filter = filters,
                    )
                }

                else -> {
                    activeDocApi.getPurchases(
                        companyId = companyId,
                        page = page,
                        search = searchTerm,
                        filter = filters,
                    )
                }
            }
        }
    }

    // Forbidden responses and cancellation are rethrown; any other failure yields an empty list
    private suspend fun <T> tryGet(
        get: suspend () -> ListDTO<T>,
    ): ListDTO<T> = try {
        get()
    } catch (throwable: Throwable) {
        // Cancellation must propagate, or a cancelled coroutine would quietly return an empty
        // list.
        if (throwable is CancellationException) throw throwable
        if (throwable is HttpException && throwable.code() == 403) {
            throw throwable.throwResponseError()
        }
        // An empty page with zero counts, so callers see no documents rather than an error.
        ListDTO(listOf(), 0, 0)
    }

    suspend fun getUserRoles() = selectedIds.fetch {
        // Without a selected company the roles API is not called and an empty list is returned.
        val selectedCompanyId = companyRepo.getSelectedCompanyId() ?: return@fetch listOf()
        userRepo.getRoles(selectedCompanyId)
    }

    fun isFeatureEnabled(): Boolean {
        return settingsRepo.hasBankAccountSupport()
    }

}
