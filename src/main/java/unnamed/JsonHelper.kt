package unnamed

import android.content.Context
import android.util.TypedValue
import com.dradenix.billtobox.resources.Images
import org.json.JSONObject

/** Small helpers for JSON bodies, the community's images and dimensions. */
object JsonHelper {
    /** Puts [value] under [key] unless it is null (JSONObject.put would remove the key). */
    @JvmStatic
    fun put(json: JSONObject, key: String, value: Any?) {
        json.putOpt(key, value)
    }

    /** The current community's images (logo, loading animation), or null. */
    @JvmStatic
    fun getImages(context: Context): Images? = CommunityRepository().getImages()

    @JvmStatic
    fun loadImages(context: Context): Images? = getImages(context)

    @JvmStatic
    fun imagesFrom(context: Context): Images? = getImages(context)

    /** The current community's logo (as the intro shows it), or null. */
    @JvmStatic
    fun getLogoConfig(context: Context): String? = logoForConfig()

    /** [dp] density-independent pixels in pixels on this context's display. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
