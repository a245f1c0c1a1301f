package unnamed

import androidx.fragment.app.Fragment
import com.dradenix.billtobox.v2.presentation.helper.router.NavigationRouting

/**
 * A new instance of the routing's fragment, built with its no-argument constructor; the routing
 * reaches the fragment only through its arguments (Arguments.KEY), as Router does for a route.
 */
fun newFragment(routing: NavigationRouting): Fragment {
    val fragment = routing.getFragmentClass().java.getDeclaredConstructor().newInstance()
    fragment.arguments = routing.bundle
    return fragment
}
