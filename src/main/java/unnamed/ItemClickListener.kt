package unnamed

import android.view.View

/** Hears the taps on a search result row: the row's view and the item it shows. */
interface ItemClickListener {
    fun onItemClick(view: View, item: ViewTypeItem)
}
