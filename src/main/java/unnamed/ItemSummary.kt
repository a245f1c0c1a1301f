package unnamed

import androidx.annotation.DrawableRes

/**
 * How a bulk action is presented: its label (e.g. "Delete") and its icon.
 */
data class ItemSummary(
    val label: String,
    @DrawableRes val iconRes: Int,
)
