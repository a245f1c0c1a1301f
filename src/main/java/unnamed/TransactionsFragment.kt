/*
 * Shows a paged, searchable list of one account's bank movements. Edits to the search field are
 * debounced through a Handler into runSearch, which resets paging to page 1 and asks the view
 * model to load movements; the sort toggle starts the same reload immediately. Results come back
 * through the observed movements data into onMovementsLoaded, which wraps each Movement in a list
 * item, clears the adapter and sets the empty message on page 1, then advances the page counter.
 * The endless scroll listener asks for more while the adapter holds fewer items than the view
 * model's total count. A popup menu switches searchType between counterparty and reference.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.bank.Movement
import org.koin.android.ext.android.inject

class TransactionsFragment: BaseBindingFragment<TransactionsBinding>() {

    private val viewModel: TransactionsViewModel by inject()
    override fun getViewModelBase(): BaseViewModel {
        return viewModel
    }

    companion object {
        val TAG = TransactionsFragment::class.java.simpleName
        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }

    /**
     * Filled from the "accountId" argument in onViewCreated, falling back to an empty string when
     * the argument is absent.
     */
    private var accountId = ""
    /**
     * Next page to request: onMovementsLoaded adds one after each non-null result and runSearch
     * sets it back to 1, so after the first two loads it is 3.
     */
    private var page = 1
    private var searchType = SearchType.Counterparty
    /**
     * Sent with every load; onSortToggleClick flips it between "asc" and "desc".
     */
    private var sortOrder = "desc"

    private lateinit var adapter: TransactionsAdapter

    private val handler = Handler()
    /**
     * Used as the single token for posting and removing the debounced search.
     */
    private val searchRunnable = Runnable {
        runSearch()
    }
    private var scrollListener: EndlessScrollListener? = null

    override fun getFragmentTag(): String {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.btb_transactions_statements_transactions
    }
    override fun setupViews() {
        dataBinding.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TransactionsAdapter().apply {
            setListenerNullable(object : ItemClickListener {
                override fun onItemClick(view: View, item: ViewTypeItem) {}
            })
        }
        dataBinding.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        // onLoadMore ignores nextPage and requests the fragment's own page counter, so requests
        // follow onMovementsLoaded; nothing is requested once the adapter count reaches
        // viewModel.totalCount.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(nextPage: Int, totalItemsCount: Int, recyclerView: RecyclerView?) {
                if (adapter.getItemCount() < viewModel.totalCount) {
                    viewModel.loadMovements(page, accountId, binding.etSearch.text.toString(), sort = sortOrder)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.clearButton.setOnClickListener { view -> onClearSearchClick(view) }
        binding.sortButton.setOnClickListener { view -> onSortButtonClick(view) }
        binding.sortToggle.setOnClickListener { view -> onSortToggleClick(view) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, position: Int, charNumber: Int, charNumber1: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence?, position: Int, charNumber: Int, charNumber1: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Debounce: search only once typing has paused
                handler.removeCallbacks(searchRunnable, null)
                // Each edit cancels the pending search and reposts it 1000 ms later, so typing
                // "abc" quickly leads to a single runSearch for "abc".
                handler.postDelayed(searchRunnable, 1000L)
            }
        })

        observeData(viewModel.movements) { movements ->
            onMovementsLoaded(movements)
        }

        accountId = arguments?.getString("accountId", "") ?: ""
        updateSortLabel()
        // The first load passes no query, leaving that argument to the view model's default.
        viewModel.loadMovements(page, accountId, sort = sortOrder)
    }

    private fun onClearSearchClick(view: View) {
        binding.etSearch.setText("")
    }

    private fun onSortButtonClick(view: View) {
        showPopupMenu(view)
    }

    private fun showPopupMenu(view: View) {
        val popupView: View = LayoutInflater.from(requireContext()).inflate(R.layout.btb_transactions_popup_menu_layout, null)
        val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(context?.getDrawable(R.drawable.btb_rounded_corners_white))
        popupWindow.elevation = 10f
        val menuRadioGroup: RadioGroup = popupView.findViewById(R.id.menuRadioGroup)
        // The radio button is checked before the listener is attached further down, so this
        // preselection does not call onSortMenuChecked.
        when (searchType) {
            SearchType.Counterparty -> menuRadioGroup.check(R.id.menuCounterparty)
            SearchType.Reference -> menuRadioGroup.check(R.id.menuReference)
        }
        tintRadioButton(popupView.findViewById(R.id.menuCounterparty))
        tintRadioButton(popupView.findViewById(R.id.menuReference))
        popupView.findViewById<RadioGroup>(R.id.menuRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            onSortMenuChecked(popupWindow, group, checkedId)
        }
        popupWindow.showAsDropDown(view, 0, 10)
    }

    private fun tintRadioButton(radioButton: AppCompatRadioButton) {
        ViewColorHelper().setButtonTint(null, radioButton, ContextCompat.getColor(requireContext(), R.color.btb_gray_unchecked), ResourceProvider.getInstance().getDimension(R.color.btb_primary))
    }

    private fun onSortToggleClick(view: View) {
        sortOrder = if (sortOrder == "asc") "desc" else "asc"
        // Runs the search directly instead of posting it, so the toggle skips the 1000 ms delay
        // and reloads from page 1 with the new order.
        searchRunnable.run()
    }

    /**
     * Changes only the search type and its label; no reload is started here.
     */
    private fun onSortMenuChecked(popupWindow: PopupWindow, group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.menuCounterparty) {
            searchType = SearchType.Counterparty
        } else if (checkedId == R.id.menuReference) {
            searchType = SearchType.Reference
        }
        updateSortLabel()
        popupWindow.dismiss()
    }

    private fun updateSortLabel() {
        binding.sortLabel.text = when (searchType) {
            SearchType.Counterparty -> getString(R.string.counterparty)
            SearchType.Reference -> getString(R.string.reference)
        }
        // Existing items take the new search type without a reload; elements that are not
        // TransactionItem are skipped by the safe cast.
        adapter.forEachElement { e ->
            (e as? TransactionItem)?.setSearchType(searchType)
        }
    }

    private fun onMovementsLoaded(movements: List<Movement>?) {
        // A null result is ignored and leaves page unchanged.
        if (movements == null) {
            return
        }
        val transactions: ArrayList<ViewTypeItem> = ArrayList<ViewTypeItem>()
        for (movement in movements) {
            transactions.add(TransactionListItem(TransactionItem(accountId, movement, searchType)))
        }
        // On page 1 the adapter is cleared and the empty message is picked: no items with search
        // text gives no_search_available, no items without text gives no_transaction_available,
        // otherwise an empty string.
        if (page == 1) {
            adapter.clear()
            val hasSearch = binding.etSearch.text.toString().length > 0
            viewModel.emptyMessage.set(if (transactions.isEmpty()) getString(if (hasSearch) R.string.no_search_available else R.string.no_transaction_available) else "")
        }

        adapter.replaceAll(transactions)
        adapter.notifyDataSetChanged()
        // Advances after every non-null result, including an empty list.
        page += 1
    }

    private fun runSearch() {
        val query = binding.etSearch?.text?.toString()
        // The clear button shows only for non-blank text, so a query of "  " hides it.
        binding.clearButton?.visibility = if (query != null && !query.isBlank()) View.VISIBLE else View.GONE

        page = 1
        // Resets the scroll listener's own paging state together with page so endless loading
        // starts over.
        scrollListener?.reset()
        viewModel.loadMovements(page, accountId, query ?: "", sort = sortOrder)
    }

    override fun onDestroyView() {
        // Drops any pending debounced search so runSearch cannot reach the binding after the view
        // is gone.
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }
}
