package unnamed

import androidx.fragment.app.Fragment

/**
 * A screen with a deselect button. A list nested in a tabbed screen has none of its own and uses
 * the one of the nearest parent that owns one.
 */
interface DeselectButtonOwner {
    val deselectButton: DeselectionButtonOwner?
        get() {
            var parent = (this as? Fragment)?.parentFragment
            while (parent != null) {
                if (parent is DeselectButtonOwner) return parent.deselectButton
                parent = parent.parentFragment
            }
            return null
        }
}
