package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A part of a screen that a FrameLayout shows in turn with others (FrameLayout.setState): a search
 * bar, a selection count, a field. It is attached to its container first, its binding is made from
 * that container ([viewBinding]), and it sets its views up in [onAttached].
 */
abstract class ViewState<VB : ViewBinding> {
    abstract val binding: VB

    /** The FrameLayout that shows this state, once attached. */
    var container: FrameLayout? = null
        private set

    fun attachTo(container: FrameLayout) {
        this.container = container
        // The updates made before the state was shown (track) reach its views now.
        val updates = tracked.values.toList()
        tracked.clear()
        updates.forEach { it() }
    }

    /** The view updates made while no container showed this state, by name: the last of each. */
    internal val tracked = LinkedHashMap<String, () -> Unit>()

    /** The binding's views are shown in the container: set them up. */
    open fun onAttached() {}

    /** Another state took the container's place. */
    open fun onDetached() {}
}

/** Inflates a state's binding into its container, not attached to it (setState adds the root). */
object ViewBindingFactory {
    fun <T : ViewBinding> create(
        container: FrameLayout,
        function: (LayoutInflater, ViewGroup?, Boolean) -> T
    ): T? = function(LayoutInflater.from(container.context), container, false)
}
