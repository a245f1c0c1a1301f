package unnamed

import android.view.View
import kotlin.jvm.internal.DefaultConstructorMarker

/** The user confirmed [item] of a list (its select button, or the row); [view] is the tapped view when known. */
class ConfirmSelectionAction(val item: Any, val view: View?) : ClickEvent {

    constructor(item: Any) : this(item, null)

    /** Kotlin's default-argument constructor as Java callers use it: bit 2 of mask leaves the view out. */
    constructor(item: Any, view: View?, mask: Int, marker: DefaultConstructorMarker?) :
        this(item, if (mask and 2 != 0) null else view)
}
