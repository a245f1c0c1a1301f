/*
 * Shows a paged, searchable and sortable list of bank statements for the IBAN given in the
 * fragment arguments. The date fields default to one month ago through today. Changing a date,
 * toggling the sort or typing a search (debounced by one second) goes through applySearch, which
 * restarts at page 1 and asks the view model for statements. Results arrive through the statements
 * observable in onStatementsLoaded, which clears the adapter and sets the empty message only for
 * page 1, then advances page. Scrolling loads further pages while the adapter holds fewer items
 * than totalCount, and tapping a statement opens its detail activity with its id.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.transactionsStatements.statements.StatementDetailActivity
import com.dradenix.billtobox.data.bank.Statement
import org.koin.android.ext.android.inject
import java.util.Calendar

class StatementsFragment : BaseBindingFragment<TransactionsStatementsBinding>() {
    private val viewModel: StatementsViewModel by inject()
    private lateinit var adapter: StatementsAdapter
    /**
     * Both dates are read from the date fields' valueCode and are empty when a field has no value.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    private var iban: String = ""
    /**
     * The next 1-based page to request. It is reset to 1 by applySearch and incremented after each
     * delivered result.
     */
    private var page = 1
    /**
     * Holds either "desc" or "asc"; onSortClick flips it.
     */
    private var sortOrder = "desc"

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    /**
     * One shared runnable lets removeCallbacks cancel a pending debounced search.
     */
    private val searchRunnable = Runnable {
        applySearch()
    }
    private var scrollListener: EndlessScrollListener? = null

    override fun getFragmentTag(): String
        = TAG
    override val layoutId: Int
        get() = R.layout.btb_transactions_statements_statements


    override fun getViewModelBase(): BaseViewModel
        = viewModel

    override fun setupViews() {
        requireBinding().viewState = viewModel

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val currentDate = Calendar.getInstance()
        binding.toDateField.setup(requireContext(), getString(R.string.to), "")
        binding.toDateField.setTitleDescription("to")
        // The same Calendar is used for both dates, so the to date must be set before add moves it
        // back a month. For example, 15 March becomes the to date and 15 February the from date.
        binding.toDateField.setDate(currentDate)
        binding.toDateField.setPageBackground(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.btb_pageBackgroundColor)))
        binding.toDateField.setContentBackground(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.btb_white)))
        binding.toDateField.setOnDateSelectedListener { v ->
            toDate = binding.toDateField.valueCode.orEmpty()
            // A date change searches at once instead of going through the text debounce.
            searchRunnable.run()
        }

        binding.fromDateField.setup(requireContext(), getString(R.string.from), "")
        binding.fromDateField.setTitleDescription("from")
        currentDate.add(Calendar.MONTH, -1)
        binding.fromDateField.setDate(currentDate)
        binding.fromDateField.setPageBackground(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.btb_pageBackgroundColor)))
        binding.fromDateField.setContentBackground(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.btb_white)))
        binding.fromDateField.setOnDateSelectedListener { v ->
            fromDate = binding.fromDateField.valueCode.orEmpty()
            searchRunnable.run()
        }
        binding.sort.setOnClickListener {
            onSortClick(it)
        }

        adapter = StatementsAdapter().apply {
            setListenerNullable(object : ItemClickListener {
                override fun onItemClick(view: View, item: ViewTypeItem) {
                    if (item is StatementItemViewModel) {
                        startActivity(Intent(requireContext(), StatementDetailActivity::class.java).apply {
                            putExtra("id", item.statement.id)
                        })
                    }
                }
            })
        }
        binding.list.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        // Loads the next page while the adapter holds fewer items than the server reports
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Example: with totalCount 45 and 20 adapter items, the fragment's own page
                // counter is requested, not the listener's page argument, together with the
                // current search text and sort.
                if (adapter.itemCount < viewModel.totalCount) {
                    viewModel.loadStatements(
                        fromDate,
                        toDate,
                        iban,
                        this@StatementsFragment.page,
                        binding.etSearch.text.toString(),
                        sortOrder = sortOrder
                    )
                }
            }
        }
        binding.list.addOnScrollListener(scrollListener!!)

        binding.ivClear.setOnClickListener {
            onClearClick(it)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change cancels the pending search and posts it again 1000 ms later,
                // so quickly typing "abc" causes a single search.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 1000)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        observeData(viewModel.statements) {
            it?.let { onStatementsLoaded(it) }
        }
        // The first load reads iban and both date codes only after the fields are configured, and
        // sends no search text.
        iban = arguments?.getString("iban").orEmpty()
        fromDate = binding.fromDateField.valueCode.orEmpty()
        toDate = binding.toDateField.valueCode.orEmpty()
        viewModel.loadStatements(fromDate, toDate, iban, page, sortOrder = sortOrder)
    }

    private fun onSortClick(view: View?) {
        // Starting from "desc", the first tap gives "asc", and the search restarts at page 1 with
        // the new order.
        sortOrder = if (sortOrder == "asc") "desc" else "asc"
        searchRunnable.run()
    }

    private fun onClearClick(it: View?) {
        // Setting empty text fires the TextWatcher, so a debounced search with no query follows.
        binding.etSearch.setText("")
    }

    private fun onStatementsLoaded(list: List<Statement>) {
        val statementList = mutableListOf<StatementItem>()
        list.forEach { statement ->
            statementList.add(StatementItem(StatementItemViewModel(statement.id, statement)))
        }
        // Page 1 means a fresh query, so old rows are cleared. The empty message is set only then:
        // no_search_available when search text exists, no_statement_available otherwise, and blank
        // when rows arrived.
        if (page == 1) {
            adapter.clear()
            val isSearchActive = binding.etSearch.text.toString().isNotEmpty()
            viewModel.emptyMessage.set(
                if (statementList.isEmpty()) getString(if (isSearchActive) R.string.no_search_available else R.string.no_statement_available) else ""
            )
        }
        adapter.replaceAll(statementList)
        adapter.notifyDataSetChanged()
        // The increment happens after every delivery, so the next onLoadMore asks for the
        // following page.
        page++
    }

    private fun applySearch() {
        val searchQuery = binding.etSearch.text.toString()
        binding.ivClear.visibility = if (searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
        page = 1
        // The scroll listener's state is reset together with page so that pagination restarts
        // cleanly for the new query.
        scrollListener?.reset()
        viewModel.loadStatements(fromDate, toDate, iban, page, searchQuery, sortOrder = sortOrder)
    }

    override fun onDestroyView() {
        // Cancels a pending debounced search so it cannot run against a destroyed view.
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    companion object {
        private val TAG = StatementsFragment::class.java.simpleName
        fun newInstance() = StatementsFragment()
        fun getTag() = TAG
    }
}
