/*
 * Dismisses the host when it is a DismissibleHost; otherwise the call does nothing.
 */
package unnamed

import android.view.View

internal class FragmentDismisser(
    private val host: DialogHost
) : (View, String) -> Unit {
    override fun invoke(view: View, value: String) {
        (host as? DismissibleHost)?.dismiss()
    }
}
