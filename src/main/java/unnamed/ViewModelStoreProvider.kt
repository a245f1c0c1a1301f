package unnamed

import android.view.View

/** A screen with a back button of its own; clicking it closes the screen's activity. */
interface ViewModelStoreProvider {
    fun getBackButton(): View
}
