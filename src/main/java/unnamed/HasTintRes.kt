package unnamed

import androidx.annotation.ColorRes

/** An option whose icon is tinted with a colour resource. */
interface HasTintRes {
    @get:ColorRes
    val tintRes: Int
}
