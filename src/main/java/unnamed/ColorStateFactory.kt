package unnamed

import android.content.res.ColorStateList
import androidx.annotation.ColorRes

/** Colour state lists built from colour resources. */
object ColorStateFactory {

    /** [pressed] while the view is pressed, [normal] otherwise. */
    fun createStateList(resources: ResourceProvider, @ColorRes pressed: Int, @ColorRes normal: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(resources.getColor(pressed), resources.getColor(normal)),
        )
}
