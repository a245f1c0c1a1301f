package unnamed


import kotlin.jvm.functions.Function1
class TextFlowContinuation(private val emitter: TextEmitter<CharSequence>) :
    Function1<CharSequence, Unit> {
    override fun invoke(text: CharSequence) {
        // Unlike the one-shot continuations, this can be called repeatedly; each text is emitted
        // in turn.
        emitter.emit(text)
    }
}
