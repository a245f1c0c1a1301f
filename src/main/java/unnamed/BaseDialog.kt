package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.app.AppCompatDialog

/**
 * Base of the app's plain dialogs (ChannelMismatchDialog, ConfirmSignDialog, SaveChangesDialog,
 * ResendConfirmDialog): no title bar and a transparent window, so the layout set with
 * [viewBinding] draws its own card.
 */
open class BaseDialog(context: Context) : AppCompatDialog(context) {

    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
