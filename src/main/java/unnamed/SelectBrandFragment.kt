/*
 * Shows the brand list. Row clicks go to a view model built from the SelectBrand route arguments,
 * and each brand list update refills the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectBrandFragment : AppFragment(R.layout.fragment_select_brand),
    AnalyticsAware {

    private val binding by viewBinding(FragmentSelectBrandBinder)
    /**
     * The route is read lazily from the fragment arguments with SelectBrandRouteFactory and handed
     * to the view model as its parameter.
     */
    private val routing: Routing.SelectBrand by lazyFragmentArguments(SelectBrandRouteFactory)
    private val viewModel: SelectBrandViewModel by viewModel {
        parametersOf(routing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter().apply {
            setItemClickListener { item ->
                viewModel.execute(item)
            }
        }

        observeIgnoringValues(viewModel.brands, SelectionListObserver(adapter))

        // Subscribed with its values ignored; the fragment reacts only to brand list updates.
        viewModel.selectedBrand.observeIgnoringValues()

        binding.brandList.adapter = adapter

        binding.backButton.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        // Back finishes the whole host activity rather than popping this fragment.
        requireActivity().finish()
    }
}
