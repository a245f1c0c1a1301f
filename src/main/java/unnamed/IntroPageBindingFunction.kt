/*
 * Turns the intro page's root view into its generated binding, for the intro fragment's binding
 * delegate.
 */
package unnamed

import android.view.View
import com.dradenix.billtobox.databinding.BtbIntroFragmentBinding

internal object IntroPageBindingFunction : (View) -> BtbIntroFragmentBinding {
    override fun invoke(value: View): BtbIntroFragmentBinding {
        return BtbIntroFragmentBinding.bind(value)
    }
}
