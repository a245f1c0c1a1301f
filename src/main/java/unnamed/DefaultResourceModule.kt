package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Answers every value from the context's own resources. */
class DefaultResourceModule : ResourceModule {
    override fun getString(context: Context, id: Int): String? = context.getString(id)

    /** The views ask it for colours (R.color) as well as sizes: a colour id answers the colour. */
    override fun getDimension(context: Context, id: Int): Int? =
        if (context.resources.getResourceTypeName(id) == "color") ContextCompat.getColor(context, id)
        else context.resources.getDimensionPixelSize(id)

    override fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
