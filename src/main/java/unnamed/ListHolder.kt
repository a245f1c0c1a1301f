package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The rows of a container that a holder fills for each item it binds: rows are made once and kept
 * for the next item, surplus ones removed.
 */
class ListHolder(private val container: ViewGroup) {

    /**
     * Shows [count] rows from child [position] on: the rows already there are reused, missing ones
     * made by [create]; each is then given its index through [bind].
     */
    fun bindRows(count: Int, position: Int = 0, create: () -> View, bind: (Int, View) -> Unit) {
        while (container.childCount > position + count) container.removeViewAt(container.childCount - 1)
        while (container.childCount < position + count) container.addView(create())
        for (index in 0 until count) bind(index, container.getChildAt(position + index))
    }
}
