/*
 * Opens the soft keyboard for a given view, from an activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** Focuses [view] and opens the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        // Focus comes first, so the input method has a focused view to serve.
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
