package unnamed

import androidx.annotation.ColorRes

/**
 * A view that remembers the colour resource it is tinted with (0 for none).
 */
interface TintResHolder {
    @ColorRes
    fun getTintRes(): Int
}
