package unnamed

import android.content.Context
import android.content.res.ColorStateList

/**
 * One source of resource values for ResourceProviderImpl. A module answers null for a value it
 * doesn't hold, and the provider asks the next one.
 */
interface ResourceModule {
    fun getString(context: Context, id: Int): String?
    fun getDimension(context: Context, id: Int): Int?
    fun getColorStateList(context: Context, id: Int): ColorStateList?
}
