/*
 * Shows a dialog asking the user to update from the store. Its only button is open store, which
 * resumes the shared continuation with true, and a cancel resumes the same continuation with
 * false.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.app.Dialog
import android.content.Context
import kotlinx.coroutines.CancellableContinuation

/**
 * Shows the dialog asking the user to update the app from the store.
 */
class UpdatePromptAction(private val continuation: CancellableContinuation<Boolean>) : (Context) -> Unit {
	override fun invoke(context: Context) {
		// Every {x} in the update_app string is replaced with the app name from StringHelper.
		val message = context.getString(R.string.update_app)
			.replace("{x}", StringHelper.INSTANCE.getAppName(context))

		val dialog: Dialog = AlertDialogBuilder(context)
			.setTitle(context.resources.getString(R.string.popup_info_title))
			.setMessage(message)
			.setPositiveButton(
				context.resources.getString(R.string.open_store_android),
				OpenStoreClickContinuation(continuation)
			)
		// With cancel disabled, the back key cannot close the dialog, so the listener below
		// resumes with false only if the dialog is cancelled in some other way.
		dialog.setCancelable(false)
		dialog.setOnCancelListener(UpdateCancelContinuation(continuation))
		dialog.show()
	}
}
