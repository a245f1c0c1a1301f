/*
 * Gives every entry ViewModel its own Koin scope. invoke chooses an id and asks ScopeProvider for
 * the scope. It builds the instance by running the wrapped definition against it. It then
 * registers a closer so the scope ends when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedEntryViewModelProvider(
    private val name: String?,
    private val qualifier: Qualifier?,
    private val definition: Definition<ViewModel>
) : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        val logical = scope.getKoin()
        // An id is generated for a null or whitespace-only name, while any non-blank name is used
        // unchanged, so repeating a name repeats the requested scope id.
        val koinScopeName = if (name == null || name.isBlank()) entryScopeName() else name
        val entryScope = ScopeProvider.createScope(logical,
            koinScopeName,
            qualifier
        )
        val instance = entryScope.closeOnFailure { definition(entryScope, parameters) }
        // This runs only after the definition has succeeded, and the closer makes clearing the
        // ViewModel also close entryScope.
        instance.addCloseable(ScopedViewModelEightCloser(entryScope))
        return instance
    }

    private class ScopedViewModelEightCloser(
        private val entryScope: Scope
    ) : java.io.Closeable {
        override fun close() {
            entryScope.close()
        }
    }

    companion object {
        // Unique scope id derived from the view model class when no name is given
        private fun entryScopeName(): String =
            "${ScopedEntryViewModel::class.java.simpleName}:${UUID.randomUUID()}"
    }
}
