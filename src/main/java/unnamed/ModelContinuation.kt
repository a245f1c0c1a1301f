/*
 * Passes the MessageText a callback delivers straight to the waiting coroutine, resuming it
 * without any isActive check.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.model.MessageText
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ModelContinuation(private val continuation: Continuation<MessageText>) :
    Function1<MessageText, Unit> {
    override fun invoke(text: MessageText) {
        continuation.resume(text)
    }
}
