/*
 * Forwards each text it receives into a channel with trySend, which never suspends, and ignores
 * the send result.
 */
package unnamed


import kotlinx.coroutines.channels.SendChannel
class TextFlowContinuation(private val emitter: SendChannel<CharSequence>) :
    Function1<CharSequence, Unit> {
    override fun invoke(text: CharSequence) {
        emitter.trySend(text)
    }
}
