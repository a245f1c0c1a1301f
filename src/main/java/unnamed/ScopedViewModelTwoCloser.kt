/*
 * Wraps a Koin scope as a java.io.Closeable, so closing this object closes the scope.
 */
package unnamed


import org.koin.core.scope.Scope
class ScopedViewModelTwoCloser(val scope: Scope) : java.io.Closeable {

    override fun close() {
        scope.close()
    }
}
