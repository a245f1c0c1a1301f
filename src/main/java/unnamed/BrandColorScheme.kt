package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R

/**
 * The brand's default colours (used where the selected community brings none), read from the
 * app's colour resources: the primary colours for the bars and titles, white behind the splash.
 */
fun brandColorScheme(context: Context): ColorScheme {
    fun hex(@ColorRes id: Int) = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, id))
    return ColorScheme(
        primary = hex(R.color.btb_primary),
        primaryLight = hex(R.color.btb_primaryLight),
        primaryHighlighted = hex(R.color.btb_primaryHightLight),
        popupHeader = hex(R.color.btb_primary),
        statusBar = hex(R.color.btb_primary),
        launchBackground = hex(R.color.btb_white),
        launchTitle = hex(R.color.btb_primary),
        swipeActionPrimaryButtonBackground = hex(R.color.btb_swipeActionPrimaryButtonBackground),
        swipeActionSecondaryButtonBackground = hex(R.color.btb_grey),
        introImagePrimary = hex(R.color.btb_introImagePrimary),
        introImageSecondary = hex(R.color.btb_introImageSecondary),
        introImageTertiary = hex(R.color.btb_introImageTertiary),
    )
}
