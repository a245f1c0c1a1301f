/*
 * Wraps the chosen level text and its valid flag in SignLevelSelection.Selected and resumes the
 * waiting coroutine with it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LevelContinuation(private val continuation: Continuation<SignLevelSelection?>) :
    Function2<CharSequence, Boolean, Unit> {
    override fun invoke(level: CharSequence, valid: Boolean) {
        continuation.resume(SignLevelSelection.Selected(valid, level))
    }
}
