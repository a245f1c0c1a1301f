package unnamed

import androidx.fragment.app.Fragment

/** The fragment this one stands in (a page of a pager, a tab), or null at the top level. */
fun Fragment.hostFragment(): Fragment? = parentFragment
