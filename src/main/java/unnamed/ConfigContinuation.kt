/*
 * Wraps the margins a callback delivers in a ConfigSnapshot and resumes the waiting coroutine with
 * it as its SignatureLevel.
 */
package unnamed


import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConfigContinuation(private val continuation: Continuation<SignatureLevel>) :
    Function1<MarginConfig.Margins, Unit> {
    override fun invoke(margins: MarginConfig.Margins) {
        continuation.resume(ConfigSnapshot(margins))
    }
}
