/*
 * Lets a Koin scope be closed wherever an AutoCloseable is accepted.
 */
package unnamed


import org.koin.core.scope.Scope
class ScopeCloser3(private val scope: Scope) : AutoCloseable {
    override fun close() {
        scope.close()
    }
}
