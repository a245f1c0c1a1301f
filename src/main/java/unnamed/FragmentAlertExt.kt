package unnamed

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.R

/**
 * Shows [message] in an alert titled with the app's name and one OK button; [listener], when
 * given, runs when OK is pressed (after the alert closes).
 */
fun Fragment.showAlert(@StringRes message: Int, listener: ((View) -> Unit)? = null) {
    val context = context ?: return
    AlertDialogBuilder(context)
        .setTitle(context.getString(R.string.btb_app_name))
        .setMessage(context.getString(message))
        .setPositiveButton(context.getString(R.string.ok_button)) { view, _ -> listener?.invoke(view) }
        .show()
}
