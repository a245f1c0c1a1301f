package unnamed

import android.view.View

/** Taps on the rows of a list of [ViewTypeItem]s. */
interface ViewTypeListener {
    fun onItemClick(view: View, item: ViewTypeItem)

    fun onItemLongClick(view: View, item: ViewTypeItem)
}
