/*
 * Resumes the waiting coroutine with the url string as its CharSequence result, without an
 * isActive check.
 */
package unnamed


import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UrlContinuation(private val continuation: CancellableContinuation<CharSequence>) :
    Function1<String, Unit> {
    override fun invoke(url: String) {
        continuation.resume(url)
    }
}
