/*
 * A list screen for received files that passes user actions to its view model and draws the view
 * model's streams into the views. onViewCreated builds the adapter, popups and bars, routes each
 * adapter command by its type to a view-model call or a Router destination, and observes the view
 * model's streams for sort, field options, files and company visibility. onStart and onStop
 * bracket the view model's fetching. A single subscription holder backs subscribeTo,
 * addSubscription and close.
 */
package unnamed


import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dradenix.billtobox.databinding.BtbFragmentReceivedFilesBinding
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.ValueText
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivedFilesFragment :
    MainFragment(R.layout.btb_fragment_received_files), CheckBoxUpdater,
    Subscribable.CheckBoxListener, AnalyticsAware {

    /**
     * Shared by subscribeTo, addSubscription and close, so close releases every subscription made
     * through this fragment.
     */
    private val subscriptions: Subscribable.SubscriptionHolder = Subscribable.SubscriptionHolder()
    private val binding by viewBinding(BtbFragmentReceivedFilesBinding::bind)
    private val viewModel: ReceivedFilesViewModel by viewModel()

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterPopup: SearchableAdapter
    /**
     * Null until onViewCreated, so the safe call in onResume does nothing before the view exists.
     */
    private var listAdapter: ReceivedFileListAdapter? = null
    private var selectionBar: DeselectionButtonOwner? = null

    override fun onResume() {
        super.onResume()
        // The first commit adds an empty command observer here (observeCommands { }); added to the
        // screen's own (onViewCreated), it leaves that one answering the rows' taps.
        listAdapter?.let { adapter -> adapter.getListener().let { own -> adapter.setOnCommand { own(it) } } }
    }

    override fun onStart() {
        super.onStart()
        viewModel.tryFetch()
    }

    override fun onStop() {
        super.onStop()
        viewModel.retry()
    }

    override fun close() {
        subscriptions.close()
    }

    override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit) {
        subscriptions.subscribeTo(subscribable, subscription)
    }

    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        // with brings the holder's member extension into scope, so the receiver Subscribable is
        // handed to the holder unchanged.
        with(subscriptions) { this@addSubscription.addSubscription(subscription) }
    }

    override val container: ViewGroup get() = binding.layoutContainer.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listAdapter = ReceivedFileListAdapter(binding.rvList)

        val optionPopup = ListPopup(binding.btnSettings)
        val bulkSelectionBar = BulkSelectionBottomBar(binding.groupBottomBar)
        selectionBar = DeselectionButtonImpl(binding.btnDeselect, binding.txtSelection)
        filterPopup = SearchableAdapter(binding.layoutSearch.root, this@ReceivedFilesFragment)

        filterPopup.onSearchCallback = { text ->
            viewModel.search(text)
        }

        bulkSelectionBar.setOnItemClick { desc ->
            viewModel.execute(desc as DescriptionText)
        }

        // Commands are matched by runtime type, and anything unmatched falls through to the empty
        // else branch.
        listAdapter?.setOnCommand { cmd ->
            when (cmd) {
                is LoadMoreEvent -> viewModel.addMore()

                is LoadState -> {
                    binding.txtEmpty.setVisibleOrGone(cmd.isEmpty)
                }

                is CheckedChangeCmd<*> -> {
                    viewModel.fetchBulkSelectionItems()
                    // The flag is true while at least one row is checked; the block installs the
                    // deselect click that calls retry.
                    selectionBar?.updateMargin(cmd.checkedList.isNotEmpty()) {
                        setOnClickListener { viewModel.retry() }
                    }
                }

                is ItemClickEvent -> {
                    val i = cmd.item
                    val checkable = i as? Checkable3
                    // Items that are not Checkable3 get an empty file name for the viewer title.
                    val name = checkable?.fileName ?: ""
                    when (i) {
                        is HasUrl -> if (i.url is ActivityProvider) {
                            when ((i.url as ActivityProvider).activity) {
                                FileType.XML ->
                                    Router.open(
                                        navigationHost(),
                                        Routing.ViewXml(i.url.toString(), name)
                                    )

                                FileType.PDF ->
                                    Router.open(
                                        navigationHost(),
                                        Routing.ViewPDF(i.url.toString(), name)
                                    )

                                FileType.Image ->
                                    Router.open(
                                        navigationHost(),
                                        Routing.ViewImage(i.url.toString(), name)
                                    )

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }

                is OpenItemEvent -> {
                    when (val value = cmd.item) {
                        is DocumentItem -> {
                            val docRef = value.docRef
                            // isPurchase true gives ArchiveType.Purchase; false gives
                            // ArchiveType.Sale.
                            val type = if (value.isPurchase) ArchiveType.Purchase else ArchiveType.Sale
                            val status = value.status.toString()
                            val statusLabel = value.displayStatus
                            // Items that are not StatusLabelled pass an empty alert label.
                            val statusAlert = (value as? StatusLabelled)?.displayStatusLabel ?: ""
                            Router.open(
                                this,
                                Routing.DocumentDetails(
                                    docRef, true, type, status,
                                    displayStatusLabel = statusAlert,
                                    displayStatus = statusLabel
                                ),
                            )
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        bulkSelectionBar.setOnItemClick { action -> viewModel.execute(action as DescriptionText) }

        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is hidden at once rather than when the reload finishes.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }

        binding.btnSettings.setOnClickListener {
            optionPopup.show { viewModel.applyFieldOption(it as ValueText) }
        }

        binding.btnArchive.setOnClickListener {
            (activity as? ArchiveHost)?.onNavigationClick(this@ReceivedFilesFragment)
        }

        binding.btnSelectCompany.setOnClickListener { Router.open(navigationHost(), Routing.SelectCompany()) }
        binding.btnSort.setOnClickListener { viewModel.sortBy(SortField.Sender) }

        observeIgnoringValues(viewModel.bulkSelectItems) { bulkSelectionBar.submit(it) }

        observeIgnoringValues(viewModel.sortState) {
            // Sender sorted "desc" shows ic_sort_desc, and Sender with any other order string
            // shows ic_sort_asc. Every other field shows ic_sort_balance.
            binding.imgSort.setImageResource(
                when (it.field) {
                    SortField.Sender ->
                        when (it.order) {
                            "desc" -> R.drawable.ic_sort_desc
                            else -> R.drawable.ic_sort_asc
                        }

                    else -> R.drawable.ic_sort_balance
                }
            )
        }

        observeIgnoringValues(viewModel.fieldOptions) { list ->
            if (list is Subscribable && list is ReadOnlyCollection)
                list.addSubscription {
                    // A current item that is not a ValueText clears the label to an empty string.
                    binding.txtSelectedOption.text = (list.getCurrent() as? ValueText)?.label ?: ""
                }
            // The first option is applied before the popup gets its items, and first() throws on
            // an empty list, so this stream expects at least one option.
            viewModel.applyFieldOption(list.first())
            optionPopup.setItems(list)
        }

        observeIgnoringValues(viewModel.receivedFiles) {
            // The cast is unchecked, so a wrong element type shows up only when the adapter reads
            // an item.
            listAdapter?.setDataSource(@Suppress("UNCHECKED_CAST") (it as List<ReceivedFileItem>))
            when (it) {
                is Checkable2 -> updateCheckBox(binding.checkbox, it)
                else -> {}
            }
        }

        observeIgnoringValues(viewModel.hasMoreCompany) {
            // True shows the company picker button; false removes it from layout.
            binding.btnSelectCompany.setVisibleOrGone(it)
        }


        binding.txtEmpty.text = getString(R.string.no_documents_to_log)
    }
}
