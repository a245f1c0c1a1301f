/*
 * Koin definition that gives each created view model its own Koin scope. On invoke it opens a
 * scope under the stored qualifier and runs the wrapped creator against that scope inside
 * closeOnFailure. It then registers a closeable on the returned view model, which ties the scope's
 * closing to the view model's closeables.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import java.util.UUID
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

class ScopedViewModelBinder(
    private val name: String?,
    private val qualifier: Qualifier,
    private val creator: Function2<Scope, ParametersHolder, BaseViewModel>
) : Lambda<BaseViewModel>(2),
                Function2<Scope, ParametersHolder, BaseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseViewModel {
        val koinScope = scope.getKoin().run {
            // Without a usable name, the scope gets a unique id built from the view model's class name
            val scopeId =
                if (name == null || name.isBlank()) "${SelectCompanyViewModel::class.java.simpleName}:${UUID.randomUUID()}"
                else name
            // A non-blank name is used verbatim, so two calls with the same name ask ScopeProvider
            // for the same scope id.
            ScopeProvider.createScope(this, scopeId, qualifier)
        }

        return koinScope.closeOnFailure { creator(koinScope, params) }.apply {
            addCloseable(ScopeCloser(koinScope))
        }
    }

    /**
     * Adapts Scope.close to AutoCloseable so the view model can hold the scope's lifetime.
     */
    private class ScopeCloser(private val scope: Scope) : AutoCloseable {
        override fun close() = scope.close()
    }
}
