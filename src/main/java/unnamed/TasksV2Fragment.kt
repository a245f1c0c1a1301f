/*
 * Runs the task list screen, connecting a TaskListAdapter, a search bar, pull to refresh and a
 * bulk selection bottom bar to TaskViewModel. Adapter commands and button clicks call view model
 * methods, while observers push the view model's task list, loading flag, paging flag and bulk
 * actions back into the adapter and views. Fetching follows the lifecycle: it starts on resume
 * with the current query and is cancelled on pause.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TasksV2Fragment : MainFragment(R.layout.fragment_tasks),
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder(), CheckBoxUpdater,
    DeselectButtonOwner, AnalyticsAware {

    private val viewModel: TaskViewModel by viewModel()
    private val binding: FragmentTasksBinding by viewBinding(FragmentTasksBinding::bind)
    /**
     * Set in onViewCreated; onDestroyView reads adapter and onResume reads searchState, so either one throws
     * UninitializedPropertyAccessException if it runs first.
     */
    private lateinit var adapter: TaskListAdapter
    private lateinit var searchState: SearchState
    override lateinit var deselectButton: DeselectionButtonOwner

    override val container: ViewGroup
        get() = binding.alertLayout.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Replace the list listener with a no-op
        adapter.setOnCommand {
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelFetch()
    }

    override fun onResume() {
        super.onResume()
        // Together with cancelFetch in onPause, this limits fetching to the resumed period and
        // restarts it with whatever query the search bar holds.
        viewModel.tryFetch(searchState.currentQuery())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TaskListAdapter(binding.rvList)
        val bottomBar = BulkSelectionBottomBar(binding.groupBottomBar)
        deselectButton = DeselectionButtonImpl(binding.btnDeselect, binding.txtTitle)

        searchState = SearchState(viewLifecycleOwner)
        // Shown in the search group in place of the search bar while any item is checked.
        val spacing = SelectedItemCountState(heightRes = R.dimen.size_40)
        searchState.onSearchCallback = {
            viewModel.search(it)
        }

        adapter.setOnCommand { event ->
            when (event) {
                is LoadMoreEvent -> {
                    viewModel.addMore()
                }

                is CheckedChangeCmd<*> -> {
                    // Each selection change refetches the bulk actions for the bottom bar and
                    // moves the deselect button according to whether anything is checked.
                    val checked = event.checkedList
                    viewModel.fetchBulkSelectionItems()
                    deselectButton.updateMargin(checked.isNotEmpty()) {
                        setOnClickListener { viewModel.cancelFetch() }
                    }
                    // An empty selection restores the search bar; otherwise the count state is
                    // reused, so three checked items call setItemCount(3).
                    binding.groupSearch.setState(
                        if (checked.isEmpty()) searchState
                        else spacing.apply { setItemCount(checked.size) })
                }

                is LoadState -> {
                    binding.txtEmpty.setLoadingAndEmptyState(event.isEmpty)
                }

                is ItemClickEvent -> {
                    // The cast throws ClassCastException if the clicked item is not a TaskResult.
                    val resource = event.getItem() as TaskResult
                    Router.open(this, Routing.TaskDetail(resource.id.toString(), resource.title.toString()))
                }
            }
        }

        binding.vRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once, not when the refresh finishes.
            binding.vRefresh.isRefreshing = false
            viewModel.refresh()
        }
        binding.btnAppSettings.setOnClickListener {
            (activity as? ArchiveHost)?.onNavigationClick(this)
        }
        bottomBar.setOnItemClick {
            viewModel.execute(it)
        }
        binding.btnCompanies.setOnClickListener {
            Router.open(this, Routing.SelectCompany())
        }
        observe(viewModel.bulkSelectionItems) { items ->
            bottomBar.submit(items.orEmpty().filterNotNull())
        }
        observe(viewModel.tasksResult) { list ->
            adapter.setDataSource(list)
            // The header checkbox is synced only for lists that implement Checkable2.
            if (list is Checkable2) {
                updateCheckBox(binding.checkbox, list)
            }
        }
        observe(viewModel.loading) { isLoading ->
            binding.txtEmpty.setLoadingAndEmptyState(isLoading = isLoading)
        }
        observe(viewModel.hasMore) { hasMore ->
            binding.btnCompanies.setVisibleOrGone(hasMore)
        }
        binding.txtEmpty.text = getString(R.string.no_documents_to_log)
        binding.groupSearch.setState(searchState)
    }

}
