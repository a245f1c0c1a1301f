/*
 * Koin definition that hands each created view model a Koin scope of its own. On invoke it opens a
 * scope under the stored qualifier and calls the wrapped creator with that scope inside
 * closeOnFailure. The returned view model then gets a closeable registered that closes the scope
 * along with the view model's other closeables.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import java.util.UUID
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

class ScopedViewModelBinderThree(
    private val name: String?,
    private val qualifier: Qualifier,
    private val creator: Function2<Scope, ParametersHolder, BaseViewModel>
) : Lambda<BaseViewModel>(2),
                Function2<Scope, ParametersHolder, BaseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BaseViewModel {
        val koinScope = scope.getKoin().run {
            // Without a usable name, the scope gets a unique id built from the view model's class name
            val scopeId =
                if (name == null || name.isBlank()) "${SettingsViewModel::class.java.simpleName}:${UUID.randomUUID()}"
                else name
            // A non-blank name becomes the scope id as is, so two calls sharing a name target the
            // same id in ScopeProvider.
            ScopeProvider.createScope(this, scopeId, qualifier)
        }

        return koinScope.closeOnFailure { creator(koinScope, params) }.apply {
            addCloseable(ScopeCloseableTwo(koinScope))
        }
    }

    /**
     * Exposes Scope.close through AutoCloseable so the view model can end the scope.
     */
    private class ScopeCloseableTwo(private val scope: Scope) : AutoCloseable {
        override fun close() = scope.close()
    }
}
