package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.dradenix.billtobox.R

/**
 * Tells the user that a feature is not part of the subscription (or can't be activated from the
 * app): a title, a message and an OK button, nothing else to do.
 */
class SubscriptionDialog(private val context: Context) {

    fun showUpgrade(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        showMessage(context.getString(titleRes), context.getString(messageRes))
    }

    fun showMessage(title: String, message: String) {
        AlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.ok_button))
            .show()
    }
}
