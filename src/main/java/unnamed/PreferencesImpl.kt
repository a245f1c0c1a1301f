/*
 * Shows suggestion strings in a popup list under the view given to setAnchor, holding at most one
 * popup in popup. Each showSuggestions call first closes the current list. A row tap dismisses the
 * window, then passes that row's text to the callback.
 */
package unnamed

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow

/** [Preferences] as a ListPopupWindow of plain text rows under the anchor view. */
class PreferencesImpl : Preferences {
    private var anchor: View? = null
    private var popup: ListPopupWindow? = null

    override fun close() {
        popup?.dismiss()
        popup = null
    }

    override fun setAnchor(anchor: Any) {
        this.anchor = anchor as? View
    }

    override fun showSuggestions(suggestions: List<String>, onSelected: kotlin.jvm.functions.Function1<CharSequence, Unit>) {
        val view = anchor ?: return
        // A list already showing is replaced by the new suggestions.
        close()
        val window = ListPopupWindow(view.context)
        window.anchorView = view
        window.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_list_item_1, suggestions))
        window.setOnItemClickListener { _, _, position, _ ->
            window.dismiss()
            onSelected.invoke(suggestions[position])
        }
        window.setOnDismissListener {
            // The identity check keeps a late dismiss of a replaced window from clearing the newer
            // popup.
            if (popup === window) popup = null
        }
        popup = window
        window.show()
    }
}
