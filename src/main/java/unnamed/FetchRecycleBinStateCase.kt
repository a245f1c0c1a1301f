/*
 * Drives the recycle-bin screen: it pages rows for the selected company, tracks which rows are
 * selected, and publishes a download bulk action for that selection. PaginationCase uses
 * createPagedList and loadPage, and each row keeps a reference to the paged list's selection, so
 * isChecked reads it live. Refresh events and recycle-bin notifications start a debounced reload,
 * which empties the selection and the published actions before fetching. Selection-change events
 * rebuild the action list from the current selection, and notification texts are shown only while
 * onActiveChanged has reported the case active.
 */
package unnamed

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.RecycleBinDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import java.util.ArrayList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FetchRecycleBinStateCase(
    private val recycleBinRepo: RecycleBinRepo,
    private val scope: CoroutineScope,
    private val pendingActionRepo: PendingActionRepository,
    private val companyRepo: CompanyRepo,
    windowStatus: WindowStatus,
    fieldFactory: FieldFactory,
    private val textFormatter: TextFormatter,
    private val componentsRepo: ComponentStore,
    private val appResources: ValueHandler,
    private val receiveNotificationRepo: ReceiveNotificationRepo,
    private val warningMessageProvider: WarningMessageProvider,
) : PaginationCase(windowStatus, fieldFactory, scope), Activeable {

    /**
     * Refresh events and incoming notifications both schedule their reload through this one
     * debouncer.
     */
    private val debouncer = Debouncer(scope )
    private val dispatcher = KeyedJobQueue()
    /**
     * Published bulk actions: empty after a reload or when nothing is selected, otherwise the
     * SelectableItemList set by refreshSelectionFor.
     */
    val bulkActions: Flow<List<DescriptionText>> = recycleBinRepo.items

    /** The loaded rows; each emission is the paged list, which also holds the selection. */
    val listState: LiveData<List<FormField>> get() = liveData
    /**
     * Set only by onActiveChanged; while false, onNewMessage still reloads but shows no message.
     */
    private var selectionEnabled = false

    init {
        pendingActionRepo.getEventFlow(RefreshEvent::class.java)
            .onEach {
                debouncer.launch { reload(false) }
            }
            .launchIn(scope)

        pendingActionRepo.getEventFlow(SelectionChangedEvent::class.java)
            .onEach {
                refreshSelectionFor()
            }
            .launchIn(scope)

        // Only EventMessage instances are handled; any other message is ignored.
        receiveNotificationRepo.subscribeRecycleBin(scope) { message ->
            if (message is EventMessage) {
                onNewMessage(message)
            }
        }
    }

    /**
     * The selection and the published actions are cleared before fetch, so no action keeps
     * pointing at rows that the new pages replace.
     */
    suspend fun reload(forceReload: Boolean = true) {
        val items = pagedList
        // For RecycleBinList, items() returns its own backing list, so clearing it empties the
        // live selection.
        if (items is SelectionModel) {
            (items.items() as? MutableList<*>)?.clear()
        }
        recycleBinRepo.setItems(emptyList())
        fetch(forceReload)
    }

    fun createBulkAction(
        action: FabAction,
        itemList: List<Any>,
    ): DescriptionText {
        // The count is appended to the resolved label, so a label L with three items becomes "L
        // (3)".
        val info = appResources.resolve(action)
        return BulkActionItem(
            "${info.label} (${itemList.size})",
            info.iconRes,
            action,
            itemList
        )
    }

    private class BulkActionItem(
        override val value: String,
        override val count: Int,
        val action: FabAction,
        val list: List<Any>,
    ) : DescriptionText {

        override fun toString(): String {
            return value
        }

        override fun getCount2(): Int = count

        override fun get(): FabAction = action

        /**
         * Keeps only the ids of entries that implement CharSequenceSource, such as RecycleBinItem,
         * so the result can be shorter than list.
         */
        fun toCharSequenceList(): List<CharSequence> {
            return list
                .mapNotNull { item -> (item as? CharSequenceSource)?.getId() }
        }
    }

    /**
     * Action list published while something is selected; it starts with one Download action over
     * the given items and has an enabled flag that update can change.
     */
    inner class SelectableItemList(
        selectableItems: List<Any>
    ) : ArrayList<DescriptionText>(), AmountField, Subscribable, Enableable {

        /**
         * Runs before subscriptionSource is initialized, because Kotlin runs initializers in
         * declaration order; it only adds to the list and needs no subscription.
         */
        init {
            this += createBulkAction(FabAction.Download, selectableItems)
        }

        private val subscriptionSource = SubscriptionFactory.create()
        var enabled: Boolean = true

        override fun subscribe(subscription: () -> Unit) =
            subscriptionSource.subscribe(subscription)

        override fun notifyChanged() =
            subscriptionSource.notifyChanged()

        override fun update(value: Any?, notify: Boolean) {
            // Only an Enableable value changes the flag; any other value, null included, leaves it
            // as it is, but notify still fires.
            if (value is Enableable) enabled = value.isEnabled()
            if (notify) notifyChanged()
        }

        override fun isEnabled(): Boolean {
            return enabled
        }
    }

    private fun refreshSelectionFor() {
        // If liveData holds no value or no SelectionModel, the selection counts as empty and the
        // actions are cleared.
        val items = (liveData.value as? SelectionModel)
            ?.items()
            .orEmpty()
        val actions: List<DescriptionText> = if (items.isEmpty()) {
            emptyList()
        } else {
            SelectableItemList(items)
        }
        recycleBinRepo.setItems(actions)
    }

    fun onNewMessage(message: EventMessage) {
        debouncer.launch { reload(false) }
        // The reload above runs for every message; a null or blank text, or an inactive case, only
        // suppresses the popup.
        if (!message.text.isNullOrBlank()) {
            if (this.selectionEnabled) {
                // The job is queued under a key built from event id, message type and text.
                dispatcher.enqueue("${message.event.id}#${message.messageType}#${message.text}") {
                    // Any type other than Success or Error is shown as a warning.
                    when (message.messageType) {
                        MessageType.Success -> warningMessageProvider.showSuccess(message.text)
                        MessageType.Error -> warningMessageProvider.showError(message.text)
                        else -> warningMessageProvider.showWarning(message.text)
                    }
                }
            }
        }
    }

    override fun onActiveChanged(enabled: Boolean) {
        this.selectionEnabled = enabled
    }

    override suspend fun loadPage(): PagedResult<FormField> {
        // Without a selected company, the result is an empty page with a page count of 0, and the
        // repository is not called.
        val parentId = companyRepo.getSelectedCompanyId()
            ?: return PagedResultFactory.create(emptyList(), 0)

        val list = recycleBinRepo.findList(
            parentId,
            currentPage
        )
        // Each row keeps this selection, so isChecked follows later selection changes without
        // rebuilding rows.
        val selectable = pagedList as? SelectionModel
        val items = list.items.map { dto ->
            createItem(dto, selectable)
        }
        // The page count comes from the returned totals, not from how many rows this page holds.
        return PagedResultFactory.create(
            items, calcPageCount(
                list.totalCount,
                list.itemsPerPage
            )
        )
    }

    private fun createItem(dto: RecycleBinDTO, selection: SelectionModel?): SelectableRow {
        return RecycleBinItem(dto, selection)
    }

    override fun createPagedList(): PagedList<FormField> {
        // The same instance is registered with componentsRepo, so that store holds the list whose
        // selection this class reads.
        return RecycleBinList().also {
            componentsRepo.setComponents(it )
        }
    }

    private inner class RecycleBinList : PagedList<FormField>(), SelectionModel {

        private val list = arrayListOf<Any>()

        override fun hasSelection(): Boolean {
            return list.isNotEmpty()
        }

        override fun isAllSelected(): Boolean {
            // Needs at least one loaded row: with 4 rows loaded and 4 selected this is true, with
            // 0 and 0 it is false; only loaded rows count.
            return list.size == this.size && size > 0
        }

        override fun items(): MutableList<Any> {
            return list
        }

        override fun loadMore() {
            // The fetch runs in a coroutine on scope, so loadMore returns at once.
            scope.launch { fetchNext() }
        }

        override fun selectionTitle(): CharSequence {
            // With 3 selected, the title is "3 " followed by the items string resource; with none,
            // it is empty.
            return if (list.size == 0) {
                ""
            } else {
                "${list.size} ${appResources.getString(R.string.items)}"
            }
        }
    }

    private inner class RecycleBinItem(
        dto: RecycleBinDTO,
        private val selection: SelectionModel?
    ) : SelectableRow,
        CharSequenceSource,
        TextSource,
        FileNamed, Checkable3 {

        /**
         * Every text is computed once when the row is built; a missing body, properties object or
         * field becomes an empty string.
         */
        private val idText = dto.id.orEmpty()
        private val upDocRefText = dto.body
            ?.properties
            ?.upDocRef
            .orEmpty()

        private val fileNameText = dto.body
            ?.properties
            ?.emailFile
            .orEmpty()

        private val invoiceNumberText = dto.body
            ?.properties
            ?.invoiceNumber
            .orEmpty()

        /**
         * Uses supplierFields.companyName when supplier is null.
         */
        private val supplierText = dto.body
            ?.properties
            ?.let { props ->
                props.supplier
                    ?: props.supplierFields?.companyName
            }.orEmpty()

        private val invoiceTypeText =
            textFormatter.getInvoiceTypeName(
                dto.body
                    ?.properties
                    ?.invoiceType
                    .orEmpty()
            )

        private val invoiceDateText =
            textFormatter.formatDateStringLabel(
                dto.body
                    ?.properties
                    ?.invoiceDate
                    .orEmpty()
            )

        private val refusalReasonText = dto.body
            ?.properties
            ?.accountingRefusalReason
            .orEmpty()

        private val issuedDateText = textFormatter.formatDateStringLabel(dto.issuedAt)

        private val changedByText = dto.body
            ?.properties
            ?.changedBy
            .orEmpty()

        override fun isChecked(): Boolean {
            // contains relies on equals, which this class does not override, so only this exact
            // row object counts as checked.
            return selection?.items()
                ?.contains(this) == true
        }

        override fun getId() = idText

        override fun getSupplierName() = supplierText

        override fun getDocumentType() = invoiceTypeText

        override fun getDocumentNumber() = invoiceNumberText

        override val fileName get() = fileNameText

        override fun getDeleteReason() = refusalReasonText

        override fun getDeletedBy() = changedByText

        override fun getText() = upDocRefText

        override fun getDeletedDate() = issuedDateText

        override fun getDocumentDate() = invoiceDateText
    }
}
