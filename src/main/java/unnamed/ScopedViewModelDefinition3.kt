package unnamed


import org.koin.core.scope.Scope
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Definition that gives each view model its own new scope and closes that scope when the view
 * model closes.
 */
class ScopedViewModelDefinition3(
        private val scopeId: String?,
        private val qualifier: Qualifier,
        private val block: Function2<Scope, ParametersHolder, BaseViewModel>) : Function2<Scope, ParametersHolder, BaseViewModel> {
    /**
     * A blank or null scopeId yields an id such as "ScopeHolderViewModel:" plus a 36-character
     * UUID.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): BaseViewModel {
        // Without a usable scope id a random one is generated per view model
        val newScope = ScopeCreator.createScope(
                scope.getKoin(),
                if (scopeId == null || scopeId.isBlank())
                    ScopeHolderViewModel::class.java.simpleName + ":" + UUID.randomUUID()
                else scopeId,
                qualifier)
        // The block resolves from the new scope, not the caller's, so those dependencies share the
        // view model's lifetime.
        val viewModel = newScope.closeOnFailure { block.invoke(newScope, it) }
        // The scope is closed together with the view model
        viewModel.addCloseable(ScopeCloser3(newScope))
        return viewModel
    }
}
