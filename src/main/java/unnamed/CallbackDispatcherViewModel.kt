package unnamed

/**
 * Runs the action registered for a named callback (a row's ItemCallbackAction.callback, e.g. a
 * FieldKeys value); a callback with no action registered does nothing.
 */
class CallbackDispatcherViewModel {
    private val actions = mutableMapOf<String, suspend () -> Unit>()

    fun register(callback: String, action: suspend () -> Unit) {
        actions[callback] = action
    }

    fun unregister(callback: String) {
        actions.remove(callback)
    }

    suspend fun dispatch(callback: String) {
        actions[callback]?.invoke()
    }
}
