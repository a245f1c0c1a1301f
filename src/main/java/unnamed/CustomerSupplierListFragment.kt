/*
 * Shows a paged, searchable list of customers or suppliers, chosen by the party type in the
 * fragment arguments, with bulk selection. The adapter sends every user and loading event as a
 * command to one handler in onViewCreated, which opens edit screens, pages, swaps the header
 * between search and selected-count states and sets the empty text. View-model streams feed the
 * adapter its list, the bulk bar its actions and the search field its reset. Subscriptions made
 * for the select-all checkbox are kept in one holder and released together by close().
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.databinding.FragmentCustomerSupplierListBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CustomerSupplierListFragment :
    AppFragment(R.layout.fragment_customer_supplier_list), Subscribable.CheckBoxListener,
    ActiveDocView, DeselectButtonOwner, AnalyticsAware {

    private val binding: FragmentCustomerSupplierListBinding by viewBinding(FragmentCustomerSupplierListBinding::bind)
    /**
     * The party type is passed in when the view model is created, so the arguments must be
     * readable by the first access.
     */
    private val viewModel by viewModel<CustomerSupplierListViewModel> { parametersOf(getCustomerType()) }

    private val args by lazyFragmentArguments { Routing.CustomerSupplierList() }
    private lateinit var listAdapter: CustomerSupplierAdapter
    private lateinit var searchState: SearchState

    override fun onDestroyView() {
        super.onDestroyView()
        // Replaces the command handler with a no-op, so commands arriving after the view is gone
        // no longer reach code that touches binding.
        listAdapter.setOnCommand { }
    }

    override fun onPause() {
        super.onPause()
        viewModel.closeDialog()
    }

    private val subscriptions = Subscribable.SubscriptionHolder()
    /**
     * Routes every subscription through the shared holder so that close() can release them all at
     * once.
     */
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
        // The messages a saved customer's form left (its drafts' channels, its update) show once,
        // on the customers' list; the supplier's list drops them.
        get<PendingActionRepository>().removeAny<ChannelUpdateAction>()?.takeIf { getCustomerType() == PartyType.Customer }
            ?.let { get<WarningMessageProvider>().showMessages(it.messages().asList()) }
        // Fetches on each resume, not only on first creation.
        viewModel.tryFetch()
    }

    private fun getCustomerType(): PartyType {
        return args.type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = CustomerSupplierAdapter()
        val bulkBar = BulkSelectionBottomBar(binding.groupBottomBar)
        searchState = SearchState(viewLifecycleOwner)
        val selectionState = SelectedItemCountState(topMarginRes = 0, paddingTopRes = 0)
        listAdapter.setOnCommand { command ->
            when (command) {
                is ItemClickEvent -> {
                    val item = command.getItem() as? PartyItem
                    // Yields an empty id when the clicked item is not a PartyItem, and the edit
                    // screen is still opened with it.
                    val id = item?.id.toStringOrEmpty()
                    val router = if (getCustomerType() == PartyType.Customer) {
                        Routing.EditCustomerRouting(id)
                    } else {
                        Routing.EditSupplierRouting(id)
                    }
                    Router.open(this, router)
                }
                is LoadMoreEvent -> {
                    viewModel.loadMore()
                }
                is CheckedChangeCmd<*> -> {
                    // When the list goes from three checked rows to none, the header switches from
                    // a count of 3 back to the search field.
                    viewModel.fetchSelections()
                    binding.groupSearch.setState(
                        if (command.checkedList.isEmpty()) {
                            searchState
                        } else {
                            selectionState.setItemCount(command.checkedList.size)
                            selectionState
                        }
                    )
                    // The deselect button is shifted only while something is checked, and its
                    // click clears the whole selection.
                    deselectButton?.updateMargin(command.checkedList.isNotEmpty()) {
                        setOnClickListener {
                            viewModel.deselectAll()
                        }
                    }
                }
                is LoadState -> {
                    if (command.isEmpty) {
                        // A blank query means the list has no parties at all, so the text depends
                        // on the type; otherwise the search simply had no match.
                        binding.txtEmpty.text = if (searchState.isQueryBlank) {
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
                    binding.txtEmpty.setVisibleOrGone(command.isEmpty)
                }
            }
        }

        searchState.onSearchCallback = { searchText ->
            viewModel.search(searchText)
        }

        bulkBar.setOnItemClick { action ->
            viewModel.execute(action)
        }

        viewModel.run {
            // The explicit this picks the view model's selection state, not the local
            // selected-count header declared above.
            observe(this.selectionState) { pagedList ->
                pagedList.bindTo()
                // Each new paged list is first wired to the select-all checkbox and then handed to
                // the adapter.
                listAdapter.setDataSource(pagedList)
            }
            observe(messages) { message ->
                (activity as? BaseActivity)?.showMessage(getString(R.string.btb_app_name), message.toString(), false)
            }
            observe(items) { descriptionTextList ->
                bulkBar.submit(descriptionTextList.filterNotNull())
                // While the bulk bar is showing, the tab bar is hidden, so the two never show at
                // the same time.
                if (bulkBar.isContainerVisible) {
                    (activity as? TabNavigationActivity)?.bottomNavigation()?.setVisibleOrGone(false)
                } else {
                    (activity as? TabNavigationActivity)?.bottomNavigation()?.setVisibleOrGone(true)
                }
            }
            observe(resultSignalValue) {
                // A result signal from the view model empties the search field.
                searchState.clear()
            }
        }

        // The search field is the starting header until a row is checked.
        binding.groupSearch.setState(searchState)
        binding.recyclerView.adapter = listAdapter
    }

    // Wires the select-all checkbox to the list and keeps its checked state in sync.
    private fun PagedList2<PartyItem>.bindTo() {
        binding.checkboxSelectAll.setOnClickListener {
            onBottomBarClick()
        }

        (this as? Subscribable)?.let {
            // Only lists that are Subscribable push changes; for others the checkbox is set just
            // once, below.
            it.addSubscription {
                updateCheckbox()
            }
        }

        // Syncs the checkbox at once, before any change notification arrives.
        updateCheckbox()
    }

    override fun subscribeTo(
        subscribable: Subscribable?,
        subscription: () -> Unit,
    ) {
        // Goes through the same holder as addSubscription, so close() also covers these
        // subscriptions.
        subscriptions.subscribeTo(subscribable, subscription)
    }

    private fun PagedList2<PartyItem>.onBottomBarClick() {
        // Lists that are not Refreshable ignore the tap.
        if (this is Refreshable) {
            refresh()
        }
    }

    private fun PagedList2<PartyItem>.updateCheckbox() {
        // A list that is not Checkable2 always leaves the checkbox unchecked.
        binding.checkboxSelectAll.isChecked = (this as? Checkable2)?.isChecked ?: false
    }

}
