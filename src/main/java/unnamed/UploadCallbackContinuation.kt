package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadCallbackContinuation(private val continuation: Continuation<DocCategory>) :
    UploadCallback {
    /**
     * onNone resumes nothing, leaving the continuation suspended until something else resumes or
     * cancels it.
     */
    override fun onNone() = Unit
    override fun onUploadTo(uploadTo: DocCategory) {
        continuation.resume(uploadTo)
    }
}
