/*
 * Koin definition that gives every created view model a separate Koin scope. Invoking it opens a
 * scope under the stored qualifier and passes that scope to the wrapped creator through
 * closeOnFailure. It then registers a closeable on the returned view model, so the scope is closed
 * with the view model's closeables.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import java.util.UUID
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

class ScopedViewModelBinderTwo(
    private val name: String?,
    private val qualifier: Qualifier,
    private val creator: Function2<Scope, ParametersHolder, BaseViewModel>
) : Lambda<BaseViewModel>(2),
                Function2<Scope, ParametersHolder, BaseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseViewModel {
        val koinScope = scope.getKoin().run {
            // Without a usable name, the scope gets a unique id built from the view model's class name
            val scopeId =
                if (name == null || name.isBlank()) "${TaskDetailsViewModel::class.java.simpleName}:${UUID.randomUUID()}"
                else name
            // A non-blank name is used directly as the scope id, so equal names request the same
            // scope from ScopeProvider.
            ScopeProvider.createScope(this, scopeId, qualifier)
        }

        return koinScope.closeOnFailure { creator(koinScope, params) }.apply {
            addCloseable(ScopeCloseable(koinScope))
        }
    }

    /**
     * Turns Scope.close into an AutoCloseable the view model can keep.
     */
    private class ScopeCloseable(private val scope: Scope) : AutoCloseable {
        override fun close() = scope.close()
    }
}
