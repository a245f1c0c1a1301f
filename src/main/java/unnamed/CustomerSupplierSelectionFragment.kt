/*
 * Shows a searchable, pageable list of companies for picking a customer or supplier, and returns
 * the picked one to the calling activity. Search text goes to the view model, whose pages feed the
 * adapter. The adapter's single click handler receives load states, load-more requests and item
 * taps alike, and a tap ends the activity with the result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerSupplierSelectionFragment : AnalyticsAware, AppFragment(R.layout.fragment_customer_supplier_selection) {

    private val binding by viewBinding(CustomerSupplierSelectionBinding::bind)
    private lateinit var adapter: CompanyListAdapter

    /**
     * Koin builds the view model with the routed party type as its parameter, so the route
     * arguments must be readable when the view model is first used.
     */
    private val viewModel: CustomerSupplierSelectionsViewModel by viewModel { parametersOf(routingArgs.type) }
    private val routingArgs: Routing.SelectCustomerSupplier by lazyFragmentArguments { Routing.SelectCustomerSupplier() }

    override fun onResume() {
        super.onResume()
        // The first commit adds an empty item listener here (setOnItemClick { }); added to the
        // selection's own (onViewCreated), it leaves that one answering the taps.
        adapter.clickHandler = adapter.clickHandler.let { selection -> { event -> selection(event) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CompanyListAdapter()
        SearchableAdapter(binding.searchBar.root, viewLifecycleOwner).onSearchCallback = { viewModel.search(it) }
        adapter.clickHandler = { item ->
            when(item) {
                is LoadState -> { binding.emptyText.setVisibleOrGone(item.isEmpty); Unit }
                is LoadMoreEvent -> {
                    // Paging is driven from the adapter, which raises this event when it needs the
                    // next page.
                    viewModel.loadMore()
                }
                is ItemClickEvent -> {
                    requireActivity().apply {
                        // If the tapped item is not a CompanyHolder2, or its source is not
                        // Parcelable, the extra is null, yet the result is still RESULT_OK.
                        val parcelable = (item.getItem() as? CompanyHolder2)
                            ?.source as? Parcelable
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("data", parcelable)
                        })
                        finish()
                    }
                }
            }
        }
        viewModel.pages.observeIgnoringValues {
            adapter.setDataSource(it)
        }
        binding.btnBack.setOnClickListener(::onCloseClicked)
        binding.list.adapter = adapter
        binding.btnBack.setOnClickListener (::onBackClicked)
        binding.titleText.text = getString(
            if(routingArgs.type == PartyType.Supplier) {
                R.string.supplier_selector_title
            } else {
                R.string.customer_selector_title
            }
        )
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        requireActivity().finish()
    }
}
