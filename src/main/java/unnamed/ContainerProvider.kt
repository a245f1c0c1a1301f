package unnamed

import android.view.ViewGroup

/** Gives the view group that the loading spinner is added to, or null for none. */
interface ContainerProvider {
    fun getContainer(): ViewGroup?
}
