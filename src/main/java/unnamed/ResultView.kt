package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R

/**
 * A list of suggestions shown under a field while the user types in it (the classification codes of
 * an invoice line): [setValue] names the field, [setItems] shows the rows and reports the tapped one,
 * [setOnLoadMore] is called when the list is scrolled to its end, [close] hides it.
 * Rows added later to a [Subscribable] item list show on its notifyChanged.
 */
class ResultView {
    private var anchor: View? = null
    private var popup: ListPopup? = null
    private var itemsSubscription: AutoCloseable? = null
    private var onLoadMore: () -> Unit = {}

    /** The view the list is shown under; a different one closes the list shown under the old one. */
    fun setValue(anchor: Any?) {
        val view = anchor as? View ?: return
        if (view !== this.anchor) close()
        this.anchor = view
    }

    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    fun setItems(items: List<CharSequence>, onItemClick: (CharSequence) -> Unit) {
        val view = anchor ?: return
        val shown = popup ?: createPopup(view)
        itemsSubscription?.close()
        shown.setItems(items)
        itemsSubscription = (items as? Subscribable)?.subscribe {
            view.post { if (popup === shown) shown.setItems(items) }
        }
        // The field keeps its focus so the user can go on typing.
        shown.show(aboveAnchor = false, clearFocus = false, onItemClick = onItemClick)
    }

    fun close() {
        val shown = popup ?: return
        popup = null
        shown.dismiss()
    }

    private fun createPopup(view: View): ListPopup = ListPopup(view, true).also { created ->
        popup = created
        created.getContentView().findViewById<RecyclerView>(R.id.rvList)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
                }
            })
        created.setOnDismissListener {
            if (popup === created) popup = null
            itemsSubscription?.close()
            itemsSubscription = null
        }
    }
}
