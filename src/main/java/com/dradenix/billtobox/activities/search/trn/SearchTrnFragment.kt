/*
 * Provides a search screen for trade registration lookups. Setup copies the launch arguments into
 * the injected view model. Each text change stores the query and restarts a one-second timer that
 * clears the adapter and the view model's results. Observed results become list rows with address
 * and registration labels, and tapping a row returns the code and the response through the host
 * activity.
 */
package com.dradenix.billtobox.activities.search.trn

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.TrnLookupResponse
import org.koin.android.ext.android.inject
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.FragmentSearchTrnBinding
import unnamed.ItemClickListener
import unnamed.SearchTrnAdapter
import unnamed.SearchTrnViewModel
import unnamed.TrnLookupItem
import unnamed.TrnLookupRow
import unnamed.UenLabels
import unnamed.ViewTypeItem

open class SearchTrnFragment : BaseBindingFragment<FragmentSearchTrnBinding>() {
    companion object {
        val TAG: String = SearchTrnFragment::class.java.simpleName
        fun newInstance(): SearchTrnFragment = SearchTrnFragment()
    }

    override fun getViewModelBase(): BaseViewModel =
        viewModel
    override fun getFragmentTag(): String = TAG
    override val layoutId: Int = R.layout.btb_fragment_search_trn

    private lateinit var adapter: SearchTrnAdapter
    private val viewModel: SearchTrnViewModel by inject()

    /**
     * Copied from the launch arguments and returned unchanged with whichever item is tapped; it is
     * empty when the argument is absent.
     */
    private var code: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchTrnAdapter().apply {
            setListenerNullable(object : ItemClickListener {
                override fun onItemClick(view: View, item: ViewTypeItem) {
                    if (item is TrnLookupItem) {
                        (activity as? SearchTrnActivity)?.returnResult(code, item.response)
                    }
                }
            })
        }.also { binding.viewModel = it }
        binding.searchInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setQuery(s.toString())
                // Each edit cancels the pending run and schedules a new one, so typing three
                // letters 200 ms apart runs the search once, 1000 ms after the last letter.
                handler.removeCallbacks(debounceRunnable, null)
                handler.postDelayed(debounceRunnable, 1000L)
            }
        })

        observeData(viewModel.searchResults()) {
            populateResults(it)
        }

        binding.toolbar.setTitle(arguments?.getString(SearchTrnActivity.TITLE_KEY, "") ?: "")

        code = arguments?.getString(SearchTrnActivity.CODE_KEY, "") ?: ""
        viewModel.setCountry(arguments?.getString(SearchTrnActivity.COUNTRY_KEY, "") ?: "")
        viewModel.setQuery(arguments?.getString(SearchTrnActivity.SEARCH_KEY, "") ?: "")

        // The listener is already attached, so this fires afterTextChanged, which stores the same
        // query again and schedules the debounced run.
        binding.searchInput.setText(viewModel.getQuery())
    }

    override fun setupViews()
    {
        binding.searchState = viewModel
    }

    private fun populateResults(results: List<TrnLookupResponse>)
    {
        adapter.replaceAll(results.map { result ->
            TrnLookupItem(System.currentTimeMillis().toString(), result).apply {
                // The label is empty when the full address is null or empty; otherwise it is the
                // address string resource, a colon and the address.
                label = result.address?.getAddressFull().let { if (it.isNullOrEmpty()) "" else "${getString(R.string.address)}: $it" }
                // Falls back to the CBE label when the result carries no UEN type code
                detail = "${UenLabels.formatUenType(requireContext(), result.uenType?.uenTypeCode.let { if (it.isNullOrEmpty()) getString(R.string.cbe) else it })}: ${result.tradeRegistrationNumber}"
            }
        }.map { item -> TrnLookupRow(item) })
        adapter.notifyDataSetChanged()
        // Read after replaceAll, so an empty result list turns the empty state on and any row
        // turns it off.
        viewModel.emptyState.set((adapter.itemCount == 0))
    }

    private val handler = Handler()
    private val debounceRunnable = Runnable {
        runSearch()
    }

    private fun runSearch()
    {
        adapter.clear()
        viewModel.clearResults()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending debounced run, so runSearch cannot reach the adapter after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }
}
