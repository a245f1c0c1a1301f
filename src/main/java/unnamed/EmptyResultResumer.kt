package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class EmptyResultResumer(
    private val continuation: Continuation<DocumentResult?>
) : () -> Unit {
    override fun invoke() {
        // Resumes with DocumentResult.Empty rather than null, giving an explicit empty outcome.
        continuation.resume(DocumentResult.Empty)
    }
}
