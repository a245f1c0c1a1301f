package unnamed

import android.view.View

/**
 * Binds the view inflated in onCreateView; it inflates nothing itself.
 */
internal object IntroPageBindingFunction : (View) -> BtbIntroFragmentBinding {
    override fun invoke(value: View): BtbIntroFragmentBinding {
        return BtbIntroFragmentBinding.bind(value)
    }
}
