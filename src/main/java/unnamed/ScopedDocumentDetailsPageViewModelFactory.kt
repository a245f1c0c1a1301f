/*
 * Wraps another view-model factory so the view model is built in a Koin scope of its own, created
 * directly on the caller's Koin instance rather than through ScopeProvider. The wrapped factory
 * runs against that scope under closeOnFailure, and a closer registered via addCloseable closes
 * the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier

internal class ScopedDocumentDetailsPageViewModelFactory<VM : BaseViewModel>(
    val id: String?,
    val qualifier: Qualifier?,
    val factory: Function2<Scope, ParametersHolder, VM>
) : Function2<Scope, ParametersHolder, VM> {
    override fun invoke(
        scope: Scope, p2: ParametersHolder
    ): VM {
        // Koin rejects an id that is already registered, so a fixed id only works while no earlier
        // scope with it is still open.
        val scopeInstance = scope.getKoin().createScope(
            // Without an explicit id every view model gets its own scope
            scopeId = if (id.isNullOrBlank()) {
                "${DocumentDetailsPageViewModel::class.java.simpleName}:${UUID.randomUUID()}"
            } else id,
            qualifier = qualifier ?: TypeQualifier(DocumentDetailsPageViewModel::class)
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
