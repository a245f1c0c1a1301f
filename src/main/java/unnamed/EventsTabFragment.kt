package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentActiveDocEventsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The events tab of a local doc center document: the events its details view model (the parent
 * screen's, shared through the parent's store) fetched with the details, or an empty state.
 */
class EventsTabFragment : AppFragment(R.layout.fragment_active_doc_events), AnalyticsAware {

    private val binding by viewBinding(FragmentActiveDocEventsBinding::bind)

    private val details by lazyFragmentArguments { Routing.DocCenterDetails() }

    private val viewModel: DocCenterDetailsViewModel by viewModel(
        ownerProducer = { requireParentFragment() }
    ) { parametersOf(details.type) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter()
        binding.recycler.adapter = adapter
        observeIgnoringValues(viewModel.events) { events ->
            adapter.items = events.orEmpty()
            binding.emptyState.setVisibleOrGone(events.isNullOrEmpty())
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once; the list follows when the events arrive.
            binding.swipeRefresh.isRefreshing = false
            viewModel.fetch(details.id)
        }
    }
}
