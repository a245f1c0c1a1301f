package unnamed

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Shows [message] in a short toast; with [finishActivity] the host activity is finished as well
 * (the toast outlives it).
 */
fun Fragment.showToast(@StringRes message: Int, finishActivity: Boolean = false) {
    val context = context ?: return
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    if (finishActivity) {
        activity?.finish()
    }
}
