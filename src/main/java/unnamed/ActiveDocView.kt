package unnamed

import androidx.fragment.app.Fragment

/**
 * A list screen, or a page of one, that shows the screen's action menu: the screen holding the
 * menu sets [fabMenuAdapter]; its pages reach it through [navigator].
 */
interface ActiveDocView {
    /** This screen's own action menu; null for a page that uses its parent's. */
    val fabMenuAdapter: EntityListAdapter?
        get() = null

    /** The nearest action menu: this screen's, else that of the closest parent screen with one. */
    val navigator: EntityListAdapter?
        get() {
            fabMenuAdapter?.let { return it }
            var parent = (this as? Fragment)?.parentFragment
            while (parent != null) {
                if (parent is ActiveDocView) parent.fabMenuAdapter?.let { return it }
                parent = parent.parentFragment
            }
            return null
        }
}
