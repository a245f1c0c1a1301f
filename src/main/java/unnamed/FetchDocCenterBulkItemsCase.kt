/*
 * Builds the bulk actions offered for the checked entries of a document center list and publishes
 * them through a LiveData. Calling invoke runs createActions, which needs a selected company and
 * the enterprise_document_editor role, then reads the checked items from the paged list held by
 * fetchDocCenterCase. The Accountant type gets copy, move and delete only when sharing is active,
 * while other types get delete, copy, move, sign and share according to item status, PDF type and
 * sign config. Each action is a BulkSelection carrying count, ids, icon, label and action type,
 * and every call replaces the previous value.
 */
package unnamed


import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.documentCenter.DocumentModel
import com.dradenix.billtobox.v2.data.model.SignConfigDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchDocCenterBulkItemsCase(
    private val fetchDocCenterCase: FetchDocCenterCase,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val companyRepo: CompanyRepo,
    private val userRepo: UserService,
    private val docCenterRepo: DocCenterRepo,
    private val type: DocCenterType,
    private val fileTypeResolver: ResourceResolver,
    private val bulkSelectionsFactory: BulkSelectionsFactory,
) {
    /**
     * Holds no value until invoke has run once.
     */
    private val bulkItems: MutableLiveData<List<DescriptionText>> = MutableLiveData()
    val items: MutableLiveData<List<DescriptionText>>
        get() = bulkItems

    private suspend fun createActions(parentId: String?): List<DescriptionText> {
        val company =
            companyRepo.getSelectedCompanyId() ?: return listOf()  // Early exit if no company selected
        if (!userRepo.hasRoles(company, *arrayOf("enterprise_document_editor")))  // Early exit if no permissions
            return listOf()
        // Only an ItemSelector exposes checked items; any other value, including null, produces no
        // actions.
        return when (val paged = fetchDocCenterCase.pagedListLiveData.value) {
            is ItemSelector -> {
                val baseList = paged
                    .getCheckedItems()
                    ?.filterIsInstance<BaseFile>()
                // Checked items that are not BaseFile are dropped before this emptiness check.
                if (baseList.isNullOrEmpty())
                    return listOf()
                else {
                    coroutineScope {
                        val version = settingsRepo.getDocCenterVersion()
                        // The sign config is fetched concurrently with the version and share
                        // lookups but awaited only in the non-Accountant branch; coroutineScope
                        // still waits for it, so its failure also fails the Accountant branch.
                        val signConfigDef = async {
                            docCenterRepo.getSignConfig(company)
                        }
                        val isActive = docCenterRepo.getShareActivated(company, version).isActive
                        when (type) {
                            DocCenterType.Accountant -> {
                                // A null isActive counts as inactive in both branches.
                                if (isActive == true)
                                    fetchAccountant(
                                        items = baseList,
                                        parentId = parentId
                                    )
                                else
                                    listOf()
                            }
                            else -> buildActions(baseList, isActive ?: false, signConfigDef.await())
                        }
                    }
                }
            }
            else -> listOf()
        }
    }

    private suspend fun fetchAccountant(items: List<FormField>, parentId: String?): List<DescriptionText> {
        val newItems =
            if (settingsRepo.getDocCenterVersion() == 1)
                // On version 1, items whose checked flag is false are dropped; items that are not
                // Selectable are kept.
                items.filter { (it as? Selectable)?.checked ?: true }
            else
                items
        if (newItems.isEmpty())
            return listOf()
        // True only when the last path segment starts with that text, e.g. "x/Accountant to
        // Enterprise 2" is true; a null parentId gives null == 0, so false.
        val isForEnterAccountant = parentId
            ?.substringAfterLast("/")
            ?.indexOf("Accountant to Enterprise") == 0
        val copyAction = copyAction(newItems, R.string.copy_to_my_documents)
        // That folder offers copy only; otherwise the order is delete, copy, move.
        return if (isForEnterAccountant)
            listOf(copyAction)
        else
            listOf(deleteAction(newItems), copyAction, moveToAction(newItems, R.string.move_to_my_documents))
    }

    private fun buildActions(items: List<FormField>, isActive: Boolean, signConfig: SignConfigDTO): List<DescriptionText> {
        // Only select those for pdf edit - if have feature then sign edits, else see all
        // Only allow items with status idle to be copied or moved
        val copyFiles = mutableListOf<FormField>()
        val editFiles = mutableListOf<FormField>()
        val shareFiles = mutableListOf<FormField>()
        val hasSignFeature = signConfig.hasFeature ?: false

        // An item may land in several lists at once.
        for (item in items) {
            val status = (item as? FileEntry)?.file?.let{ (it as? DocumentModel)?.status }
            val hasPdfEdit = (item as? Actionable)?.hasPdfEdit ?: false
            // Copy and move are built only from idle documents, so they can carry zero items while
            // delete covers all.
            if (status == "idle")
                copyFiles.add(item)
            // Without the sign feature any PDF qualifies; with it, a PDF also needs hasPdfEdit.
            if ((!hasSignFeature || hasPdfEdit) && isPdf(item)) {
                editFiles.add(item)
            }
            if (item is DocFileEntry && item.docRefText.isNotBlank())
                shareFiles.add(item)
        }
        // The share item receives this same list before addAll appends the new actions to it.
        val bulkSelections = bulkSelectionsFactory.createActions()
        // listOfNotNull drops the skipped actions, keeping delete, copy, move, sign, share order.
        bulkSelections.addAll(
            listOfNotNull(
                deleteAction(items),
                if (isActive) copyAction(copyFiles, R.string.copy_to) else null,
                if (isActive) moveToAction(copyFiles, R.string.move_to) else null,
                if (editFiles.isNotEmpty()) signAction(editFiles, hasSignFeature) else null,
                if (shareFiles.isNotEmpty())
                    bulkSelectionsFactory.createSharesItem(shareFiles, bulkSelections)
                else
                    null
            )
        )
        return bulkSelections
    }

    private fun copyAction(items: List<FormField>, stringRes: Int) : DescriptionText =
        createSelection(items, R.drawable.btb_copy_icon, stringRes, FabAction.Copy)

    private fun deleteAction(items: List<FormField>) : DescriptionText =
        createSelection(items, R.drawable.btb_icon_delete, R.string.delete, FabAction.Delete)

    private fun moveToAction(items: List<FormField>, stringRes: Int) : DescriptionText =
        createSelection(items, R.drawable.btb_move_to_icon, stringRes, FabAction.Move)

    /**
     * The icon comes from appResources for FabAction.Sign rather than a fixed drawable.
     */
    private fun signAction(items: List<FormField>, hasSignFeature: Boolean) : DescriptionText =
        createSelection(items, appResources.resolve(FabAction.Sign).iconRes, R.string.sign, FabAction.Sign)

    private fun createSelection(collection: List<FormField>, icon: Int, label: Int, bulkType: FabAction) : DescriptionText =
        BulkSelection(collection, icon, appResources.getString(label), bulkType)

    fun isPdf(item: FormField): Boolean {
        // Items that are not BaseFile are resolved from an empty name.
        return fileTypeResolver.resolve((item as? BaseFile)?.name.orEmpty()) == FileType.PDF
    }

    suspend operator fun invoke(parentId: String?) {
        // The value is set only after every repository call completes.
        bulkItems.setLiveDataValue(createActions(parentId))
    }

    class BulkSelection(items: List<FormField>, private val position: Int, private val label: String, private val actionType: FabAction) :
        TextSequence, DescriptionText, BulkSelectionInfo, Imageable {
        /**
         * count covers all items, so it can exceed the size of ids.
         */
        override val count: Int = items.size
        /**
         * Only IdentifiedItem entries contribute an id.
         */
        override val ids: List<CharSequence> = items.mapNotNull { (it as? IdentifiedItem)?.id }
        override val value: String get() = label
        override fun get(): FabAction = actionType
        /**
         * position holds the icon resource and is returned here, by icon, and used to build image.
         */
        override fun getCount2(): Int = position
        override val icon: Int
            get() = position
        override val image: Image2 get() = ImageFactory().createImage(position)
        override val type: FabAction
            get() = actionType

        override fun toString(): String {
            return label
        }
    }
}
