package unnamed

import com.dradenix.billtobox.resources.ColorsModel
import org.koin.java.KoinJavaComponent

/**
 * The colours of the selected brand (community), ready to use (their Int values worked out);
 * null when no brand is selected or it brings no colours.
 */
class ColorsProvider {
    fun getColors(): ColorsModel? {
        val community = KoinJavaComponent.get<BrandRepo>(BrandRepo::class.java).getCurrentCommunity() ?: return null
        val colors: ColorsModel = runCatching { community.colors }.getOrNull() ?: return null
        colors.onColorsReady()
        return colors
    }
}
