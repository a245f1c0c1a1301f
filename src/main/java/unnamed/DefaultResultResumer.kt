package unnamed


import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DefaultResultResumer(
    private val continuation: Continuation<UploadResult?>
) : () -> Unit {
    override fun invoke() {
        // Resumes with UploadResult.Empty, not null, so this differs from cancel.
        continuation.resume(UploadResult.Empty)
    }
}
