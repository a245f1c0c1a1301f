/*
 * Wraps another view-model factory so the view model is built inside a Koin scope of its own,
 * opened through ScopeProvider on the caller's Koin instance. invoke opens the scope, runs the
 * wrapped factory against it under closeOnFailure, then registers via addCloseable a closer that
 * closes that scope.
 */
package unnamed


import org.koin.core.scope.Scope
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ScopedCommonViewModelFactory<VM : BaseViewModel>(
    val id: String?,
    val qualifier: Qualifier?,
    val factory: Function2<Scope, ParametersHolder, VM>
) : Function2<Scope, ParametersHolder, VM> {
    override fun invoke(
        scope: Scope, p2: ParametersHolder
    ): VM {
        // A null or blank id such as " " becomes "CommonViewModel:" plus a random UUID, whatever
        // type VM actually is.
        val scopeInstance = ScopeProvider.createScope(
            koin = scope.getKoin(),
            // Without an explicit id every view model gets its own scope
            scopeId = if (id.isNullOrBlank()) {
                "${CommonViewModel::class.java.simpleName}:${UUID.randomUUID()}"
            } else id,
            qualifier = qualifier
        )
        val viewModel = scopeInstance.closeOnFailure { factory.invoke(scopeInstance, p2) }
        viewModel.addCloseable(ScopeAutoCloser(scopeInstance))
        return viewModel
    }

    private class ScopeAutoCloser(private val scope: Scope) : java.io.Closeable {
        override fun close() {
            scope.close()
        }
    }
}
