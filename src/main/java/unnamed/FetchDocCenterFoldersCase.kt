/*
 * Loads one page of document-center folders for the selected company and wraps each one as a list
 * item. reload stores the company id and folder path, then calls the inherited fetch. loadPage
 * chooses a source: local files, which are paged by currentPage, or shared documents through API
 * v1 or v2, depending on the stored version. Files are then filtered out, so only folders become
 * items. fetchAccountant and fetchPage read companyId with !!, so reload must have stored a
 * company before any page loads.
 */
package unnamed

import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.models.documentCenter.DocumentModel
import com.dradenix.billtobox.v2.data.model.DocCenterFileDO
import com.dradenix.billtobox.v2.data.model.SharedDocumentDTO
import com.dradenix.billtobox.v2.data.model.SharedDocumentFileDTO
import kotlinx.coroutines.CoroutineScope

class FetchDocCenterFoldersCase(
    private val companyRepo: CompanyRepo,
    private val docCenterApi: DocumentCenterApi,
    private val textFormatter: TextFormatter,
    private val settingsRepo: SettingsRepo,
    private val type: DocCenterType,
    val scope: CoroutineScope,
    private val windowStatus: WindowStatus,
    private val fieldFactory: FieldFactory,
) : PaginationCase(windowStatus, fieldFactory, scope) {

    private var companyId: String? = null
    private var currentPath: CharSequence? = null

    fun isCompanyChanged(): Boolean {
        // Returns true when the selected company differs from the one last stored by reload,
        // including when either side is null.
        return companyId != companyRepo.getSelectedCompanyId()
    }

    private fun createItem(dcfdo: DocCenterFileDO): ExtendedSource {
        return DocCenterItem(dcfdo, this)
    }

    override suspend fun loadPage(): PagedResult<FormField> {
        val version = settingsRepo.getDocCenterVersion()

        // Only LocalFiles passes currentPage; the shared-document sources always return their
        // whole listing at once.
        val response = if (type != DocCenterType.LocalFiles) fetchAccountant(version)
        else fetchPage(currentPage)

        return response.items?.asSequence().orEmpty()
            .filter { it.isFolder() }
            .map(::createItem)
            .toList()
            .let { PagedResultFactory.create(it, pageCount = if (type == DocCenterType.LocalFiles) getPageCount(response) else 1) }
    }

    private suspend fun fetchAccountant(version: Int): DocumentsResponse<out DocCenterFileDO> {
        val companyId = companyId!!
        if (version != 1) {
            return docCenterApi.getSharedDocumentsV2(companyId,
                parentId = currentPath?.toString()
            )
        }

        val response = docCenterApi.getSharedDocumentsV1(
            enterpriseId = companyId,
            path = (currentPath as? FileItem)?.filePath.orEmpty().ifBlank { "/" }.toString().ensureTrailingSlash(),
            folderAction = "move_to_doc_centre",
            groupedByType = true,
            fileType = "directory")

        // The grouped v1 response is flattened into directories followed by files; totalCount is
        // that merged size, or 0 when items is null.
        return DocumentsResponse<DocCenterFileDO>().also {
            it.items = response.items?.run {
                directories.orEmpty().plus(files.orEmpty())
            }
            it.totalCount = it.items?.size ?: 0
        }
    }

    private suspend fun fetchPage(page: Int): DocumentsResponse<out DocCenterFileDO> {
        return docCenterApi.getLocalFiles(companyId!!, page.toString(),
            parentId = currentPath?.toString(),
            sort = null,
            direction = null)
    }

    /**
     * The default argument keeps the current folder, so calling reload() with no argument
     * refreshes the same location.
     */
    suspend fun reload(currentPath: CharSequence? = this.currentPath) {
        // With no selected company it returns before touching the state or fetching, so the
        // previous page stays as it was.
        this.companyId = companyRepo.getSelectedCompanyId() ?: return
        this.currentPath = currentPath
        fetch()
    }

    private class DocCenterItem(dcfdo: DocCenterFileDO, folders: FetchDocCenterFoldersCase) : ExtendedSource, FileIdentity {
        private val docRef: String
        override val fileId: String
        private val fileName: String = dcfdo.name.orEmpty()

        override val id: CharSequence get() = docRef

        override fun getName(): String = fileName

        /**
         * Shared file DTOs hold updatedAt as numeric text for the epoch formatter; a non-numeric
         * value reaches that formatter as null.
         */
        override val updatedText = if (dcfdo is SharedDocumentFileDTO) {
            folders.textFormatter.formatEpochDateTimeLabel(dcfdo.updatedAt?.toDoubleOrNull())
        } else folders.textFormatter.formatDateTimeLabel(dcfdo.updatedAt)

        init {
            // The string template turns a null upDocRef into the text "null".
            docRef = "${dcfdo.upDocRef}"
            // Any other subtype throws IllegalStateException, which aborts creating the whole
            // page.
            fileId = when (dcfdo) {
                is SharedDocumentFileDTO -> dcfdo.fileName.orEmpty()
                is DocumentModel -> dcfdo.id
                is SharedDocumentDTO -> dcfdo.upDocRef.orEmpty()
                else -> error("Not support get file id of $dcfdo")
            }
        }
    }
}
