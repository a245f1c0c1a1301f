package unnamed

import androidx.annotation.DimenRes

/** A form field whose row takes the spacing (a dimension resource) it is given. */
interface SpacedField {
    fun setSpacing(@DimenRes spacing: Int)
}
