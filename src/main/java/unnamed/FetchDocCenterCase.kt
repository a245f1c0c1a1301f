/*
 * Loads document-center entries page by page for the selected company, either local files or files
 * shared with the accountant depending on `type`, and feeds them to the `PaginationCase2` base
 * through `fetchPage`. `navigateTo` and invalidation events both reset to page 1 and call
 * `doFetch`; the folder in `currentPath` and the company recorded in `companyId` are shared by
 * every fetch. Each non-empty page gets a root item in front: a section filter for local files,
 * otherwise a check-all item. Items are then marked checked or editable from the user's roles and
 * the document-center version.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.IText
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchDocCenterCase(
    private val docCenterApi: DocumentCenterApi,
    private val windowStatus: WindowStatus,
    private val appResources: ValueHandler,
    private val docCenterRepo: DocCenterRepo,
    private val settingsRepo: SettingsRepo,
    private val docCenterFileFactory: DocCenterFileFactory,
    private val scope: CoroutineScope,
    private val userRepo: UserService,
    private val type: DocCenterType,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo
) : PaginationCase2<FormField>(windowStatus) {
    /**
     * Built on first use and then reused for every page. Both variants wrap the same list returned
     * by `getOrCreatePagedList`.
     */
    private val rootItem: FormField by lazy {
        if (type == DocCenterType.LocalFiles)
            createFilterRootItem()
        else
            createSelectAllItem()
    }
    /**
     * Null, blank or "/" means the root folder. It is sent as the parent id for local files or as
     * the folder path for shared files.
     */
    private var currentPath: String? = null
    /**
     * Set on each fetch and compared with the currently selected company by `shouldReset` and
     * `isPagedListAbsent`, so switching company forces a reload.
     */
    private var companyId: String? = null

    init {
         pendingActionRepo.getEventFlow(InvalidDocCenter::class.java)
            .onEach {
                 // An event with a null type refreshes every document-center type. Otherwise only
                 // the matching one refreshes.
                 if (it.type == null || it.type == type) {
                     transaction.pageNumber = 1
                     doFetch()
                 }
            }.launchIn(scope)
    }


    /**
     * Calling this with no argument re-fetches the current folder from page 1.
     */
    suspend fun navigateTo(path: String? = currentPath) {
        currentPath = path
        transaction.pageNumber = 1
        doFetch()
    }

    private fun isRootPath(path: String?) = path.isNullOrBlank() || path == "/"

    override suspend fun fetchPage(): Pair<Int, List<FormField>> {
        // With no selected company, the page is empty with a count of 0, and `companyId` keeps its
        // previous value.
        val companyId = companyRepo.getSelectedCompanyId() ?: return 0 to emptyList()
        this.companyId = companyId
        val isLocalFiles = type == DocCenterType.LocalFiles
        val version = settingsRepo.getDocCenterVersion()

        // Roles load in `async` while the share status loads on this coroutine. `coroutineScope`
        // waits for both, and a failure in one cancels the other.
        val (roles, shareActivatedResponse) = coroutineScope {
            val rolesDef = async { userRepo.getRoles(companyId) }
            val shareActivated = docCenterRepo.getShareActivated(companyId, version)
            rolesDef.await() to shareActivated
        }

        // For shared files with sharing inactive, the page is a single placeholder with count 1. A
        // null or blank url gives `NoUrlItem`; otherwise it gives `UrlItem`.
        if (!isLocalFiles && shareActivatedResponse.isActive != true) {
            val url = shareActivatedResponse.url ?: ""
            if (url.isBlank())
                return 1 to listOf(NoUrlItem())
            else
                return 1 to listOf(UrlItem(url))
        }

        val prependRootItem = (if (isLocalFiles) {
            fetchLocalFiles(companyId, shareActivatedResponse.isActive == true, version)
        } else {
            // On this branch `!isLocalFiles` is true, so the accountant fetch always runs here.
            fetchAccountantFiles(companyId, !isLocalFiles, version)
        }).prependRootItem()

        val isEditable = roles.contains("enterprise_document_editor")

        prependRootItem.second.forEach {

            // Non-editors get everything unchecked. For editors with version 1 on shared files,
            // `ExtendedSource` items are unchecked in any folder, and the `SelectAllItem` is
            // unchecked only at the root. For example, an editor at "/" with version 1 sees the
            // check-all item unchecked, while with version 2 everything is checked.
            if (it is Selectable) {
                it.checked = isEditable
                if (isEditable) {
                    it.checked =  version != 1 ||
                            isLocalFiles ||
                            !((isRootPath(currentPath) && it is SelectAllItem) ||
                            it is ExtendedSource)
                }
            }

            if (it is EditorAware) {
                it.isEditable = isEditable
            }
        }

        return prependRootItem
    }

    override fun createPagedList(): PagedList2<FormField> {
        return CheckablePagedList()
    }

    /**
     * Before the first fetch `companyId` is null, so any selected company triggers a reset.
     */
    override fun shouldReset(): Boolean {
        return companyId != companyRepo.getSelectedCompanyId()
    }

    override fun isPagedListAbsent(): Boolean {
        // a pending invalidation is only consumed when it targets this type
        val invalidated = pendingActionRepo.getAction(InvalidDocCenter::class.java)?.let {
            val action = it as InvalidDocCenter
            if (action.type == null || action.type == type) {
                pendingActionRepo.removeAction(InvalidDocCenter::class.java)
                true
            } else {
                false
            }
        } ?: false
        // A reload is needed on a consumed invalidation, a missing list, or a company change.
        return invalidated || super.isPagedListAbsent() || companyId != companyRepo.getSelectedCompanyId()
    }

    /**
     * The company id arrives as `path` and is sent as `enterpriseId`. A blank folder is sent as a
     * null parent, and null `items` becomes an empty list.
     */
    private suspend fun fetchLocalFiles(
        path: String,
        isAccountantActivated: Boolean,
        version: Int,
    ) =
        docCenterApi.getLocalFiles(
            enterpriseId = path,
            pageNo = transaction.pageNumber.toString(),
            parentId = currentPath?.takeIf { it.isNotBlank() },
            null,
            null,
        ).let {
            it.totalCount to it.items?.map { item ->
                docCenterFileFactory.createLocalFile(item, rootItem as? ListGroup, isAccountantActivated, version)
            }.orEmpty()
        }

    /**
     * Version 1 needs a slash-terminated path, for example "docs" becomes "docs/" and null or ""
     * becomes "/". Its count is the number of directories plus files returned, with directories
     * listed first. Other versions pass the folder as is and use the server's `totalCount`.
     */
    private suspend fun fetchAccountantFiles(
        path: String,
        enabled: Boolean,
        version: Int,
    ): Pair<Int, List<FormField>> = if (enabled) {
        val currentPath = currentPath?.takeIf { it.isNotBlank() }

        val (totalCount, items) = if (version != 1) docCenterApi.getSharedDocumentsV2(
            path,
            currentPath
        ).let {
            it.totalCount to it.items
        } else docCenterApi.getSharedDocumentsV1(
            enterpriseId = path,
            path = if (currentPath.isNullOrEmpty()) "/" else if (currentPath.endsWith('/')) currentPath else currentPath + '/',
        ).items.let {
            if (it == null) 0 to emptyList()
            else {
                (it.directories.orEmpty() + it.files.orEmpty()).let { items ->
                    items.size to items
                }
            }
        }
        // A null item list maps to an empty list, while the count is kept.
        totalCount to items?.map {
            docCenterFileFactory.createDocFile(it, version)
        }.orEmpty()

    } else 0 to emptyList()


    /**
     * An empty page gives (0, empty) and no root item. Otherwise the count goes up by one even
     * when the root item is left out because `transaction.isEnabled` is false. For example, (12,
     * ten items) becomes (13, root plus ten).
     */
    private fun Pair<Int, List<FormField>>.prependRootItem(): Pair<Int, List<FormField>> {
        return if (second.isEmpty()) {0 to second}
        else {
            (first + 1) to (if (transaction.isEnabled) listOf(rootItem) + second else second)
        }
    }

    /**
     * The cast relies on `createPagedList` returning a `CheckablePagedList`.
     */
    private fun createSelectAllItem() = CheckAllItem(getOrCreatePagedList() as CheckablePagedList<FormField>)

    private fun createFilterRootItem(): CheckableGroup {
        // One filter option per `SectionKind` value, in declaration order.
        val group = SectionKind.values().map { groupItem ->
            createFilterOption(groupItem)
        }
        return CheckableGroup(getOrCreatePagedList() as CheckablePagedList<FormField>, group)
    }

    class NoUrlItem : UrlHolder

    class UrlItem(override val url: String) : UrlProvider
    class CheckAllItem(private val pagedList: CheckablePagedList<FormField>) : SelectAllItem,
        Checkable2 by pagedList, Refreshable, Selectable
    {
        // Starts true. `fetchPage` overwrites it on each fetched page.
        override var checked: Boolean = true
        override fun refresh() {
            pagedList.refresh()
        }
    }

    class CheckableGroup(
        private val pagedList: CheckablePagedList<FormField>,
        group: List<IText>
    ) : ProcessingListener, ListGroup, Checkable2 by pagedList, Refreshable, Selectable {
        /**
         * The first option starts as the selection. An empty group would make `first()` throw.
         */
        override val items: List<IText> = ReadOnlyItemList(group)
        override var checked: Boolean = true

        override fun refresh() {
            pagedList.refresh()
        }

        /**
         * Reads the selection kept in `ReadOnlyItemList`.
         */
        override val selectedItem: IText
            get() = (items as ListSelectable).selectedItem as IText

        class ReadOnlyItemList<T : IText>(
            private val backing: List<T>
        ) : ListSelectable, List<T> {
            // null selections are ignored
            override var selectedItem: Any? = backing.first()
                set(value) {
                    if (value != null) field = value
                }
            override val size: Int
                get() = backing.size

            override fun get(index: Int): T {
                return backing[index]
            }

            override fun contains(element: T): Boolean {
                return backing.contains(element)
            }
            override fun containsAll(elements: Collection<T>): Boolean {
                return backing.containsAll(elements)
            }

            override fun indexOf(element: T): Int {
                return backing.indexOf(element)
            }

            override fun lastIndexOf(element: T): Int {
                return backing.lastIndexOf(element)
            }

            override fun isEmpty(): Boolean {
                return backing.isEmpty()
            }

            override fun iterator(): Iterator<T> {
                return backing.iterator()
            }

            override fun listIterator(): ListIterator<T> {
                return backing.listIterator()
            }

            override fun listIterator(index: Int): ListIterator<T> {
                return backing.listIterator(index)
            }

            override fun subList(fromIndex: Int, toIndex: Int): List<T> {
                return backing.subList(fromIndex, toIndex)
            }
        }
    }

    private fun createFilterOption(groupItem: SectionKind): IText {
        return SectionOption(groupItem, this@FetchDocCenterCase)
    }

    class SectionOption(override val group: SectionKind, fetchDocCenterCase: FetchDocCenterCase) :
        IText, IconOption, GroupedOption {
        /**
         * Any kind other than `Accountant` or `Tags` gets the signed label.
         */
        override val text: String = when (group) {
            SectionKind.Accountant -> fetchDocCenterCase.appResources.getString(R.string.accountant)
            SectionKind.Tags -> fetchDocCenterCase.appResources.getString(R.string.tags)
            else -> fetchDocCenterCase.appResources.getString(R.string.signed)
        }
        override val uncheckedIconRes: Int = R.drawable.ic_baseline_radio_button_unchecked_24
        override val checkedIconRes: Int = R.drawable.ic_baseline_radio_button_checked_24

        /**
         * Makes the label the string form of the option wherever it is shown as text.
         */
        override fun toString(): String = text
    }

}
