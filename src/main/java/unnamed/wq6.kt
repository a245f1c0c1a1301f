/*
 * A channel-backed coroutine whose block is created unstarted, with this object as both its
 * receiver and its completion, and launched by startBlock. Each send path (send, offer and
 * sendOrSuspendInternal) calls start before delegating to rb. The onSend select clause calls
 * startBlock when it registers. cancel calls start after the superclass's cancel, then returns
 * that call's result.
 */
package unnamed


import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.RegistrationFunction
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class wq6<E>(
    context: CoroutineContext,
    channel: Channel<E>,
    block: suspend tb<E>.() -> Unit
) : rb<E>(context, channel, false) {
    /**
     * createCoroutineUnintercepted only builds the continuation. Nothing runs until startBlock
     * resumes it through startCoroutineCancellable, which dispatches on the context and honours
     * cancellation.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun startBlock() {
        continuation.startCoroutineCancellable(this)
    }

    override fun cancel(cause: Throwable?): Boolean {
        val result = super.cancel(cause)
        start()
        return result
    }

    /**
     * A new clause is built on each access. It keeps the superclass's result processing but routes
     * registration through onSendRegFunction.
     */
    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = SelectClause2Impl(
            clauseObject = this,
            regFunc = wq6<*>::onSendRegFunction as RegistrationFunction,
            processResFunc = super.onSend.processResFunc
        )

    /**
     * Starts the block before registering with the superclass's clause, so a select on onSend also
     * triggers the start.
     */
    private fun onSendRegFunction(selectInstance: SelectInstance<*>, nullOnClose: Any?) {
        startBlock()
        super.onSend.regFunc(this, selectInstance, nullOnClose)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        // before sending attempts
        start()
        return super.offer(element)
    }

    override fun sendOrSuspendInternal(element: E): Any {
        start()
        return super.sendOrSuspendInternal(element)
    }
}
