/*
 * Resumes the pending pair request with null when the dialog is cancelled, without first checking
 * that it is still active.
 */
package unnamed

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CancelPairResumer(
    private val continuation: Continuation<Pair<String, SigningCustomerSupplier>?>
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        continuation.resume(null)
    }
}
