/*
 * Lists payment summaries for one direction, to pay or to collect, taken from the tab's route
 * arguments. That direction is the view model's parameter and also picks the adapter class. The
 * view model is asked to fetch on every resume, and each emitted summary list replaces the
 * adapter's items. Adapter events go to the hosting activity through whichever handler interfaces
 * it implements. An event whose interface the activity lacks is dropped silently.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ToPayCollectFragment : AppFragment(R.layout.fragment_to_pay_collect) {

    private val binding by viewBinding(FragmentToPayCollectBinding::bind)

    private val viewModel by viewModel<ToPayCollectViewModel> { parametersOf(tabType) }

    private val tab by lazyFragmentArguments { Routing.DashboardTab() }
    /**
     * This is a getter, so each read goes back through the lazily loaded arguments.
     */
    private val tabType get() = tab.type

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including a return from another screen, not only on first
        // creation.
        viewModel.tryFetch()
    }

    private fun setupAdapter(rvList: RecyclerView): SummaryAdapter {
        val adapter: SummaryAdapter =
            if (tabType == PaymentDirection.ToPay) ToPaySummaryAdapter() else ToCollectSummaryAdapter()

        rvList.adapter = adapter

        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvDocuments: RecyclerView = binding.rvList

        val adapter = setupAdapter(rvDocuments)

        // Each event goes to the hosting activity, if it handles that kind of event
        adapter.eventListener = { action ->
            when (action) {
                // While the fragment is detached the context is null, so each safe cast yields
                // null and the event is skipped.
                SummaryEvent.Scan -> (context as? ScanActionHandler)?.onScanActionSelected()
                is SummaryEvent.PickFile -> (context as? PickFileActionHandler)?.onPickFileActionSelected(action.source)
                is SummaryEvent.ItemDelete -> (context as? ItemDeleteHandler)?.onItemDeleteSelected(action.item)
                is SummaryEvent.EditPickedUblFile ->
                    (context as? EditPickedUblFileHandler)?.onEditPickedUBLFileActionSelected(action.file)
                is SummaryEvent.ExtractPdfInfo ->
                    (context as? ExtractPdfInfoHandler)?.onExtractPDFInfoActionSelected(action.file)
                is SummaryEvent.ItemClicked -> (context as? ItemClickHandler)?.onItemClicked(action.item.id.toString())
                is SummaryEvent.SelectTotalAmount -> (context as? TabNavigationActivity)
                    ?.onSelectTotalAmountSelected(action.type == PaymentDirection.ToPay, action.amount)
                // The latest tasks' header: all tasks; a top card's "See all": its suppliers or customers.
                SummaryEvent.TasksHeaderClicked -> (context as? TasksListener)?.onTasks()
                is SummaryEvent.SeeAllClicked -> (context as? TabNavigationActivity)?.onSeeAll(action.type)
                else -> {}
            }
        }

        observeIgnoringValues(
            viewModel.summaries
        ) { list ->
            adapter.setItems(list!!)
        }
    }
}
