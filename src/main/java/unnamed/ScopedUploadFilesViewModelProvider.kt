/*
 * Gives each UploadFilesViewModel its own Koin scope. The scope is created directly on the Koin
 * instance with a non-null qualifier. The ViewModel is then built by the wrapped definition inside
 * that scope. The scope is closed through an AutoCloseable when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.UUID
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScopedUploadFilesViewModelProvider(
    private val name: String?,
    private val qualifier: Qualifier,
    private val definition: Definition<ViewModel>
) : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ViewModel {
        val logical = scope.getKoin()
        // A null or whitespace-only name gets a random id, while a non-blank name is used
        // verbatim, so reusing it while its scope is open requests a duplicate scope id from Koin.
        val koinScopeName = if (name == null || name.isBlank()) uploadScopeName() else name
        val uploadScope = logical.createScope(
            koinScopeName,
            qualifier
        )
        val instance = uploadScope.closeOnFailure { definition(uploadScope, parameters) }
        // This is attached only after the definition succeeds, and the ViewModel closes
        // uploadScope when it is cleared.
        instance.addCloseable(UploadScopeCloser(uploadScope))
        return instance
    }

    private class UploadScopeCloser(
        private val uploadScope: Scope
    ) : AutoCloseable {
        override fun close() {
            uploadScope.close()
        }
    }

    companion object {
        // Unique scope id derived from the view model class when no name is given
        private fun uploadScopeName(): String =
            "${UploadFilesViewModel::class.java.simpleName}:${UUID.randomUUID()}"
    }
}
