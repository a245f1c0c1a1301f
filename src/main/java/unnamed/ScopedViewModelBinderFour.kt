/*
 * Koin definition that pairs each created view model with a dedicated Koin scope. Invoking it
 * opens a scope under the stored qualifier and runs the wrapped creator against that scope through
 * closeOnFailure. It then attaches a closeable to the resulting view model, so closing that view
 * model's closeables also closes the scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import java.util.UUID
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

class ScopedViewModelBinderFour(
    private val name: String?,
    private val qualifier: Qualifier,
    private val creator: Function2<Scope, ParametersHolder, BaseViewModel>
) : Lambda<BaseViewModel>(2),
                Function2<Scope, ParametersHolder, BaseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseViewModel {
        val koinScope = scope.getKoin().run {
            // Without a usable name, the scope gets a unique id built from the view model's class name
            val scopeId =
                if (name == null || name.isBlank()) "${SelectBrandViewModel::class.java.simpleName}:${UUID.randomUUID()}"
                else name
            // A non-blank name is passed through unchanged, so repeated calls with that name
            // request the same scope id from ScopeProvider.
            ScopeProvider.createScope(this, scopeId, qualifier)
        }

        return koinScope.closeOnFailure { creator(koinScope, params) }.apply {
            addCloseable(ScopeCloseableThree(koinScope))
        }
    }

    /**
     * Wraps Scope.close as an AutoCloseable the view model can own.
     */
    private class ScopeCloseableThree(private val scope: Scope) : AutoCloseable {
        override fun close() = scope.close()
    }
}
