/*
 * Keeps a FrameLayout's current ViewState in a view tag and swaps its child view when the state
 * changes. setState detaches and, if it is closeable, closes the previous state. It replaces the
 * child only when the root view differs, then calls onAttached and stores the new state. The
 * viewBinding delegate reuses the current state's binding when that state has the same class.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dradenix.billtobox.R

inline fun <reified T : ViewState<*>> FrameLayout.getStateAs() = getTag(R.id.tag_field_state) as? T

fun FrameLayout.getState(): ViewState<*>? {
    val oldViewState: ViewState<*>? = getTag(R.id.tag_field_state) as? ViewState<*>
    return oldViewState
}

fun FrameLayout.setState(value: ViewState<*>?) {
    // A null value only clears the children; the tag still holds the previous state.
    if (value == null) {
        removeAllViews()
        return
    }
    value.attachTo(this)

    val oldViewState: ViewState<*>? = getState()

    val oldView: View? = oldViewState?.binding?.root
    val newView: View = value.binding.root

    oldViewState?.onDetached()
    (oldViewState as? AutoCloseable)?.close()

    // A reused binding has the same root, so the view is not removed and re-added.
    if (oldView != newView) {
        removeAllViews()
        addView(newView)
    }

    value.onAttached()

    setTag(R.id.tag_field_state, value)
}

/**
 * Returns a property delegate to access [ViewBinding] for this base bindable Fragment
 */
public fun <T : ViewBinding> ViewState<*>.viewBinding(
    function: (LayoutInflater, ViewGroup?, Boolean) -> (T)
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val s = container?.getState()
    // A state of the same class reuses the existing binding; otherwise a new binding is built for
    // the container, and without a container or factory result this throws.
    if (s?.javaClass == this.javaClass)
        return@lazy s.binding as T

    container?.let { container ->
        ViewBindingFactory.create(container, function)?.let {
            return@lazy it
        }
    }

    throw IllegalStateException("View is not attached yet")
}

inline fun <reified T> FrameLayout.getStateUnchecked(): T? {
    return getTag(R.id.tag_field_state) as? T
}
