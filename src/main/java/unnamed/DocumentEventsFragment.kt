/*
 * Shows a document's events as a list, with an empty-state view and pull-to-refresh. The routing
 * arguments are passed to the view model as Koin parameters. The view model's events live data
 * fills a FieldValueAdapter. A fetch is attempted on every resume.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentActiveDocEventsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentEventsFragment : AppFragment(R.layout.fragment_active_doc_events), AnalyticsAware {

    private val viewBinding by viewBinding(FragmentActiveDocEventsBinding::bind)

    private val args by lazyFragmentArguments { Routing.DocumentDetails() }

    private val viewModel: DocumentEventsViewModel by viewModel { parametersOf(args) }

    override fun onResume() {
        super.onResume()
        viewModel.tryFetch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter()
        observeIgnoringValues(viewModel.fetchDocumentEventsCase.eventsLiveData) {
            adapter.setItems(it)

            // The empty state is shown only when the received list has no items, and it is hidden
            // otherwise.
            viewBinding.emptyState.setVisibleOrGone(it.isEmpty())
        }

        viewBinding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once, so the indicator never tracks the refresh that
            // follows.
            viewBinding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }

        viewBinding.recycler.adapter = adapter
    }
}
