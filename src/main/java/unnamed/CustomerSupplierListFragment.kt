package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentCustomerSupplierListBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerSupplierListFragment :
    BaseBindingFragment(R.layout.fragment_customer_supplier_list), Subscribable.CheckBoxListener,
    ActiveDocView, DeselectButtonOwner, AnalyticsAware {

    private val binding: FragmentCustomerSupplierListBinding by viewBinding(FragmentCustomerSupplierListBinding::bind)
    /**
     * The view model is created with the party type taken from the fragment arguments.
     */
    private val viewModel by viewModel<CustomerSupplierListViewModel> { parametersOf(getCustomerType()) }

    private val args by lazyFragmentArguments { Routing.CustomerSupplierList() }
    private lateinit var listAdapter: CustomerSupplierListAdapter
    private lateinit var searchState: SearchBarState

    override fun onDestroyView() {
        super.onDestroyView()
        // Replace the listener with a no-op so the adapter no longer holds a callback that reaches
        // this view's binding once the view is gone.
        listAdapter.setOnCommandListener { }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    private val subscriptions = Subscribable.SubscriptionHolder()
    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        with(subscriptions) {
            this@addSubscription.addSubscription(subscription)
        }
    }

    override fun close() {
        subscriptions.close()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    private fun getCustomerType(): PartyType {
        return args.type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = CustomerSupplierListAdapter()
        val bulkBar = BulkSelectionBottomBar(binding.groupBottomBar)
        searchState = SearchBarState(viewLifecycleOwner)
        val selectionState = SelectionBarState(paddingTop = 0, paddingBottom = 0)
        listAdapter.setOnCommandListener { command ->
            when (command) {
                is ItemClickEvent -> {
                    val item = command.item as? IPartyParties
                    val id = item?.id.toStringOrEmpty()
                    val router = if (getCustomerType() == PartyType.Customer) {
                        Routing.EditCustomerRouting(id)
                    } else {
                        Routing.EditSupplierRouting(id)
                    }
                    open(router)
                }
                is LoadMoreEvent -> {
                    viewModel.loadMore()
                }
                is CheckedChangeCmd -> {
                    viewModel.fetchSelections()
                    binding.groupSearch.setState(
                        if (command.checkedItems.isEmpty()) {
                            searchState
                        } else {
                            selectionState.setCount(command.checkedItems.size)
                            selectionState
                        }
                    )
                    selectionController?.show(command.checkedItems.isNotEmpty()) {
                        setOnClickListener {
                            viewModel.deselectAll()
                        }
                    }
                }
                is LoadState -> {
                    // The empty text depends on whether a query is active: no query shows the
                    // per-type "none added" text, a query shows the no-results text.
                    if (command.isEmpty) {
                        binding.txtEmpty.text = if (searchState.isQueryEmpty()) {
                            getString(
                                if (getCustomerType() ==
                                    PartyType.Customer
                                ) {
                                    R.string.no_customers_added
                                } else {
                                    R.string.no_supplier_yet
                                }
                            )
                        } else
                            getString(R.string.no_search_available)
                    }
                    binding.txtEmpty.setVisible(command.isEmpty)
                }
            }
        }

        searchState.onQueryChanged { searchText ->
            viewModel.search(searchText)
        }

        bulkBar.setOnItemClick { action ->
            viewModel.execute(action)
        }

        viewModel.run {
            observe(pagedItems) { pagedList ->
                pagedList.bindTo()
                listAdapter.submitList(pagedList)
            }
            observe(messages) { message ->
                messageDisplay.showMessage(message)
            }
            observe(items) { descriptionTextList ->
                bulkBar.submit(descriptionTextList)
                // Bottom navigation is shown only while the bulk bar container is hidden.
                if (bulkBar.isContainerVisible) {
                    bottomNavigation?.hide()
                } else {
                    bottomNavigation?.show()
                }
            }
            observe(resultSignal) {
                searchState.clear()
            }
        }

        binding.groupSearch.setState(searchState)
        binding.recyclerView.adapter = listAdapter
    }

    // Wires the select-all checkbox to the list and keeps its checked state in sync.
    private fun ItemPagedList<ListItem>.bindTo() {
        binding.checkboxSelectAll.setOnClickListener {
            onBottomBarClick()
        }

        (this as? Subscribable)?.let {
            it.addSubscription {
                updateCheckbox()
            }
        }

        // Sync now so the checkbox matches the new list before any change notification arrives.
        updateCheckbox()
    }

    override fun subscribeTo(
        subscribable: Subscribable?,
        subscription: () -> Unit,
    ) {
        subscriptions.subscribeTo(subscribable, subscription)
    }

    private fun ItemPagedList<ListItem>.onBottomBarClick() {
        // A select-all click does nothing when the list is not Refreshable.
        if (this is Refreshable) {
            refresh()
        }
    }

    private fun ItemPagedList<ListItem>.updateCheckbox() {
        // Lists that are not CheckableList always show the checkbox unchecked.
        binding.checkboxSelectAll.isChecked = (this as? CheckableList)?.isChecked ?: false
    }

}
