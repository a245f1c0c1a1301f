/*
 * Shows a swipe-to-refresh list of activities backed by ActivityListViewModel. onViewCreated
 * builds the adapter, feeds it the view model's activities data and sends item clicks to the view
 * model. onResume asks the view model to fetch every time the screen comes back. onDestroyView
 * touches the lateinit adapter, so it relies on onViewCreated having run first.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.databinding.FragmentActivityListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityListFragment :
    AppFragment(R.layout.fragment_activity_list),
    AnalyticsAware {

    private val viewModel: ActivityListViewModel by viewModel()
    private val binding by viewBinding(FragmentActivityListBinding::bind)
    private lateinit var adapter: ItemViewTypes

    override fun onResume() {
        super.onResume()
        viewModel.tryFetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Replace the item click listener with a no-op
        adapter.clickHandler = { }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ItemViewTypes()
        // Item clicks go to the view model until onDestroyView replaces this listener with a no-op.
        adapter.clickHandler = { viewModel.execute(it) }

        // Each time this observer fires, the adapter receives the new flow as its data source.
        viewModel.activities.observeIgnoringValues { flow ->
            adapter.setDataSource(flow)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden right away, so it never shows while viewModel.refresh() is
            // working.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refresh()
        }
        binding.recyclerView.adapter = adapter
    }
}
