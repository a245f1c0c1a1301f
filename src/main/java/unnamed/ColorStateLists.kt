package unnamed

import android.content.res.ColorStateList
import androidx.annotation.ColorRes

/**
 * A two-state colour list for compound buttons: the checked colour while checked, the default
 * colour otherwise. Both are resolved through provider; an unknown colour becomes transparent.
 */
fun colorStateListOf(
    provider: ResourceProvider,
    @ColorRes checked: Int,
    @ColorRes default: Int,
): ColorStateList {
    val checkedColor = provider.getColorStateList(checked)?.defaultColor ?: 0
    val defaultColor = provider.getColorStateList(default)?.defaultColor ?: 0
    return ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, defaultColor),
    )
}
