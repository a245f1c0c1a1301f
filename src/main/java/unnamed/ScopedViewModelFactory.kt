/*
 * Wraps another view model factory so that the view model is resolved inside a new child scope.
 * The scope is named from scopeId or from a generated ScopedViewModel-prefixed UUID, and the
 * scope's lifetime is tied to the view model through addCloseable.
 */
package unnamed


import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import java.util.UUID

// Builds the view model in its own child scope, which is closed together with the view model.
class ScopedViewModelFactory(
    private val scopeId: String?,
    private val qualifier: Qualifier,
    private val factory: (Scope, ParametersHolder) -> ViewModel
) : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val koin = scope.getKoin()
        // A null, empty or whitespace-only scopeId falls back to a name like
        // ScopedViewModel:<uuid>, so each such call gets a distinct scope.
        val name = if (scopeId.isNullOrBlank()) {
            ScopedViewModel::class.java.simpleName + ":" + UUID.randomUUID().toString()
        } else {
            scopeId
        }

        val childScope = ScopeCreator.createScope(koin, name, qualifier)
        val viewModel = childScope.closeOnFailure { factory.invoke(childScope, params) }
        // The AndroidX ViewModel closes registered closeables when it is cleared, which here
        // closes the child scope.
        viewModel.addCloseable(ScopeCloser(childScope))
        return viewModel
    }

    class ScopeCloser(val scope: Scope) : java.io.Closeable {
        override fun close() = scope.close()
    }

}
