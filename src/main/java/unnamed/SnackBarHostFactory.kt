package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Builds the [Logger3] a screen tells the user things through: snack bars over its content. */
object SnackBarHostFactory {

    fun create(activity: Activity, view: View): Logger3 = SnackBarLogger(activity.javaClass.simpleName, SnackbarHelper(view))

    /** Snack bars on [view] for a fragment's view, tagged with its lifecycle owner's class for debug logs. */
    fun createForView(owner: LifecycleOwner, view: View): Logger3 = SnackBarLogger(owner.javaClass.simpleName, SnackbarHelper(view))

    private class SnackBarLogger(private val tag: String, private val snackbar: SnackbarHelper) : Logger3 {

        override fun info(info: CharSequence) {
            snackbar.showMessage(info, null)
        }

        override fun warn(info: CharSequence) {
            snackbar.showWarning(info.toString())
        }

        /** [key] is shown as the title above [value]. */
        override fun logPair(key: CharSequence, value: CharSequence) {
            snackbar.showMessage(value, key.toString())
        }

        /** Debug output goes to the device log only. */
        override fun debug(debug: CharSequence) {
            Log.d(tag, debug.toString())
        }

        override fun logThrowable(thr: Throwable) {
            snackbar.showThrowable(thr)
        }

        override fun print(s: String) {
            snackbar.showMessage(s, null)
        }
    }
}
