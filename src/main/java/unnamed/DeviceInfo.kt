package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** What a screen needs to know of the device it runs on: here, the colours it draws with. */
class DeviceInfo(private val context: Context) {

    /**
     * The colour [id] stands for: the brand's colour when the app's resources are loaded,
     * otherwise the colour of the packaged resources.
     */
    @ColorInt
    fun resolveColor(@ColorRes id: Int): Int =
        ResourceProvider.INSTANCE.findFrom(context)?.getColor(id) ?: ContextCompat.getColor(context, id)
}
