package unnamed

import android.view.ViewGroup
import com.dradenix.billtobox.R
import com.google.android.material.snackbar.Snackbar

/** Shows a request's error over [container], with an action the screen sets. */
class MessageHost(private val container: ViewGroup) {
    private var action: (() -> Unit)? = null

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    /** A null error (the request passed) shows nothing. */
    fun handle(error: Throwable?) {
        error ?: return
        val message = error.message ?: container.context.getString(R.string.generic_error_message)
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
        action?.let { onAction -> snackbar.setAction(R.string.main_fragment_retry) { onAction() } }
        snackbar.show()
    }
}
