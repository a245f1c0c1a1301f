package unnamed

import android.view.View

/**
 * A click on [item]; [view] is the clicked view when the handler needs it (e.g. to anchor a popup).
 */
data class ItemClickEvent(val item: Any, val view: View? = null) : ClickEvent
