/*
 * Builds and shows a dialog announcing a new app version, and reports the user's answer through
 * one shared continuation. The update button resumes it with true, while the later button and a
 * dialog cancel both resume it with false. Each of these three listeners checks isActive first, so
 * only the first answer reaches the waiting coroutine.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.app.Dialog
import android.content.Context
import kotlinx.coroutines.CancellableContinuation

/**
 * Shows the dialog announcing a new app version, with update and later buttons.
 */
class DownloadPromptAction(
	private val versionName: String,
	private val newVersionName: String,
	private val continuation: CancellableContinuation<Boolean>,
	private val cancelable: Boolean,
) : (Context) -> Unit {
	override fun invoke(context: Context) {
        val dialog: Dialog = AlertDialogBuilder(context)
            .setTitle(context.resources.getString(R.string.title_update_app))
            .setMessage(
                context.getString(R.string.a_new_version_is_available).fillPlaceholders(
                    "{n}",
                    versionName,
                    newVersionName
                )
            )
            .setPositiveButton(
                context.resources.getString(R.string.update),
                UpdateNowContinuation(continuation)
            )
            .setNegativeButton(
                context.resources.getString(R.string.later),
                LaterContinuation(continuation)
            )
        // When cancelable is true, the back key can cancel the dialog, and the cancel listener set
        // below then resumes with false.
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener(DownloadCancelContinuation(continuation))
        dialog.show()
	}
}
