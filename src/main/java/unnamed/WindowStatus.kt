package unnamed

import androidx.lifecycle.LiveData

/**
 * The loading and error state of a screen. Use cases report into it; the screen observes
 * [loading] to show its loading dialog and [error] to show an error dialog.
 */
interface WindowStatus {
    val loading: LiveData<Boolean>
    val error: LiveData<Throwable>

    fun setLoading(progress: Boolean)

    fun showError(throwable: Throwable)
}
