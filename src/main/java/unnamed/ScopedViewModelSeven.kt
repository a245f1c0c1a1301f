/*
 * Creates a view model inside a new Koin scope, runs create against that scope, and then attaches
 * a closer that closes the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopedViewModelSeven(
    val name: String?,
    val qualifier: Qualifier,
    val create: (Scope, ParametersHolder) -> BaseViewModel
) : Function2<Scope, ParametersHolder, BaseViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): BaseViewModel {
        // A null or blank name becomes the DashboardViewModel simple name, a colon and a random
        // UUID, so each such id differs.
        val createdScope = ScopeProvider.createScope(
            scope.getKoin(),
            if (name.isNullOrBlank()) "${DashboardViewModel::class.java.simpleName}:${UUID.randomUUID()}"
            else name,
            qualifier
        )

        return createdScope.closeOnFailure { create(createdScope, it) }.apply {
            addCloseable(ScopedViewModelSevenCloser(createdScope))
        }
    }
}
