/*
 * Decides which floating actions the document center offers and posts them to a LiveData. Invoke
 * reads the selected company and the editor role. Local-file centers get a fixed list for editors,
 * while others also check the doc center version and whether sharing is active. The company id is
 * stored last so hasCompanyChanged can compare it with the current selection.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FetchDocCenterMenusCase(
    private val docCenterRepo: DocCenterRepo,
    private val companyRepo: CompanyRepo,
    private val settingsRepo: SettingsRepo,
    private val userRepo: UserService,
    val type: DocCenterType,
) {
    private val menus = MutableLiveData<List<FabAction>>()

    fun getMenus() = menus

    private var canEdit: Boolean? = null
    private var parentId: String? = null
    private var companyId: String? = null

    private suspend fun fetchAccountant(
        companyId: String,
        parentId: String?,
        canEdit: Boolean,
    ) {
        this.parentId = parentId
        this.canEdit = canEdit
        val version = settingsRepo.getDocCenterVersion()
        val isVer1 = version == 1
        // Checks only the last path segment: "a/b/Accountant to Enterprise X" gives true, and a
        // null parentId gives false.
        val isAccountantToEnterprise =
            parentId?.substringAfterLast("/")?.startsWith("Accountant to Enterprise") ?: false
        val shared = docCenterRepo.getShareActivated(companyId, version)
        val isActivated = shared.isActive ?: false
        // Without the editor role the list is empty whatever sharing or version say.
        val menus = if (!canEdit) emptyList() else computeMenus(
            isVer1,
            isAccountantToEnterprise,
            isActivated,
            parentId
        )
        menus.postTo(this.menus)
    }

    fun postDefaultMenus(canEdit: Boolean) {
        val menus = if (canEdit)
            listOf(
                FabAction.CreateNewFolder,
                FabAction.UploadDocument,
                FabAction.TakePicture
            ) else emptyList()
        menus.postTo(this.menus)
    }

    fun computeMenus(
        isVer1: Boolean,
        isAccountantToEnterprise: Boolean,
        isActivated: Boolean,
        parentId: String?
    ): List<FabAction> {
        // Inactive sharing or an Accountant to Enterprise parent yields nothing. Version 1 allows
        // only upload and picture, and only under a non-blank parent. Other versions also allow
        // folder creation.
        if (!isActivated) return emptyList()
        if (isAccountantToEnterprise) return emptyList()
        if (isVer1) {
            parentId ?: return emptyList()
            if (parentId.isBlank()) return emptyList()
            return listOf(
                FabAction.UploadDocument,
                FabAction.TakePicture
            )
        }
        return listOf(
            FabAction.CreateNewFolder,
            FabAction.UploadDocument,
            FabAction.TakePicture
        )
    }

    suspend operator fun invoke(parentId: String?) {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val canEdit = userRepo.hasRoles(companyId, "enterprise_document_editor")
        if (type == DocCenterType.LocalFiles) {
            postDefaultMenus(canEdit)
        } else {
            fetchAccountant(companyId, parentId, canEdit)
        }
        // Set only when a company was found; a null selection returns earlier and keeps the old
        // id.
        this.companyId = companyId
    }

    fun hasCompanyChanged(): Boolean = companyId != companyRepo.getSelectedCompanyId()

}
