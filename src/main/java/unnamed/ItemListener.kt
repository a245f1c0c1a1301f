package unnamed

import android.view.View

/** What a ViewTypeAdapter's rows report: the row's action, or a request for its details. */
interface ItemListener {
    fun onItemAction(view: View, item: ViewTypeItem)

    fun onItemDetails(view: View, item: ViewTypeItem)
}
