/*
 * Attaches the save action to the floating button. Each click asks the fragment's view model to
 * save and ignores which view was clicked.
 */
package unnamed

import android.view.View
import com.dradenix.billtobox.v2.presentation.widget.AppFloatingActionButton

internal class SaveButtonClickBinder(
    private val fragment: DocCenterDetailsTabFragment
) : (AppFloatingActionButton) -> Unit {
    override fun invoke(param: AppFloatingActionButton) {
        param.setOnClickListener(this::onSaveClicked)
    }

    private fun onSaveClicked(view: View) {
        fragment.viewModel.save()
    }
}
