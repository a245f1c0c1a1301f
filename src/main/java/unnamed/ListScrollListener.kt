package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the adapter's list for its next page when a scroll down brings the list within
 * [threshold] rows of its end. Only an [EndlessList] (e.g. a PagedList) loads more.
 */
class ListScrollListener(private val threshold: Int = 5) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter as? ItemListAdapter2<*> ?: return
        val total = adapter.itemCount
        if (layoutManager.findLastVisibleItemPosition() >= total - 1 - threshold) {
            (adapter.items as? EndlessList)?.loadMore()
        }
    }
}
