/*
 * Lets the product catalog list load more as the user scrolls: when the endless-scroll callback
 * fires, the fragment's presenter is asked for the page after the one reported.
 */
package com.dradenix.billtobox.activities.products

import androidx.recyclerview.widget.RecyclerView
import unnamed.EndlessScrollListener

internal class PaginationScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val fragment: ProductsCatalogSelectionFragment
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView?
    ) {

        // Only set when the last catalog result filled a whole page.
        if (fragment.allLoaded) {
            fragment.presenter.loadPage(fragment.searchQuery, page + 1)
        }
    }
}
