/*
 * Asks the user for a folder name, creates the folder through the local or remote endpoint chosen
 * by the configured type, then reloads the listing from page one. The name prompt shows a
 * slash-joined path, and the loading indicator stays on during both the request and the refresh.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.CreateFolderRequest
import com.dradenix.billtobox.v2.data.model.CreateRemoteFolderRequest

class CreateNewDocFolderCase(
    private val docCenterApi: DocumentCenterApi,
    private val fetchDocCenterCase: FetchDocCenterCase,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
    private val windowStatus: WindowStatus,
    private val type: DocCenterType,
    private val companyRepo: CompanyRepo
) {
    suspend operator fun invoke(parentId: String?, navStack: List<String>): String {
        // With no selected company, the method returns early and sends no request.
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        val names = if (navStack.isEmpty()) {
            listOf(
                if (type == DocCenterType.LocalFiles) {
                    appResources.getString(R.string.local_files)
                } else {
                    appResources.getString(R.string.accountant)
                }
            )
        } else navStack

        // For example, ["A", "B"] becomes "A/B/".
        val pathPrefix = names.joinToString("/") + "/"
        // A null name means the prompt was dismissed, so nothing is created.
        val folderName = dialogProvider.getToken(pathPrefix) ?: return ""

        windowStatus.setLoading(true)
        // A failure from getOrThrow propagates to the caller and skips the refresh, but finally
        // still clears the loading flag.
        try {
            if (type == DocCenterType.LocalFiles) {
                docCenterApi.createFolder(companyId, CreateFolderRequest(folderName, parentId)).getOrThrow()
            } else {
                docCenterApi.createRemoteFolder(companyId, CreateRemoteFolderRequest(folderName, parentId)).getOrThrow()
            }
            // Start again from the first page before refreshing the list
            fetchDocCenterCase.getTransaction().pageNumber = 1
            fetchDocCenterCase.doFetch(true)
        } finally {
            windowStatus.setLoading(false)
        }
        return ""
    }
}
