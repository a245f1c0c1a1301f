/*
 * Shows a searchable, paged product catalog in a list and returns the products the user selects to
 * the hosting activity. The presenter, obtained from Koin, loads pages and exposes the catalog and
 * confirmation streams. Each catalog result is turned into rows, skipping ids already in the
 * adapter, and the add button follows whether any row is selected. Typing updates the presenter's
 * query, and after a one-second pause the list is cleared and page 1 is reloaded. On confirmation
 * the selected products go back as a parcelable list in the result intent, and the activity
 * finishes.
 */
package com.dradenix.billtobox.activities.products

import com.dradenix.billtobox.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.data.company.ProductsCatalog
import org.koin.android.ext.android.get
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.EndlessScrollListener
import unnamed.AppSession
import unnamed.ProductCatalogItem
import unnamed.ProductCatalogViewType
import unnamed.ProductsCatalogAdapter
import unnamed.ProductsCatalogSelectionBinding
import unnamed.ProductsCatalogSelectionPresenter
import unnamed.ViewTypeItem
import unnamed.ViewTypeListener

class ProductsCatalogSelectionFragment : BaseBindingFragment<ProductsCatalogSelectionBinding>() {

    companion object {
        val TAG = ProductsCatalogSelectionFragment::class.java.simpleName

        fun newInstance() = ProductsCatalogSelectionFragment()
    }

    override fun getFragmentTag(): String = TAG

    private lateinit var adapter: ProductsCatalogAdapter
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Read by PaginationScrollListener; true only when the last batch of new rows was a full page.
     */
    internal var allLoaded = false
    private val handler = Handler()
    /**
     * Query used for paging, so later pages stay on the same search.
     */
    internal var searchQuery = ""
    internal val presenter by lazy<ProductsCatalogSelectionPresenter> {
        get()
    }
    /**
     * Kept as one instance so removeCallbacks can cancel a pending search.
     */
    private val searchRunnable = Runnable { runSearch() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnAdd.applyButtonType(getString(R.string.add_product))

        adapter = ProductsCatalogAdapter().apply {
            setListener(object : ViewTypeListener {

                override fun onItemClick(
                    view: View,
                    item: ViewTypeItem
                ) {
                    updateAddButton()
                }

                override fun onItemLongClick(
                    view: View,
                    item: ViewTypeItem
                ) {
                }
            })
        }
        requireBinding().adapter = adapter

        // If the RecyclerView has no layout manager yet, no paging listener is attached and only
        // page 1 is ever loaded.
        binding.recyclerView.layoutManager?.let {

            val listener = PaginationScrollListener(it, this)
            binding.recyclerView.addOnScrollListener(listener)

            scrollListener = listener
        }

        binding.searchField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                presenter.setSearchQuery(s.toString())

                // Debounce the search while typing
                handler.removeCallbacks(searchRunnable, null)
                // Each keystroke cancels the pending search and reschedules it, so typing "a",
                // "b", "c" within a second runs a single search.
                handler.postDelayed(searchRunnable, 1000)
            }
        })

        observeDataNonNull(presenter.catalog()) {
            onCatalogLoaded(it)
        }

        observeDataNonNull(presenter.selectionConfirmed()) {
            onSelectionConfirmed(it)
        }

        // Starts from the last stored query, so the first load uses it instead of an empty search.
        searchQuery = localStorage.lastSearchQuery().orEmpty()

        presenter.loadPage(searchQuery, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops any pending search so runSearch cannot touch the adapter or binding after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getViewModelBase(): BaseViewModel = presenter

    override fun setupViews() {
        requireBinding().viewModel = presenter
    }

    override val layoutId get() = R.layout.btb_fragment_products_catalog_selection

    internal fun updateAddButton() {
        // Enabled only while at least one row's selected state is true.
        binding.btnAdd.isEnabled = adapter.containsElement(SelectedPredicate)
    }

    private fun onCatalogLoaded(catalog: ProductsCatalog) {
        val items = mutableListOf<ViewTypeItem>().apply {

            val community = AppSession.tokenStore.getCommunitySettings()
            // This flag is false when no community settings are available.
            val magabuEnabled = community?.productsUnitOfMeasureEnabled ?: false

            catalog.items.forEach {

                val key = it.id.toString()

                // Ids already present in the adapter are skipped, so a page that repeats rows adds
                // no duplicates.
                if (adapter.indexOfId(key) == -1) {
                    add(
                        ProductCatalogViewType(
                            ProductCatalogItem(
                                key,
                                it.toProductCatalog(),
                                presenter.newSelectionField(),
                                magabuEnabled
                            )
                        )
                    )
                }
            }
        }

        // The flag counts only new rows: with itemsPerPage 20, 20 new rows set it to true and
        // allow another page, while 12 new rows set it to false.
        allLoaded = catalog.itemsPerPage == items.size

        adapter.replaceAll(items)
        adapter.notifyDataSetChanged()

        // The presenter's add option is on only when the list ends up empty.
        presenter.addEnabled().set(adapter.itemCount == 0)

        updateAddButton()
    }

    private fun onSelectionConfirmed(value: Boolean?) {
        // A null emission throws here.
        val confirmed = value!!

        if (confirmed) {
            val products = ArrayList<ProductCatalog>()
            // The collector appends every selected row's product to products in adapter order.
            adapter.forEachElements(SelectedItemCollector(products))

            requireActivity().setResult(Activity.RESULT_OK,
                Intent().apply {
                    putParcelableArrayListExtra(ProductsCatalogSelectionActivity.EXTRA_PRODUCTS_CATALOG, products)
                })

            requireActivity().finish()
        }
    }

    private fun runSearch() {
        // The rows are cleared first, so page 1 of the new query replaces the old results instead
        // of being filtered against their ids.
        adapter.clear()

        // the query typed (stored by the presenter) is the one searched and paged on
        searchQuery = localStorage.lastSearchQuery().orEmpty()
        presenter.loadPage(searchQuery, 1)
    }
}
