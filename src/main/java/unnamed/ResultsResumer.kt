/*
 * Wraps the received form fields in UploadResult.Success and resumes the pending upload request
 * with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultsResumer(
    private val continuation: Continuation<UploadResult?>
) : (List<FormField>) -> Unit {
    override fun invoke(p1: List<FormField>) {
        continuation.resume(UploadResult.Success(p1))
    }
}
