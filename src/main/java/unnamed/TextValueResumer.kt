package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the given text, unconditionally and unchanged.
 */
internal class TextValueResumer(
    private val continuation: Continuation<CharSequence?>
) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        continuation.resume(p1)
    }
}
