/*
 * Handles each menu emission by loading the actions into the floating adapter. It then sets the
 * save button's end margin by whether the list is empty.
 */
package unnamed

import com.dradenix.billtobox.R

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

internal class SaveButtonMarginUpdater(
    private val adapter: EntityListAdapter,
    private val fragment: DocCenterDetailsTabFragment
) : (List<FabAction>) -> Unit {
    override fun invoke(value: List<FabAction>) {
        adapter.setItems(value)

        fragment.binding.btnSave.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // An empty list uses size_24 and any non-empty list uses size_100, converted to whole
            // pixels for the current density.
            marginEnd = fragment.resources.getDimensionPixelSize(
                if (value.isEmpty()) {
                    R.dimen.size_24
                } else {
                    R.dimen.size_100
                }
            )
        }
    }
}
