package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PairResumer(
    private val continuation: Continuation<Pair<String, FormField2>?>
) : (Pair<String, FormField2>) -> Unit {
    /**
     * Resumes with the chosen pair, which the caller's await returns unchanged.
     */
    override fun invoke(p1: Pair<String, FormField2>) {
        continuation.resume(p1)
    }
}
