package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import com.dradenix.billtobox.R

/**
 * A screen (fragment or activity) with its own progress bar, the view `viewLoading` of its layout,
 * and whose view models get the screen's own creation extras.
 */
interface AnalyticsAware {

    /** The screen's progress bar; a screen without one shows nothing. */
    val progressIndicator: ProgressIndicator
        get() = ProgressIndicator(
            when (this) {
                is Fragment -> view?.findViewById(R.id.viewLoading)
                is Activity -> findViewById(R.id.viewLoading)
                else -> null
            }
        )

    /** Application, saved-state and store owner, and the screen's arguments (fragment) or extras (activity). */
    val creationExtras: CreationExtras
        get() {
            val extras = MutableCreationExtras()
            when (this) {
                is Fragment -> {
                    activity?.application?.let { extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = it }
                    arguments?.let { extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = it }
                }
                is Activity -> {
                    extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = application
                    intent?.extras?.let { extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = it }
                }
            }
            (this as? SavedStateRegistryOwner)?.let { extras[SAVED_STATE_REGISTRY_OWNER_KEY] = it }
            (this as? ViewModelStoreOwner)?.let { extras[VIEW_MODEL_STORE_OWNER_KEY] = it }
            return extras
        }

    /** Shows the progress view while [isShowing] is true, hides it otherwise. */
    class ProgressIndicator(private val view: View?) {
        var isShowing: Boolean
            get() = view?.visibility == View.VISIBLE
            set(value) {
                view?.visibility = if (value) View.VISIBLE else View.GONE
            }
    }
}
