/*
 * Works out which floating action menu entries to offer for a document and publishes them to a
 * LiveData that callers observe through getMenus. Invoking it with a document id needs a selected
 * company. For any type other than LocalFiles, only the editor role is checked, and editors get
 * the two to-local actions. For LocalFiles, the role, the sign feature, the share activation and
 * the stored document are fetched, partly in parallel, and buildMenus turns them into the list.
 */
package unnamed


import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchDocCenterDetailsMenusCase(
    private val userRepo: UserService,
    private val companyRepo: CompanyRepo,
    private val type: DocCenterType,
    private val docCenterRepo: DocCenterRepo,
    private val settingsRepo: SettingsRepo,
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
    private val fileTypeResolver: ResourceResolver,
) {
    fun getMenus() = _menus

    private val _menus = MutableLiveData<List<FabAction>>()

    suspend operator fun invoke(id: CharSequence) {
        // Without a selected company nothing is published, so observers keep the previous value.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        if (type != DocCenterType.LocalFiles) {
            val isDocumentEditor =
                userRepo.getRoles(companyId).contains("enterprise_document_editor")
            _menus.setLiveDataValue(localMenus(isDocumentEditor))
            return
        }
        // coroutineScope waits for all three async children, and a failure in any one cancels the
        // others and propagates out of invoke.
        coroutineScope {
            val isDocumentEditorAsync =
                async { userRepo.getRoles(companyId).contains("enterprise_document_editor") }
            val hasSignFeatureAsync =
                async { docCenterRepo.getSignConfig(companyId).hasFeature == true }
            val docCenterDetailsAsync =
                async { docCenterDetailsRepo.getLocalById(id.toString(), companyId) }

            val hasShare =
                docCenterRepo.getShareActivated(
                    companyId,
                    settingsRepo.getDocCenterVersion()
                ).isActive == true
            val docCenterDetails = docCenterDetailsAsync.await()
            val isDocumentEditor = isDocumentEditorAsync.await() == true
            val hasSignFeature = hasSignFeatureAsync.await() == true
            _menus.setLiveDataValue(
                buildMenus(
                    isDocumentEditor,
                    hasShare,
                    hasSignFeature,
                    docCenterDetails?.signStatus,
                    fileTypeResolver.resolve(docCenterDetails?.name ?: "") == FileType.PDF
                )
            )
        }
    }

    private fun buildMenus(
        isDocumentEditor: Boolean,
        hasShare: Boolean,
        hasSignFeature: Boolean,
        signStatus: String?,
        isPdfFile: Boolean,
    ): List<FabAction> {
        if (!isDocumentEditor) {
            return emptyList()
        }
        // Both not_signed and signed count as notSigned. With the sign feature on, status signed
        // still offers SignDocument and RequestSigning, while status signing offers only Cancel
        // among the sign actions.
        val notSigned = arrayOf("not_signed", "signed")
            .contains(signStatus)
        val isSigning = signStatus == "signing"

        return listOfNotNull(
            FabAction.Copy.takeIf { hasShare },
            FabAction.Move.takeIf { hasShare },
            FabAction.SignDocument.takeIf { !hasSignFeature || notSigned },
            FabAction.RequestSigning.takeIf { !hasSignFeature || notSigned },
            FabAction.Cancel.takeIf { hasSignFeature && isSigning }
        )
    }

    private fun localMenus(
        isDocumentEditor: Boolean
    ): List<FabAction> {
        if (!isDocumentEditor) {
            return emptyList()
        }
        return listOf(
            FabAction.CopyToLocal,
            FabAction.MoveToLocal
        )
    }

}
