package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class EmptyResultResumer(
    private val continuation: Continuation<SignLevelSelection?>
) : () -> Unit {
    override fun invoke() {
        // Resumes with SignLevelSelection.Empty rather than null, giving an explicit empty outcome.
        continuation.resume(SignLevelSelection.Empty)
    }
}
