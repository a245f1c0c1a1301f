package unnamed

import android.view.View

/**
 * Binds the already inflated view; it inflates nothing itself.
 */
internal object DocCenterDetailsBindingFunction : (View) -> FragmentDocCenterDetailTabBinding {
    override fun invoke(value: View): FragmentDocCenterDetailTabBinding {
        return FragmentDocCenterDetailTabBinding.bind(value)
    }
}
