package unnamed

import androidx.annotation.DrawableRes

/** A value that shows an icon: the drawable resource of it (SupplierFieldBinding sets it on the field's icon). */
interface IconResource {
    @get:DrawableRes
    val resourceId: Int
}
