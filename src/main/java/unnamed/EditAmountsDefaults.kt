package unnamed

import com.dradenix.billtobox.v2.presentation.helper.router.Routing

// Routing used when the fragment was opened without arguments.
internal object EditAmountsDefaults : () -> Routing.EditAmounts {
    /**
     * Builds a new instance on every call, so fallbacks never share one.
     */
    override fun invoke(): Routing.EditAmounts = Routing.EditAmounts()
}
