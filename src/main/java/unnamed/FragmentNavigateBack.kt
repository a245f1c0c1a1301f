package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Leaves the screen the fragment shows: a dialog fragment is dismissed; any other fragment hands
 * the back press to its activity, which pops its own back stack or closes.
 */
fun Fragment.navigateBack() {
    if (this is DialogFragment && showsDialog) {
        dismiss()
        return
    }
    activity?.onBackPressedDispatcher?.onBackPressed()
}
