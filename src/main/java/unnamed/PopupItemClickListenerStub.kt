package unnamed

import android.app.Activity
import android.view.View

/**
 * The close button of an information popup: nothing is chosen, so the click has no further effect
 * than the dialog closing (AlertDialogBuilder dismisses it).
 */
class PopupItemClickListenerStub(private val activity: Activity) : (View, String) -> Unit {
    override fun invoke(view: View, value: String) = Unit
}
