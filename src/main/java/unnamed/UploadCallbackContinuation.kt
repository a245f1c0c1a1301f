/*
 * Resumes the waiting coroutine with the DocCategory chosen in the upload options, while onDismiss
 * does not resume it at all.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadCallbackContinuation(private val continuation: Continuation<DocCategory>) :
    UploadOptionsListener {
    override fun onDismiss() = Unit
    override fun onCategorySelected(uploadTo: DocCategory) {
        continuation.resume(uploadTo)
    }
}
