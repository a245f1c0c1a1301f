package unnamed

import android.view.View

/**
 * A click that asks the screen to run the callback named [callback] (a FieldKeys value or the
 * item's own callback action) for [field]; [view] is the clicked view, if the handler needs it.
 */
data class ItemCallbackAction(val field: Any, val callback: String, val view: View? = null) : ClickEvent
