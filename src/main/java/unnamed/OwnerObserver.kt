package unnamed

import androidx.savedstate.SavedStateRegistryOwner

/** Something that keeps state with its owner's saved state (a navigator's back stack). */
interface OwnerObserver {
    fun registerStateSaver(owner: SavedStateRegistryOwner)
}
