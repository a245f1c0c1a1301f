/*
 * Koin definition that builds a FileDocCenterViewModel from eleven dependencies resolved in the
 * calling scope. These are a window status holder, a count loader, and use cases for fetching,
 * bulk deleting, copying, moving and sharing, folder creation, menus and signing. Every lookup
 * passes a null qualifier and null parameters, so each one resolves the default definition of its
 * type.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object FileDocCenterViewModelFactory : Lambda<FileDocCenterViewModel>(2),
                                                    Function2<Scope, ParametersHolder, FileDocCenterViewModel> {
    /**
     * The parameters holder is ignored, and any get throws if its type has no definition reachable
     * from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FileDocCenterViewModel =
        FileDocCenterViewModel(
            scope.get(WindowStatus2::class, null, null),
            scope.get(FetchDocCenterCase::class, null, null),
            scope.get(BulkDeleteDocCenterFileCase::class, null, null),
            scope.get(BulkCopyDocCenterFileCase::class, null, null),
            scope.get(BulkMoveDocCenterFileCase::class, null, null),
            scope.get(FetchDocCenterBulkItemsCase::class, null, null),
            scope.get(CreateNewDocFolderCase::class, null, null),
            scope.get(FetchDocCenterMenusCase::class, null, null),
            scope.get(DocCenterCountLoader::class, null, null),
            scope.get(SignDocCenterCase::class, null, null),
            scope.get(BulkShareFilesCase::class, null, null)
        )
}
