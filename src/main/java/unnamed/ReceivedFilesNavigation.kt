package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Where a list screen opens the screens that stand on their own (the file viewers, the company
 * choice): its activity, so they are not stacked inside the screen's own container.
 */
fun Fragment.navigationHost(): LifecycleOwner = requireActivity()
