/*
 * Wraps the generated bind call as a plain function that turns the detail tab's root view into its
 * binding.
 */
package unnamed

import android.view.View
import com.dradenix.billtobox.databinding.FragmentDocCenterDetailTabBinding

internal object DocCenterDetailsBindingFunction : (View) -> FragmentDocCenterDetailTabBinding {
    override fun invoke(value: View): FragmentDocCenterDetailTabBinding {
        return FragmentDocCenterDetailTabBinding.bind(value)
    }
}
