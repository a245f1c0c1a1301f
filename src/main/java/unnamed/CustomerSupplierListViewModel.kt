/*
 * Runs the customer/supplier list screen. The fetch case pages and searches, and its paged list
 * also serves as the selection state. Checked rows go to the selection case, which publishes the
 * bulk actions seen through items. Delete and merge run through launchSafely. Window status calls
 * go to the injected WindowStatus2.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText
import kotlinx.coroutines.CoroutineScope

class CustomerSupplierListViewModel(
    private val fetchCustomersSuppliersCase: FetchCustomersSuppliersCase,
    private val fetchCustomersSuppliersSelectionCase: CustomerSupplierSelectionCase,
    private val mergeCustomersSuppliersCase: MergeCustomersSuppliersCase,
    private val deleteCustomersSuppliersCase: DeleteCustomersSuppliersCase,
    private val windowStatus: WindowStatus2
) : WindowStatus2 by windowStatus, BaseViewModel() {

    /**
     * Fires without a value: before the first refresh in tryFetch and after each launchSafely
     * action.
     */
    private val resultSignal = EventLiveData<Any>()
    private val messageSignal = EventLiveData<CharSequence>()

    val messages: EventLiveData<CharSequence>
        get() = messageSignal

    fun loadMore() {
        executeInScope {
            fetchCustomersSuppliersCase.fetchMore()
        }
    }

    fun search(text: String) {
        executeInScope {
            fetchCustomersSuppliersCase.search(text)
        }
    }

    fun tryFetch() {
        // Refreshes only when the fetch case reports no paged list yet, so calls after the first
        // load do nothing.
        if (!fetchCustomersSuppliersCase.isPagedListAbsent()) return

        executeInScope {
            resultSignal.call()

            fetchCustomersSuppliersCase.refresh()
        }
    }

    fun onRetry() {
        // Clears the published actions first, then resets the paged list if the selection state
        // holds one; a null or other value is left untouched.
        items.set(emptyList())
        selectionState.value.let { (it as? PagedList2<*>)?.reset() }
    }

    /** Unticks every selected row; the bulk actions follow through the list's check change. */
    fun deselectAll() {
        (selectionState.value as? ItemSelector)?.clearAll()
    }

    /** The screen goes (a row's screen opens over it): it lets go of the selection, its rows stay. */
    fun closeDialog() {
        (selectionState.value as? Releasable)?.release()
    }

    // Runs the action, shows a non-blank text result as a message and then signals completion.
    fun launchSafely(block: suspend CoroutineScope.() -> Any?) {
        executeInScope(onError = error) {
            (block() as? CharSequence)?.takeUnless(CharSequence::isBlank)?.let { messages.post(it) }
            resultSignal.call()
        }
    }

    fun execute(item: DescriptionText) {
        when (item.get()) {
            FabAction.Delete -> launchSafely {
                // Selected ids are passed as strings, so ids 3 and 7 become "3" and "7".
                deleteCustomersSuppliersCase(item.ids.map { it.toString() })
            }
            // A merge request that is not a MergeGroup is dropped silently, like any action other
            // than Delete or Merge.
            FabAction.Merge -> if (item is MergeGroup) {
                launchSafely {
                    mergeCustomersSuppliersCase(item.getMergeableItems())
                }
            }
            else -> Unit
        }
    }

    fun fetchSelections() {
        // Keeps only PartyItem rows; if the selection state is not an ItemSelector, nothing is
        // published.
        val selections = (selectionState.value as? ItemSelector)?.getCheckedItems()?.filterIsInstance<PartyItem>()
            ?: return
        executeInScope {
            fetchCustomersSuppliersSelectionCase.publishActions(selections)
        }
    }

    val items get() = fetchCustomersSuppliersSelectionCase.result

    val resultSignalValue get() = resultSignal

    val deleteCaseValue
        get() = deleteCustomersSuppliersCase

    val fetchCaseValue
        get() = fetchCustomersSuppliersCase

    val fetchSelectionCaseValue get() = fetchCustomersSuppliersSelectionCase

    val selectionState get() = fetchCustomersSuppliersCase.pagedListLiveData

    val mergeCaseValue
        get() = mergeCustomersSuppliersCase
}
