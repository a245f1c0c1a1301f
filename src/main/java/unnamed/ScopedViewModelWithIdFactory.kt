/*
 * Wraps another view-model factory so the view model is created in a Koin scope of its own from
 * ScopeProvider. invoke opens that scope, runs the wrapped factory against it under
 * closeOnFailure, and registers via addCloseable a ScopeCloser that closes the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ScopedViewModelWithIdFactory<VM : BaseViewModel>(
    val id: String?,
    val qualifier: Qualifier?,
    val factory: Function2<Scope, ParametersHolder, VM>,
) : Function2<Scope, ParametersHolder, VM> {
  override fun invoke(scope: Scope, p2: ParametersHolder): VM {
    // A null or blank id such as " " becomes "SearchStateViewModel:" plus a random UUID,
    // regardless of VM.
    val scopeValue = ScopeProvider.createScope(
        koin = scope.getKoin(),
        // Without an explicit id every view model gets its own scope
        scopeId = if (id.isNullOrBlank()) {
          "${SearchStateViewModel::class.java.simpleName}:${UUID.randomUUID()}"
        } else id,
        qualifier = qualifier
    )
    val viewModel = scopeValue.closeOnFailure { factory.invoke(scopeValue, p2) }
    viewModel.addCloseable(ScopeCloser(scopeValue))
    return viewModel
  }

  private class ScopeCloser(private val scope: Scope) : java.io.Closeable {
    override fun close() {
      scope.close()
    }
  }
}
