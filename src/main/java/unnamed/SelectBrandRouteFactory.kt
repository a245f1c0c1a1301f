/*
 * Produces a SelectBrand route built with no arguments.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

object SelectBrandRouteFactory : () -> Routing.SelectBrand {

    override fun invoke() = Routing.SelectBrand()
}
