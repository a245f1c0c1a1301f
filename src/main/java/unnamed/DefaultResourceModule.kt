package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Answers every value from the context's own resources. */
class DefaultResourceModule : ResourceModule {
    override fun getString(context: Context, id: Int): String? = context.getString(id)

    /** The callers pass colour ids (the colour's value) as well as dimension ids (pixels). */
    override fun getDimension(context: Context, id: Int): Int? = when (context.resources.getResourceTypeName(id)) {
        "color" -> ContextCompat.getColor(context, id)
        else -> context.resources.getDimensionPixelSize(id)
    }

    override fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
