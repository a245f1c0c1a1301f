package unnamed

import androidx.lifecycle.LiveData

/**
 * A [WindowStatus] that also has a non-blocking progress indicator (the screen shows it in its
 * progress bar instead of the loading dialog).
 */
interface WindowStatus2 : WindowStatus {
    val progress: LiveData<Boolean>

    fun setProgress(progress: Boolean)
}
