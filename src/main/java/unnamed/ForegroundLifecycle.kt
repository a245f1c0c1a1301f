package unnamed

/** Tells listeners when the app comes to the front (true) or goes to the background (false). */
interface ForegroundLifecycle {
    /** Calls [listener] on each change until the returned handle is closed. */
    fun register(listener: (Boolean) -> Unit): AutoCloseable
}
