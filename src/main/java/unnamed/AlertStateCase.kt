/*
 * Presents one tab of company alerts as a paged, selectable list and keeps a bulk-action bar in
 * step with which rows are checked. loadPage fetches alerts for the selected company and wraps
 * each one in an AlertItem. alertState holds the bulk actions, the selection title, the select-all
 * flag and an enabled flag, and is registered with componentsRepo. ActionEvents from
 * pendingActionRepo then recompute those parts from the currently checked rows.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.AlertDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AlertStateCase(
    private val alertRepo: AlertRepository,
    private val tab: AlertTab,
    private val appResources: ValueHandler,
    private val componentsRepo: ComponentStore,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    windowStatus: WindowStatus,
    fieldFactory: FieldFactory,
    private val companyRepo: CompanyRepo,
    private val textFormatter: TextFormatter
) : PaginationCase(
    windowStatus,
    fieldFactory,
    scope
), AndroidViewModelBase {

    /**
     * Keeps a field only when it is a MessageView whose checked signal currently holds true, so
     * unchecked rows and other field types are dropped.
     */
    private class CheckedItemFilter : Function1<FormField, Boolean> {
        override fun invoke(field: FormField): Boolean {
            return field is MessageView && field.isChecked().value
        }
    }

    /**
     * The descriptions list holds the BulkAction entries that updateBulkActions and clearBulkState
     * rewrite in place, and the visible items are the inherited pagedList.
     */
    private val alertState = object : AlertState {
        private val _descriptions = newClosableList<DescriptionText>()
        private val _isSelectedAll = boolSignal()
        private val _summary = signalChars()
        private val _isEnabled = boolSignal(true)
        override fun getTitleText() = _summary
        override fun getSelectAllSignal() = _isSelectedAll
        override fun getVisibleItems(): List<FormField> {
            return pagedList
        }

        override fun getDescriptions(): List<DescriptionText> {
            return _descriptions
        }
        override fun isEnabled() = _isEnabled
    }

    private val disposables = createActivableBag()

    init {
        // Register the alert state and its visible items with the components repository
        componentsRepo.setComponents(alertState.getVisibleItems())
        componentsRepo.setTag(alertState)

        pendingActionRepo.getEventFlow(ActionEvent::class.java).onEach {
            // A null tab applies the event to every tab; otherwise only the matching tab reacts.
            if (it.tab == null || it.tab == tab) {
                if (it.clearBulk) {
                    // Runs before the other updates, and leaves the select-all state untouched
                    // while it clears the actions and refetches.
                    clearBulkState(resetAllSelection = false)
                }
                // Lazy, so the components are filtered at most once per event and only when one of
                // the three updates below needs them.
                val checked by lazy { getCheckedItems() }
                if (it.bulkActions) {
                    updateBulkActions(checkedItems = checked)
                }
                if (it.title) {
                    updateTitle(checkedItems = checked)
                }
                if (it.selectAll) {
                    updateSelectAll(checkedItems = checked)
                }
            }

        }.launchIn(scope)
    }

    override suspend fun loadPage(): PagedResult<FormField> {
        // With no selected company the result is an empty page with a page count of 0, and no
        // fetch is made.
        val companyId = companyRepo.getSelectedCompanyId()
            ?: return PagedResultFactory.create(emptyList(), 0)
        // The last argument asks for archived alerts only on the Archive tab.
        val newPagedList = alertRepo.fetchAlerts(companyId, currentPage, tab == AlertTab.Archive)
        // A missing total counts as 0.
        val totalCount= newPagedList.totalCount ?: 0
        return PagedResultFactory.create(
            newPagedList.items.map(::toAlertItem),
            // page size of 10
            calcPageCount(totalCount, 10)
        )
    }

    /**
     * One entry of the bulk-action bar, with the count of checked rows and their ids.
     */
    class BulkAction(summary: ItemSummary, count: Int, action: FabAction, items: List<Any>) :
        DescriptionText, BulkSelectionInfo {
        private val items = items
        override val count: Int = count
        override val icon: Int = summary.iconRes
        /**
         * The label "Delete" with 3 checked items gives "Delete (3)".
         */
        // The selection bar adds the count of a BulkSelectionInfo ("Delete (3)") itself.
        private val _summary: String = summary.label
        override fun get(): FabAction {
            return type
        }

        override val value: String get() {
            return _summary
        }

        override val ids: List<CharSequence> get() {
            // Only checked items that are IdentifiedItem contribute an id, so ids can be shorter
            // than count.
            return items.filterIsInstance<IdentifiedItem>()
                .map { it.id }
        }

        override val type: FabAction = action

        override fun getCount2(): Int {
            return tempoTokenTtl
        }

        private val tempoTokenTtl: Int = summary.iconRes

        override fun toString(): String {
            return value
        }
    }


    /**
     * Adapts one AlertDTO to a checkable list row, replacing null text fields with empty text.
     */
    class AlertItem(private val vm: AlertStateCase, private val dto: AlertDTO) : MessageView,
        CompanyHolder2 {
        override fun isValid(): Boolean {
            // Document actions are allowed only when the alert has a non-blank documentReference.
            return canExecuteDocumentActions
        }

        override val id: CharSequence get() {
            return itemId
        }

        override fun getMessage(): CharSequence {
            return displayMessage
        }

        override val source: Any
            get() = dto

        override fun isChecked(): BooleanSignal {
            return isSelected
        }

        override fun getText2(): CharSequence {
            return displayTimestamp
        }

        override fun getText(): CharSequence {
            return documentNumber
        }

        private val isSelected = boolSignal(false)
        private val itemId: CharSequence = dto.id.orEmpty()
        private val documentNumber: CharSequence = dto.documentReference.orEmpty()
        private val displayMessage: CharSequence = dto.message.orEmpty()
        private val displayTimestamp: CharSequence =
            vm.textFormatter.formatEpochDateTimeLabel(dto.time?.toDoubleOrNull())
        private val canExecuteDocumentActions: Boolean = !dto.documentReference.isNullOrBlank()
    }

    override val activatables: List<Activeable> get() {
        return disposables.activatables
    }

    fun getCheckedItems(): List<FormField> {
        return componentsRepo.filterComponents(CheckedItemFilter ())
    }

    fun getState(): AlertState {
        return alertState
    }

    suspend fun clearBulkState(resetAllSelection: Boolean = true) {
        // If the descriptions are not mutable, nothing is cleared and no fetch happens.
        val addTo = alertState.getDescriptions() as? MutableList<DescriptionText> ?: return

        addTo.clear()
        (addTo as? Subscribable)?.notifyChanged()
        // Refetches only after listeners have seen the empty action list, passing
        // resetAllSelection through.
        fetch(resetAllSelection)
    }

    fun updateSelectAll(checkedItems: List<FormField>) {
        // Compares counts only: 5 visible with 5 checked gives true, 5 with 4 gives false, and an
        // empty page always gives false.
        val updateChecked = alertState.getVisibleItems().isNotEmpty() && alertState.getVisibleItems().size == checkedItems.size
        getState().getSelectAllSignal().notifySignal(updateChecked, true)
    }

    fun updateBulkActions(checkedItems: List<FormField>) {
        val addTo =
            alertState.getDescriptions() as? MutableList<DescriptionText> ?: return

        // With 2 checked rows on the Open tab this builds Delete and Archive, each with count 2;
        // other tabs get Delete only, and no checked rows gives an empty list.
        val actions = if (checkedItems.isNotEmpty()) {
            listOfNotNull(
                createBulkAction(FabAction.Delete, checkedItems),
                if (tab == AlertTab.Open) {
                    createBulkAction(
                        FabAction.Archive,
                        checkedItems
                    )
                } else null
            )
        } else {
            emptyList()
        }
        // The old entries are always cleared, so no checked rows leaves the bar empty before
        // listeners are notified.
        addTo.clear()

        if (actions.isNotEmpty()) {
            addTo.addAll(actions)
        }
        (addTo as? Subscribable)?.notifyChanged()
    }

    fun updateTitle(checkedItems: List<FormField>) {
        val itemCount = checkedItems.size
        // 0 checked gives an empty title, 1 gives "1 " plus the item string, and 3 gives "3 " plus
        // the items string.
        val title = if (itemCount == 0) {
            ""
        } else "$itemCount ${
            if (itemCount > 1) {
                appResources.getString(R.string.items)
            } else {
                appResources.getString(R.string.item)
            }
        }"
        (getState().getTitleText() as? Updatable)?.update(title, true)
    }

    fun createBulkAction(action: FabAction, checkedItems: List<Any>): DescriptionText {
        // Looks up the label and icon for the action, then builds a BulkAction that counts every
        // checked item.
        val resolve = appResources.resolve(action)
        return BulkAction(resolve, checkedItems.size, action,checkedItems)

    }

    /**
     * Used as a method reference in loadPage to turn each fetched DTO into a row.
     */
    fun toAlertItem(dto: AlertDTO): MessageView =
        AlertItem(this, dto)
}
