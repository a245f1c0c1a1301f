package unnamed

import androidx.lifecycle.LiveData

/**
 * Items of the screen's lists subscribe to it, and notifyChanged redraws them.
 * A [WindowStatus] that also has a non-blocking progress indicator (the screen shows it in its
 * progress bar instead of the loading dialog).
 */
interface WindowStatus2 : WindowStatus, Subscribable {
    val progress: LiveData<Boolean>

    fun setProgress(progress: Boolean)
}
