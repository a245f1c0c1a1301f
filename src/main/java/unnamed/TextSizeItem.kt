package unnamed

import androidx.annotation.DimenRes

/** A label row's text size, as a dimension resource id (0: the default size). */
interface TextSizeItem {
    @get:DimenRes
    val textSizeRes: Int
}
