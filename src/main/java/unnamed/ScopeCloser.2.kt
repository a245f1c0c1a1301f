/*
 * Wraps a Koin scope as AutoCloseable, so closing the wrapper closes that scope.
 */
package unnamed


import org.koin.core.scope.Scope
class ScopeCloser(val scope: Scope) : AutoCloseable {
    override fun close() = scope.close()
}
