package unnamed

/**
 * Lets a scope be passed on as an AutoCloseable; close() forwards to the wrapped scope.
 */
class ScopeCloser(val scope: lga) : AutoCloseable {
    override fun close() = scope.d()
}
