/*
 * Builds a new Routing.DocCenterDetails on each call, which the fragment hands to its argument
 * delegate.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

internal object DocCenterDetailsRouteFactory : () -> Routing.DocCenterDetails {
    override fun invoke(): Routing.DocCenterDetails {
        return Routing.DocCenterDetails()
    }
}
