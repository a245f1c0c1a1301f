/*
 * Shows a paged, checkable list of active documents for the archive type given in the routing
 * arguments, and wires user input to ActiveDocListViewModel while rendering its LiveData streams.
 * onCreate seeds the view model's search query from the route status before any view exists.
 * onViewCreated then builds the adapter, bottom bar and header states and subscribes to the
 * view-model outputs. List events reach the view model through the adapter's command callback.
 * Bulk selection is cleared on pause, and data is fetched again on every resume.
 */
package unnamed

import com.dradenix.billtobox.R

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.dradenix.billtobox.databinding.FragmentActiveDocListBinding
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ActiveDocListFragment : AppFragment(R.layout.fragment_active_doc_list),
    DeselectButtonOwner, CheckBoxBinder, Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(),
    ActiveDocView, AnalyticsAware, ArchiveInfo {

    private lateinit var listAdapter: ActiveDocAdapter
    private val binding by viewBinding(FragmentActiveDocListBinding::bind)
    /**
     * The view model is created with routingArgs.type; routingArgs is lazy, so it resolves on
     * first access even though it is declared below.
     */
    private val viewModel: ActiveDocListViewModel by viewModel(parameters = { parametersOf(routingArgs.type) })
    private val routingArgs by lazyFragmentArguments<Routing.ActiveDocList> { Routing.ActiveDocList() }
    private val filterViewModel: PaymentNavigator by inject()

    override fun bindCheckBox(checkBox: CheckBox, checkable: Checkable): Unit = super.bindCheckBox(checkBox, checkable)

    override val navigator: EntityListAdapter?
        get() = super.navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.searchQuery = routingArgs.status
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // listAdapter is lateinit and is set in onViewCreated, so this assumes a view was created;
        // the no-op drops the callback that captured the destroyed view's bindings.
        listAdapter.setOnCommand { }
    }

    override fun onPause() {
        super.onPause()
        // This keeps a checked set from surviving once the screen is left.
        viewModel.clearBulkSelection()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so returning from the filter or PDF
        // screens triggers a fetch.
        viewModel.tryFetch()
    }

    override val archiveType: ArchiveType
        get() = routingArgs.type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = ActiveDocAdapter(binding.rvList)
        val bottomBar = BulkSelectionBottomBar(binding.groupBottomBar)
        // The flag is true only for ArchiveType.Purchase.
        val searchAndFilter = SearchAndFilterState(viewLifecycleOwner, routingArgs.type == ArchiveType.Purchase)
        // The counter starts at 0; the real count is set when items get checked.
        val selectedState = SelectedItemCountState(R.dimen.size_10, 0, heightRes = R.dimen.size_40)

        val filterNavigator = Router.createNavigatorForResult(this) { resultCallback ->
            if (resultCallback.resultCode != Activity.RESULT_OK) return@createNavigatorForResult
            resultCallback.data?.extras?.getParcelable<FilterModel>("filterModel")?.let { viewModel.applyFilter(it) }
        }
        searchAndFilter.onFirstClick = { viewModel.clearFilters() }
        searchAndFilter.onSecondClick = {
            val model = viewModel.filterModel
            filterNavigator.navigate(Routing.Filter(archiveType, false, model))
        }
        searchAndFilter.onThirdClick = { filterViewModel.openRecycleBin() }
        searchAndFilter.onFilterChanged = { viewModel.search(it) }
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, so it does not reflect refresh progress.
            binding.refreshLayout.isRefreshing = false
            viewModel.refresh()
        }
        listAdapter.setOnCommand { command ->
            when (command) {
                is LoadMoreEvent -> viewModel.loadMore()

                is LoadState -> binding.empty.setVisibleOrGone(command.isEmpty)

                is CheckedChangeCmd<*> -> {
                    // Show the selection counter while items are checked, otherwise the search and filter bar
                    val state = if (command.checkedList.isNotEmpty()) selectedState.also { state -> state.setItemCount(command.checkedList.size) } else searchAndFilter
                    binding.groupSearchAndFilter.setState(state)
                    viewModel.fetchSelections()
                    // deselectButton may be null; its margin follows whether anything is checked,
                    // and its click asks the view model to refresh the selection view.
                    deselectButton?.updateMargin(command.checkedList.isNotEmpty()) {
                        setOnClickListener { viewModel.refreshSelectionView() }
                    }
                }

                is ItemClickEvent -> viewModel.openDocumentDetails(command.item as ActiveDocItem)

                is ItemSelectEvent -> if (command.value is ValueProvider) when ((command.value as ValueProvider).get()) {
                    FabAction.View -> if (command.value is DocRefHolder) {
                        // The file name falls back to an empty string when the value is not
                        // FileNamed.
                        Router.open(this, Routing.ViewPDF((command.value as DocRefHolder).label, (command.value as? FileNamed)?.fileName.orEmpty()))
                        service.logEvent(routingArgs.type == ArchiveType.Purchase, EventAction.Preview)
                    }

                    // These three actions pass the whole selected value on to the view model.
                    FabAction.WillNotBePaid, FabAction.Delete, FabAction.MarkAsPaid -> viewModel.executeBulkAction(command.value)
                    else -> {
                    }
                }

                else -> {
                }
            }
        }
        bottomBar.onVisibilityChanged = { visible ->
            when {
                // The navigator expands while the bulk bar is visible and collapses otherwise.
                visible -> navigator?.expand()
                else -> navigator?.collapse()
            }
        }
        bottomBar.onItemClick = { viewModel.executeAction(it) }
        // Each new options object adds another subscription; nothing here removes earlier ones.
        observeIgnoringValues(viewModel.filterModelLiveData) { filterOptions ->
            searchAndFilter.setFilterOptions(filterOptions)
            // Re-apply the options whenever they report an update
            (filterOptions as? Subscribable)?.let { subscribable ->
                subscribable.subscribe { searchAndFilter.setFilterOptions(filterOptions) }
            }
        }
        observeIgnoringValues(viewModel.activeDocsResult) { paging ->
            if (paging is Checkable) bindCheckBox(binding.checkbox, paging)
            listAdapter.setDataSource(paging)
        }
        observeIgnoringValues(viewModel.error) { createDefaultDialog().show(it) }
        observeIgnoringValues(viewModel.selections) { bottomBar.submit(it) }

        observeIgnoringValues(viewModel.messageEvents) {
            searchAndFilter.addClearAction()
        }

        viewModel.notificationEvents.observeResumed()

        binding.rvList.adapter = listAdapter
        // The header starts in search-and-filter mode until items are checked.
        binding.groupSearchAndFilter.setState(searchAndFilter)
        // A List event is logged once per view creation, flagged by whether the type is Purchase.
        service.logEvent(routingArgs.type == ArchiveType.Purchase, EventAction.List)
    }
}
