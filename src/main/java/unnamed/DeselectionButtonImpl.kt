/*
 * Wraps a view whose visibility toggles. When an anchor is given, the anchor's start margin
 * follows that visibility: size_16 while the view is hidden and size_8 while it shows.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.dradenix.billtobox.R

class DeselectionButtonImpl(
    private val view: View,
    val anchor: View?
) :
    DeselectionButtonOwner {

    override fun getView(): View {
        return view
    }

    override fun updateMargin(
        isVisible: Boolean,
        block: View.() -> Unit
    ) {
        getView().setVisibleOrGone(isVisible, block)
        anchor?.let {
            // The cast throws if the anchor's layout params are not MarginLayoutParams.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = getView().resources.getDimensionPixelSize(
                if (!isVisible) R.dimen.size_16 else R.dimen.size_8
            )
            it.layoutParams = params
        }
    }
}
