/*
 * Serves one archive side, picked by archiveType: Purchase sends page loads and deletions to the
 * incoming endpoints, and every other type sends them to the outgoing ones, while bulk download,
 * XLS export and resending always use incoming endpoints. Each call takes the selected company id
 * from companyRepo. findAllBy also stores that id so hasCompanyChanged can tell callers to reload.
 * Failed page loads become an empty page, while the other calls rethrow failures through
 * getOrThrow.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.ArchiveDTO
import com.dradenix.billtobox.v2.data.model.DownloadArchiveRequest
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlin.coroutines.cancellation.CancellationException

class ArchiveListRepo(
    private val appConfig: AppConfig,
    private val archiveApi: ArchiveApi,
    private val companyRepo: CompanyRepo,
    private val archiveType: ArchiveType
) {
    /**
     * Written only by findAllBy, so it stays null until the first page load.
     */
    private var cachedCompanyId: String? = null

    private val archiveList = MutableState<List<DescriptionText>>()
    private val archiveStream = CacheHolder<MutableState<PagedList2<DocumentItem2>>>()

    fun setArchiveStream(stream: MutableState<PagedList2<DocumentItem2>>) {
        archiveStream.set(stream)
    }

    suspend fun getArchiveList(): List<DocumentItem2> {
        // A stream whose value is null yields an empty list.
        return archiveStream.await().value ?: emptyList()
    }

    fun observeArchiveList(): androidx.lifecycle.LiveData<List<DescriptionText>> = archiveList

    /**
     * Always four entries. With FacturX enabled in appConfig and useFacturX true, the list is XLS,
     * PDF, FacturX, PeppolUBL. Otherwise XML takes the third slot.
     */
    fun getDownloadArchiveTypes(useFacturX: Boolean): List<DownloadArchiveType> = listOf(
        DownloadArchiveType.XLS,
        DownloadArchiveType.PDF,
        if (appConfig.isFacturXEnabled() && useFacturX) DownloadArchiveType.FacturX else DownloadArchiveType.XML,
        DownloadArchiveType.PeppolUBL
    )

    fun hasCompanyChanged(): Boolean = cachedCompanyId != companyRepo.getSelectedCompanyId()

    suspend fun findAllBy(query: FetchArchivesCase.ArchiveQueryState): ListDTO<ArchiveDTO> {
        val companyId = companyRepo.getSelectedCompanyIdOrEmpty()
        cachedCompanyId = companyId
        // A blank query such as "  " is sent as null, so the API gets no search term.
        val search = query.query.let { s -> if (s.isBlank()) null else s }
        // runCatching also catches CancellationException, so getOrElse rethrows it to keep
        // coroutine cancellation working before falling back.
        return runCatching {
            val page = query.pageNumber
            val filters = query.filters
            if (archiveType == ArchiveType.Purchase)
                archiveApi.getIncomingArchive(companyId, page, search, filters)
            else
                archiveApi.getOutgoingArchive(companyId, page, search, filters)
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Falls back to an empty page when the request fails
            e.printStackTrace()
            // An empty page with both counts zero.
            ListDTO(emptyList(), 0, 0)
        }
    }

    suspend fun downloadArchive(key: String, request: DownloadArchiveRequest) {
        archiveApi.downloadIncomingBulk(companyRepo.getSelectedCompanyIdOrEmpty(), key, request).getOrThrow()
    }

    suspend fun requestDownloadXLS(request: DownloadArchiveRequest) {
        val companyId = companyRepo.getSelectedCompanyIdOrEmpty()
        archiveApi.exportIncoming(companyId, request).getOrThrow()
    }

    suspend fun deletes(keys: List<String>) {
        val companyId = companyRepo.getSelectedCompanyIdOrEmpty()
        val request = SelectedDocumentRequest(keys)
        // The check is negated: any type other than Purchase deletes outgoing documents.
        if (archiveType != ArchiveType.Purchase) {
            archiveApi.deleteOutgoingDocuments(companyId, request).getOrThrow()
        } else {
            archiveApi.deleteIncomingDocuments(companyId, request).getOrThrow()
        }
    }

    suspend fun resendToAccountants(keys: List<String>) {
        val companyId = companyRepo.getSelectedCompanyIdOrEmpty()
        val request = SelectedDocumentRequest(keys)
        archiveApi.resendIncomingToAccountant(companyId, request).getOrThrow()
    }

}
