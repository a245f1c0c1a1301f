package unnamed

import android.view.View

/** Keeps the item a list row shows on its view, so what is on screen can be told by its item. */
object ViewTagger {
    @JvmStatic
    fun tag(view: View, item: Any?) {
        view.tag = item
    }
}
