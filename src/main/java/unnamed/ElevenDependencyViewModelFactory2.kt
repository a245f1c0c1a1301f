package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object ElevenDependencyViewModelFactory2 : Lambda<FileDocCenterViewModel>(2),
                                                    Function2<Scope, ParametersHolder, FileDocCenterViewModel> {
    /**
     * Eleven unqualified lookups in the constructor's order; params is ignored. BulkShareFilesCase
     * is also resolved by the archive list factory, so whether both get one instance depends on
     * its binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FileDocCenterViewModel =
        FileDocCenterViewModel(
            scope.resolve(WindowStatus2::class, null, null),
            scope.resolve(FetchDocCenterCase::class, null, null),
            scope.resolve(BulkDeleteDocCenterFileCase::class, null, null),
            scope.resolve(BulkCopyDocCenterFileCase::class, null, null),
            scope.resolve(BulkMoveDocCenterFileCase::class, null, null),
            scope.resolve(FetchDocCenterBulkItemsCase::class, null, null),
            scope.resolve(CreateNewDocFolderCase::class, null, null),
            scope.resolve(FetchDocCenterMenusCase::class, null, null),
            scope.resolve(DocCenterCountLoader::class, null, null),
            scope.resolve(DocCenterSelectionCase::class, null, null),
            scope.resolve(BulkShareFilesCase::class, null, null)
        )
}
