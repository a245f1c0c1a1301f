/*
 * Builds the bulk actions offered for the documents currently checked in an archive list. invoke
 * reads the checked items, sorts them into delete, download, resend and share groups by archive
 * type, and reads three feature flags while user details load in parallel. Each enabled, non-empty
 * group becomes a SelectionItem wrapped in a class that adds its extra interface. The resulting
 * SelectionList is written into the LiveData from observeArchiveList, which getItems returns. The
 * share entry keeps a reference to that same SelectionList as its targets.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.HasArchiveDTO
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchArchiveBulkItemsCase(
    private val archiveRepo: ArchiveRepository,
    private val appResources: ValueHandler,
    private val userRepo: UserService,
    private val type: ArchiveType,
    private val archiveListRepo: ArchiveListRepo
){

    /**
     * The cast is unchecked; invoke later casts this same object to MutableLiveData and writes the
     * action list into it, so the repository must hand out a mutable instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val archiveList: LiveData<List<IBulkSelectionItem>> = archiveListRepo.observeArchiveList() as LiveData<List<IBulkSelectionItem>>

    fun getItems(): LiveData<List<IBulkSelectionItem>> = archiveList


    /**
     * Returns null when the flag is off, or when the group is empty (via createSelection); with 3
     * items the label is the delete string followed by " (3)".
     */
    private fun createDeleteItem(items: List<DocumentItem>, enabled: Boolean): IBulkSelectionItem? {
        if(!enabled) { return null }
        return createSelection(
                    "${appResources.getString(R.string.delete)} (${items.size})",
                    R.drawable.btb_icon_delete,
                    FabAction.Delete,
                    items
        )?.let{ DeleteItem(it, items) }
    }

    /**
     * Display members come from the wrapped item; getItems keeps only entries that are
     * DocumentItem2, so other DocumentItem types are dropped here.
     */
    class DeleteItem(private val item: IBulkSelectionItem, private val items: List<DocumentItem>):
        IBulkSelectionItem by item,
        DocumentItemsSource
    {
        override fun getItems(): List<DocumentItem2> = items.filterIsInstance<DocumentItem2>()

        override fun toString(): String = item.toString()
    }


    private fun createDownloadItem(items: List<DocumentItem>, email: String?, enabled: Boolean) : IBulkSelectionItem? {
        if(!enabled) { return null }
        return createSelection(
                    "${appResources.getString(R.string.download)} (${items.size})",
                    R.drawable.ic_download_pdf,
                    FabAction.Download,
                    items
        )?.let { DownloadItem(it, email) }
    }

    class DownloadItem(private val item: IBulkSelectionItem, email: String?):
        IBulkSelectionItem by item,
        EmailHolder
    {
        // A null email becomes an empty string, so getEmail never returns null.
        private val email: String = email ?: ""

        override fun getEmail(): String = email

        override fun toString(): String = item.toString()
    }


    /**
     * The resend label is capitalized before the item count is appended.
     */
    private fun createResendItem(items: List<DocumentItem>, enabled: Boolean): IBulkSelectionItem? {
        if(!enabled) { return null }
        return createSelection(
                    "${appResources.getString(R.string.resend_to_accountant).capitalize()} (${items.size})",
                    R.drawable.ic_mail,
                    FabAction.ResendToAccountant,
                    items
        )?.let { ResendItem(it, items) }
    }

    class ResendItem(private val item: IBulkSelectionItem, private val items: List<DocumentItem>):
        IBulkSelectionItem by item,
        DocumentItemsSource
    {
        override fun getItems(): List<DocumentItem2> = items.filterIsInstance<DocumentItem2>()

        override fun toString(): String = item.toString()
    }

    /**
     * Unlike the other actions, sharing has no feature flag; only an empty group hides it.
     */
    private fun createShareItem(items: List<DocumentItem>, selectionList: ArrayList<IBulkSelectionItem>): IBulkSelectionItem? {
        if(items.isEmpty()) { return null }
        return createSelection(
                    "${appResources.getString(R.string.share).capitalize()} (${items.size})",
                    R.drawable.ic_baseline_share_24,
                    FabAction.Shares,
                    items
        )?.let { ShareItem(it, items, selectionList) }
    }


    /**
     * targets is the live SelectionList, so after addAll it also contains this share item and
     * every other action.
     */
    class ShareItem(private val item: IBulkSelectionItem,
                    private val source: List<DocumentItem>,
                    private val targets: List<IBulkSelectionItem>):
        IBulkSelectionItem by item,
        ShareSource
    {
        // The attachments are rebuilt with FileAttachment.of on each call rather than cached.
        override fun getSource(): List<FileAttachment> = source.map { FileAttachment.of(it) }

        override fun getTargets(): List<IBulkSelectionItem> = targets

        override fun toString(): String = item.toString()
    }



    private fun groupPurchaseItems(items: List<DocumentItem>): SelectionGroups {
        // everything except documents whose archive entry is blocked
        val deletes = ArrayList<DocumentItem>().apply {
            // Items that lack an archive DTO, or whose blocked value is null, count as not blocked
            // and stay deletable.
            items.forEach { if ((it as? HasArchiveDTO)?.archiveDTO?.blocked != true) { this.add(it) } }
        }

        // Downloads cover every checked item, blocked ones included.
        val downloads = ArrayList(items)

        // Resends reuse the same list instance as deletes, so both carry the same unblocked items.
        val resends = deletes

        val shares = ArrayList<DocumentItem>().apply {
            // Only DocRefHolder items with a non-blank label can be shared.
            items.forEach { if (it is DocRefHolder && !it.label.isBlank()) { this.add(it) } }
        }

        return SelectionGroups(deletes, downloads, resends, shares)
    }


    private fun groupOtherItems(items: List<DocumentItem>): SelectionGroups{
        // Outside purchases, deletes and downloads share one copy of all checked items.
        val deletes = ArrayList(items)

        val downloads = deletes

        val resends = ArrayList<DocumentItem>().apply {
            // Items whose status is exactly "will_not_be_paid" cannot be resent; a null status
            // still passes.
            items.forEach { if (it.status != "will_not_be_paid") { this.add(it) } }
        }

        val shares = ArrayList<DocumentItem>().apply {
            items.forEach { if (it is DocRefHolder && !it.label.isBlank()) { this.add(it) } }
        }

        return SelectionGroups(deletes, downloads, resends, shares)
    }

    /**
     * A null return makes listOfNotNull in invoke leave this action out.
     */
    private fun createSelection(text: String, icon: Int, actionType: FabAction, items: List<DocumentItem>): IBulkSelectionItem? {
        if(items.isEmpty()) { return null }
        return SelectionItem(text, icon, actionType, items)
    }


    class SelectionItem(
        private val text: String,
        private val icon: Int,
        private val actionType: FabAction,
        private val items: List<DocumentItem>,
    ): IBulkSelectionItem, TextSequence {

        override val value: String get() = text

        override fun getIcon(): Int = icon

        override fun getAction(): FabAction  = actionType

        /**
         * Collects upDocRef from items that have an archive DTO, skipping items whose DTO or
         * reference is null.
         */
        override fun getTexts(): List<String> = items.mapNotNull { (it as? HasArchiveDTO)?.archiveDTO?.upDocRef }

        override fun toString(): String = text
    }


    suspend operator fun invoke() {
        // If the list is not an ItemSelector, the selection is empty; checked entries that are not
        // DocumentItem are filtered out.
        val items =  ((archiveListRepo.getArchiveList() as? ItemSelector)?.getCheckedItems() ?: listOf<Any>()).filterIsInstance<DocumentItem>()

        val groups = when(type){
            ArchiveType.Purchase -> groupPurchaseItems(items)
            else -> groupOtherItems(items)
        }

        coroutineScope {
            // user details are loaded while the feature flags are read
            val userDef = async { userRepo.getDetails() }

            // The three flag reads run one after another in this coroutine while getDetails runs
            // in the async child.
            val isDeleteArchivedDocumentsEnabled = archiveRepo.isDeleteEnabled()
            val isResendDocumentsToAccountantEnabled = archiveRepo.isResendEnabled()
            val isDownloadAsPdfXmlEnabled = archiveRepo.isDownloadEnabled()

            // If getDetails fails, await rethrows, the scope ends, and nothing is published.
            val user = userDef.await()

            val selectionList = SelectionList()

            // Actions appear in the order delete, download, resend, share; disabled or empty ones
            // are null and skipped.
            val creators = listOfNotNull(
                createDeleteItem(groups.deletes, isDeleteArchivedDocumentsEnabled),
                createDownloadItem(groups.downloads, user.email, isDownloadAsPdfXmlEnabled),
                createResendItem(groups.resends, isResendDocumentsToAccountantEnabled),
                createShareItem(groups.shares, selectionList)
            )

            // The share item already holds this list, so filling it afterwards still makes every
            // action visible through getTargets.
            selectionList.addAll(creators)

            (getItems() as MutableLiveData<List<IBulkSelectionItem>>).setLiveDataValue(selectionList)
        }
    }



    /**
     * The list of actions carries an enabled flag and a subscription so callers can toggle and
     * watch it.
     */
    class SelectionList: ArrayList<IBulkSelectionItem>(), Updatable, Enableable, Subscribable {
        private val subscription = SubscriptionFactory.create()
        private var enabled = true

        /**
         * A Boolean, or an Enableable's current state, sets the flag; subscribers are only
         * notified when finished is true, so partial updates stay silent.
         */
        override fun update(value: Any?, finished: Boolean) {
            if (value is Boolean) {
                setEnabled(value)
            }
            if (value is Enableable) {
                setEnabled(value.isEnabled())
            }

            if (finished) {
                notifyChanged()
            }
        }

        /**
         * The returned AutoCloseable is the caller's handle for ending the subscription.
         */
        override fun subscribe(callback: () -> Unit): AutoCloseable {
            return subscription.subscribe(callback)
        }

        override fun notifyChanged() {
            subscription.notifyChanged()
        }

        override fun isEnabled(): Boolean {
            return enabled
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /**
     * Holds the four per-action item lists built by the grouping methods; the lists may be the
     * same instance.
     */
    class SelectionGroups(
        val deletes: List<DocumentItem>,
        val downloads: List<DocumentItem>,
        val resends: List<DocumentItem>,
        val shares: List<DocumentItem>
    )


}
