/*
 * Wraps a Koin scope so that closing this AutoCloseable closes that scope.
 */
package unnamed

import org.koin.core.scope.Scope

class ScopeCloser(private val scope: Scope) : AutoCloseable {
    override fun close() {
        scope.close()
    }
}
