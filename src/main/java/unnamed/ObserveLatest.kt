package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes [state] while the fragment's view is shown, keeping it active (a [MergedState] keeps
 * its result launchers registered and its joined states observed meanwhile); only its latest
 * value matters to the state itself, so the values are not handled here.
 */
fun <T> Fragment.observeLatest(state: LiveData<T>) {
    state.observe(viewLifecycleOwner) { }
}
