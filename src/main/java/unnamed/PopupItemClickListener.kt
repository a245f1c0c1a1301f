/*
 * Turns a click on a popup list item into the request's result, taken from the adapter at that
 * position, then closes the popup.
 */
package unnamed

import unnamed.AutoCompleteTextAdapter.SuggestionAdapter
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PopupItemClickListener(
    private val continuation: CancellableContinuation<CharSequence?>,
    private val adapter: SuggestionAdapter,
    private val popupWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // An item that is not a CharSequence yields null.
        continuation.resume(adapter.getItem(position) as? CharSequence)
        popupWindow.dismiss()
    }
}
