package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.AlertCountButtonBinding
import com.google.android.material.snackbar.Snackbar

/**
 * The alert area of a main screen ([container]): the alerts button with the count of what needs
 * the user (the badge, FetchMainStateCase's text), whose tap runs the action the screen sets (the
 * alerts screen); and a request's error, shown over it.
 */
class MessageHost(private val container: ViewGroup) {
    private var action: (() -> Unit)? = null

    // Only an alert area of its own (an empty include, as the dashboard's and the tasks') gets the
    // button; a screen whose container is its content has none.
    private val button = if (container.childCount > 0) null else
        AlertCountButtonBinding.inflate(LayoutInflater.from(container.context), container, false).also {
            container.addView(it.root)
            it.btnAlerts.setOnClickListener { action?.invoke() }
        }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    /** Shows [count] (empty: nothing to count) on the button, and its changes while [owner]'s view lives. */
    fun showCount(owner: LifecycleOwner, count: CharSequence) {
        val button = button ?: return
        val show = { button.root.post { button.txtAlertCount.text = count.toString() } }
        show()
        val subscription = (count as? Subscribable)?.subscribe { show() } ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = subscription.close()
        })
    }

    /** A null error (the request passed) shows nothing. */
    fun handle(error: Throwable?) {
        error ?: return
        val message = error.message ?: container.context.getString(R.string.generic_error_message)
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show()
    }
}
