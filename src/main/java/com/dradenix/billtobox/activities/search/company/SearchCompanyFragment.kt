/*
 * Lets the user type a company search and shows the view model's results as clickable rows. Each
 * text change stores the text in the view model and reschedules a runnable one second out, which
 * clears the adapter and calls search. Observed results become row wrappers with an address line
 * and one line per non-blank identifier. Tapping a row hands its response to the hosting
 * SearchCompanyActivity. Title, country and initial text come from the fragment arguments.
 */
package com.dradenix.billtobox.activities.search.company

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity.Companion.COUNTRY_KEY
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity.Companion.SEARCH_KEY
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity.Companion.TITLE_KEY
import org.koin.android.ext.android.inject
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.CompanyAdapter
import unnamed.CompanyIdentificationHelper
import unnamed.CompanyRowItem
import unnamed.ItemClickListener
import unnamed.CompanyRowWrapper
import unnamed.SearchCompanyBinding
import unnamed.SearchCompanyViewModel
import unnamed.ViewTypeItem

open class SearchCompanyFragment : BaseBindingFragment<SearchCompanyBinding>() {
    companion object {
        private val TAG = SearchCompanyFragment::class.java.simpleName
        fun getLogTag(): String {
            return TAG
        }
        fun createFragment(): SearchCompanyFragment {
            return SearchCompanyFragment()
        }
    }

    private val vm: SearchCompanyViewModel by inject()
    private lateinit var adapter: CompanyAdapter

    override val layoutId: Int
        get() = R.layout.btb_fragment_search_company

    /**
     * This handler runs the delayed search, and onDestroyView empties it so that no search fires
     * after the view is gone.
     */
    private val handler = Handler()
    private val searchRunnable = Runnable {
        refreshAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A null token removes every pending callback and message, including a scheduled search.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getViewModelBase(): BaseViewModel {
        return vm
    }

    override fun setupViews() {
        requireBinding().vm = vm
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CompanyAdapter().apply {
            listenerNullable = object : ItemClickListener {
                override fun onItemClick(view: View, item: ViewTypeItem) {
                    // Other item types are ignored. If the host is not a SearchCompanyActivity,
                    // the safe cast yields null and the click does nothing.
                    if (item is CompanyRowItem) {
                        (activity as? SearchCompanyActivity)?.finishWithItem(item.response)
                    }
                }
            }
        }
        requireBinding().adapter = adapter
        binding.searchInput.addTextChangedListener(
            object: TextWatcher{
                override fun afterTextChanged(editable: Editable?) {
                    vm.searchText = editable.toString()
                    // Restart the search only after typing has paused for a second
                    handler.removeCallbacks(searchRunnable, null)
                    handler.postDelayed(searchRunnable, 1000)
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            }
        )

        observeData(vm.results) { results ->
            val items = mutableListOf<ViewTypeItem>()
            for (result in results) {
                // A missing country is looked up as an empty string.
                val country = result.country ?: ""
                var identifiers: MutableList<Pair<String, String>> = mutableListOf()

                for (idKey in CompanyIdentificationHelper.INSTANCE.getSupportedIdentifications(country)) {
                    // Each key is asked for separately and only its first value is kept, trimmed.
                    // Null or blank values add no line.
                    CompanyIdentificationHelper.INSTANCE.getIdentificationValues(listOf(idKey), result).getOrNull(0)?.trim()?.let {
                        if (it.isNotBlank()) {
                            // The supported keys come from the result's own country, but the label
                            // uses vm.country.
                            identifiers.add(Pair(
                                CompanyIdentificationHelper.INSTANCE.getIdentificationLabel(requireContext(), idKey, vm.country), it)
                            )
                        }
                    }
                }

                // A null or empty id falls back to the current time in milliseconds as the row id.
                val row = CompanyRowItem(result.id.takeUnless { it.isNullOrEmpty() } ?: System.currentTimeMillis().toString(), result)
                // For example, this gives "Address: <fullAddress>" with the localized label, or an
                // empty string when there is no address.
                row.address = if (result.fullAddress.isNullOrEmpty()) "" else "${getString(R.string.address)}: ${result.fullAddress}"
                // Produces one "label: value" line per identifier, joined by newlines, or an empty
                // string when there are none.
                row.identifiers = (identifiers.joinToString("\n") {
                    "${it.first}: ${it.second}"
                })

                items.add(CompanyRowWrapper(row))
            }
            adapter.apply {
                replaceAll(items)
                notifyDataSetChanged()
                // The empty state is read from the adapter's count after the replace.
                vm.emptyState.set(itemCount == 0)
            }
        }

        binding.titleText.text = arguments?.getString(TITLE_KEY, "") ?: ""
        binding.closeButton.setOnClickListener { v ->
            onCloseClicked(v)
        }

        vm.country = arguments?.getString(COUNTRY_KEY, "") ?: ""
        vm.searchText = arguments?.getString(SEARCH_KEY, "") ?: ""
        // Setting the text fires the watcher, so the initial search runs one second later, even
        // for empty text.
        binding.searchInput.setText(vm.searchText)
    }

    private fun onCloseClicked(v: View) {
        requireActivity().finish()
    }

    private fun refreshAdapter() {
        // Empties the list before asking for new results, which arrive through the vm.results
        // observer.
        adapter.clear()
        vm.search()
    }
}
