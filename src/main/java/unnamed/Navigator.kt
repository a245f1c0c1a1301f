package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/** Opens routes for a result (see Router.createNavigatorForResult). */
interface Navigator {
    fun navigate(routing: Routing)
}
