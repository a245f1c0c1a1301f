package unnamed

import androidx.fragment.app.Fragment

/**
 * The activity that hosts the main tab screens. A screen's toolbar button (navigation, deselect,
 * archive, host action) hands the tap to the host together with the screen that owns the button,
 * so the host decides what the tap does for that screen.
 */
interface ArchiveHost {
    fun onNavigationClick(owner: Fragment)
}
