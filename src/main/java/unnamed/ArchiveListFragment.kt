/*
 * Shows a paged, selectable list of archive documents and connects its adapter, search-and-filter
 * header, bulk-selection bottom bar and swipe-to-refresh to a view model built with the routed
 * archive type. Every adapter command arrives through one callback, which opens items, loads more
 * pages, toggles the empty view and, on selection changes, swaps the header between the search bar
 * and a selected-item counter. The view model's live data feeds filter options, page data, bulk
 * actions and a clear action back into those views. A filter screen opened for a result returns a
 * FilterModel that the view model applies.
 */
package unnamed

import com.dradenix.billtobox.R

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dradenix.billtobox.databinding.FragmentArchiveListBinding
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArchiveListFragment : AppFragment(R.layout.fragment_archive_list),
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(), CheckBoxUpdater,
    DeselectButtonOwner {

    private val binding: FragmentArchiveListBinding by viewBinding(FragmentArchiveListBinding::bind)

    private val archiveRouting: Routing.ArchiveList by lazyFragmentArguments {
        Routing.ArchiveList()
    }
    /**
     * The routed archive type is the view model's only construction parameter.
     */
    private val viewModel: ArchiveListViewModel by viewModel {
        parametersOf(archiveRouting.type)
    }
    /**
     * Set in onViewCreated, which runs before onDestroyView touches it.
     */
    private lateinit var listAdapter: ArchiveAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvList = binding.rvList
        listAdapter = ArchiveAdapter(rvList)
        val bottomBar = BulkSelectionBottomBar(binding.groupBottomBar)
        val searchAndFilter = SearchAndFilterState(viewLifecycleOwner)
        val spacing = SelectedItemCountState(
            R.dimen.size_10,
            0,
            heightRes = R.dimen.size_40
        )

        // A filter is applied only on RESULT_OK with a non-null "filterModel" extra; a cancel or a
        // missing extra keeps the current filter.
        val navigator = Router.createNavigatorForResult(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val model: FilterModel? = result.data?.extras?.getParcelable("filterModel")
                model?.let(viewModel::applyFilter)
            }
        }

        searchAndFilter.onFirstClick = {
            viewModel.clearFilters()
        }
        // The filter screen receives the current filter, so it opens showing the active criteria.
        searchAndFilter.onSecondClick = {
            val filterModel = viewModel.currentFilter
            navigator.navigate(Routing.Filter(archiveRouting.type, true, filterModel))
        }
        searchAndFilter.onFilterChanged = { text ->
            viewModel.search(text)
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden before refresh() starts, so a pull never shows lasting
            // progress.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }

        listAdapter.setOnCommand { cmd ->
            when (cmd) {
                is ConfirmSelectionAction -> {
                    val target = cmd.item
                    // Any other item type fails with IllegalStateException rather than being
                    // skipped.
                    if (target !is DocumentItem2) {
                        throw IllegalStateException("$target is not a ${DocumentItem2::class.java.simpleName}")
                    }
                    viewModel.openDetails(target)
                }
                is OpenItemEvent -> {
                    val item = cmd.item
                    if (item !is DocumentItem2) {
                        throw IllegalStateException("$item is not a ${DocumentItem2::class.java.simpleName}")
                    }
                    openDocument(item)
                }
                is LoadMoreEvent -> {
                    viewModel.loadMore()
                }
                is LoadState -> {
                    // The empty placeholder follows the adapter's reported load state.
                    binding.empty.setVisibleOrGone(cmd.isEmpty)
                }
                is CheckedChangeCmd<*> -> {
                    // Show the selection counter while items are selected, otherwise the search bar
                    binding.groupSearchAndFilter.setState(
                        if (cmd.checkedList.isEmpty()) searchAndFilter
                        else spacing.apply { setItemCount(cmd.checkedList.size) }
                    )
                    // Bulk actions are fetched again on every selection change, and the selections
                    // observer then pushes them into the bottom bar.
                    viewModel.fetchSelections()

                    // With three checked items the counter reads 3 and the deselect button is
                    // offset; when nothing is checked the offset is dropped.
                    deselectButton?.updateMargin(cmd.checkedList.isNotEmpty()) {
                        setOnClickListener { viewModel.dismissRequest() }
                    }
                }
            }
        }

        bottomBar.setOnItemClick {
            // The cast throws ClassCastException if the bottom bar delivers any other item type.
            viewModel.execute(it as IBulkSelectionItem)
        }

        viewModel.state.observeIgnoringValues(
            Observer { options ->
                searchAndFilter.filterOptions = options
                // Re-apply the options whenever the source signals a change
                (options as? Subscribable)?.let { source ->
                    source.addSubscription {
                        // Each emission of a Subscribable source adds another subscription, and
                        // none are removed here.
                        searchAndFilter.filterOptions = options
                    }
                }
            }
        )

        viewModel.pagedList.observeIgnoringValues(
            Observer { items ->
                (items as? Checkable2)?.let {
                    // The header checkbox is synced only when the list itself is Checkable2.
                    updateCheckBox(binding.checkbox, it)
                }
                listAdapter.setDataSource(items)
            }
        )

        viewModel.selections.observeIgnoringValues(
            Observer { models ->
                bottomBar.setItems(models)
            }
        )

        viewModel.bulkSelectionTrigger.observeIgnoringValues(
            Observer {
                // Each trigger adds another clear action to the header.
                searchAndFilter.addClearAction()
            }
        )

        rvList.adapter = listAdapter
        // The search bar is the header's initial state until something is selected.
        binding.groupSearchAndFilter.setState(searchAndFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An empty callback replaces the one that captured this view's binding, so later adapter
        // commands do nothing.
        listAdapter.setOnCommand {}
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen discards any bulk selection.
        viewModel.clearBulkSelection()
    }

    override fun onStart() {
        super.onStart()
        viewModel.tryFetch()
    }

    private fun openDocument(item: DocumentItem2) {
        // Items that are not DocRefHolder are ignored without opening anything.
        if (item is DocRefHolder) {
            val label = item.label
            val fileName = if (item is Checkable3) {
                item.fileName
            } else {
                ""
            }
            // orEmpty turns a null fileName into an empty string before it is routed.
            Router.open(this, Routing.ViewPDF(label, fileName.orEmpty()))
        }
    }
}
