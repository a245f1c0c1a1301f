package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.dradenix.billtobox.AppResources

internal class SaveButtonMarginUpdater(
    private val adapter: EntityListAdapter,
    private val fragment: DocCenterDetailsTabFragment
) : (List<ActionType>) -> Unit {
    override fun invoke(value: List<ActionType>) {
        adapter.submitItems(value)

        // An empty action list gives a size_24 end margin, and any other list gives size_100,
        // resolved to pixels.
        fragment.binding.btnSave.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = fragment.resources.getDimensionPixelSize(
                if (value.isEmpty()) {
                    AppResources.Dimens.size_24
                } else {
                    AppResources.Dimens.size_100
                }
            )
        }
    }
}
