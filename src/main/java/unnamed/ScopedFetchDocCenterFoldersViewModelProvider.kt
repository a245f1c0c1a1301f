/*
 * Gives each FetchDocCenterFoldersViewModel its own Koin scope. Unlike providers that go through
 * ScopeProvider, this one creates the scope directly on the Koin instance under a qualifier that
 * must not be null. It then builds the ViewModel from the wrapped definition in that scope and
 * closes the scope when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedFetchDocCenterFoldersViewModelProvider(
    private val name: String?,
    private val qualifier: Qualifier,
    private val definition: Definition<ViewModel>
) : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        val logical = scope.getKoin()
        // A null or blank name yields a random id, while a non-blank name is passed as is, so
        // reusing one while its scope is still open asks Koin for a duplicate scope id.
        val koinScopeName = if (name == null || name.isBlank()) foldersScopeName() else name
        val foldersScope = logical.createScope(
            koinScopeName,
            qualifier
        )
        val instance = foldersScope.closeOnFailure { definition(foldersScope, parameters) }
        // This is added only after the definition returns, and clearing the ViewModel then closes
        // foldersScope.
        instance.addCloseable(FoldersScopeCloser(foldersScope))
        return instance
    }

    private class FoldersScopeCloser(
        private val foldersScope: Scope
    ) : java.io.Closeable {
        override fun close() {
            foldersScope.close()
        }
    }

    companion object {
        // Unique scope id derived from the view model class when no name is given
        private fun foldersScopeName(): String =
            "${FetchDocCenterFoldersViewModel::class.java.simpleName}:${UUID.randomUUID()}"
    }
}
