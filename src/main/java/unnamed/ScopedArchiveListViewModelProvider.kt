/*
 * Gives each ArchiveListViewModel its own Koin scope. invoke picks an id and obtains the scope
 * through ScopeProvider. It then builds the ViewModel from the wrapped definition inside that
 * scope. Finally it ties the closing of that scope to the ViewModel being cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedArchiveListViewModelProvider(
    private val name: String?,
    private val qualifier: Qualifier?,
    private val definition: Definition<ViewModel>
) : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        val logical = scope.getKoin()
        // A null, empty or whitespace-only name gets a fresh random id, while any other name is
        // used verbatim, so two calls with "archive" ask for the same scope id.
        val koinScopeId = if (name == null || name.isBlank()) archiveScopeId() else name
        val archiveScope = ScopeProvider.createScope(logical,
            koinScopeId,
            qualifier
        )
        val instance = archiveScope.closeOnFailure { definition(archiveScope, parameters) }
        // This is registered only after the definition has returned an instance, and the ViewModel
        // closes it, and so the scope, when it is cleared.
        instance.addCloseable(ArchiveScopeCloser(archiveScope))
        return instance
    }

    private class ArchiveScopeCloser(
        private val archiveScope: Scope
    ) : java.io.Closeable {
        override fun close() {
            archiveScope.close()
        }
    }

    companion object {
        // Unique scope id derived from the view model class when no name is given
        private fun archiveScopeId(): String =
            "${ArchiveListViewModel::class.java.simpleName}:${UUID.randomUUID()}"
    }
}
