package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The document filter screen (route Routing.Filter): the filter fields of the routed archive type,
 * Reset to clear them and Search to hand the filter back to the list that opened this screen.
 */
class FilterFragment : BaseFragment(R.layout.fragment_filter_document), AnalyticsAware {

    private val binding: FilterDocumentBinding by viewBinding(FilterDocumentBinding::bind)

    private val filterRouting: Routing.Filter by lazyFragmentArguments {
        Routing.Filter(ArchiveType.Purchase, false)
    }

    /**
     * The scope's cases read the archive type, the archive flag and the current filter from these
     * parameters; without a routed filter the screen starts from an empty one.
     */
    private val viewModel: FilterDocumentViewModel by viewModel {
        parametersOf(
            filterRouting.type,
            filterRouting.isArchive,
            filterRouting.filterModel ?: FilterModel()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter()
        adapter.clickHandler = { event ->
            viewModel.execute(event)
        }
        binding.rvList.adapter = adapter

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnReset.setOnClickListener {
            viewModel.reset()
        }
        binding.btnSearch.setOnClickListener {
            viewModel.returnValue()
        }

        observe(viewModel.fields) { fields ->
            adapter.setItems(fields)
        }
    }
}
