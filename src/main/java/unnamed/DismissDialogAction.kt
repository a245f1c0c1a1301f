/*
 * Cancels the dialog held by the given SearchStateDialog, and does nothing when that dialog is
 * null.
 */
package unnamed


import kotlinx.coroutines.cancel
class DismissDialogAction(private val searchStateDialog: SearchStateDialog) : Function0<Unit> {
    override fun invoke() {
        searchStateDialog.dialog?.cancel()
    }
}
