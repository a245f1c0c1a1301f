package unnamed

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import java.util.UUID

inline fun <reified T : ViewModel> Module.viewModelWithScope(scopeId: String? = null, qualifier: Qualifier? = null, noinline definition: Scope.(ParametersHolder) ->
T) {
    // Each view model gets its own scope, which is closed together with the view model
    viewModel {
        // A null or blank scopeId yields an id such as "PdfViewerViewModel:<random UUID>", so two
        // instances never share a scope.
        val currentScope = getKoin().createScope(if (scopeId.isNullOrBlank()) T::class.java.simpleName + ":" + UUID.randomUUID() else scopeId, qualifier ?: TypeQualifier(T::class))
        currentScope.closeOnFailure { definition(currentScope, it) }.apply {
            // Runs when the view model is cleared.
            addCloseable {
                currentScope.close()
            }
        }
    }
}

/** Runs [block], the definition of a view model in this new scope; if it throws, the scope is closed first. */
inline fun <T> Scope.closeOnFailure(block: () -> T): T = try {
    block()
} catch (e: Throwable) {
    close()
    throw e
}
