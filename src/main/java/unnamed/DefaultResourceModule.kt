package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Answers every value from the context's own resources. */
class DefaultResourceModule : ResourceModule {
    override fun getString(context: Context, id: Int): String? = context.getString(id)

    /** The int value of a value resource: a colour's colour, an integer, else a dimension in pixels. */
    override fun getDimension(context: Context, id: Int): Int? = when (context.resources.getResourceTypeName(id)) {
        "color" -> ContextCompat.getColor(context, id)
        "integer" -> context.resources.getInteger(id)
        else -> context.resources.getDimensionPixelSize(id)
    }

    override fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
