/*
 * Gives a fragment or activity that implements it a Logger3 shown as snackbars on the host
 * activity's content view. When the host is a ContextStoreOwner, one logger is cached under the
 * "snack_bar" key of its dialogHost; otherwise a new one is built on each access.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface ActiveDocListener {

    val logger: Logger3 get() {
        val hostActivity = when (this) {
            is Fragment -> activity as AppCompatActivity
            is AppCompatActivity -> this
            else -> throw IllegalStateException("Not support $this")
        }
        val snackBar = when (hostActivity) {
            is ContextStoreOwner -> {
                hostActivity.dialogHost.getOrPut("snack_bar") {
                    SnackBarFactory(
                        hostActivity
                    )
                }
            }
            else -> {
                SnackBarFactory(hostActivity)
            }
        }
        return snackBar
    }

    private fun SnackBarFactory(activity: AppCompatActivity): Logger3 {
        val view = activity.findViewById<View>(android.R.id.content)
        // The !! throws at this point if the content view is not found.
        return SnackBarHostFactory.create(activity, view!!)
    }
}
