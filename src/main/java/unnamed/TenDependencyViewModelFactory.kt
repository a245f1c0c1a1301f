package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object TenDependencyViewModelFactory : Lambda<ArchiveListViewModel>(2),
                                                Function2<Scope, ParametersHolder, ArchiveListViewModel> {
    /**
     * Ten dependencies are resolved with no qualifier and no parameters, in the constructor's
     * order. params is ignored, and a new view model is built on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ArchiveListViewModel =
        ArchiveListViewModel(
            scope.resolve(FetchArchivesCase::class, null, null),
            scope.resolve(FetchArchiveBulkItemsCase::class, null, null),
            scope.resolve(BulkDeleteArchiveCase::class, null, null),
            scope.resolve(BulkDownloadArchiveCase::class, null, null),
            scope.resolve(ResendArchiveToAccountantCase::class, null, null),
            scope.resolve(ArchiveFilterCase::class, null, null),
            scope.resolve(ArchiveStatusCase::class, null, null),
            scope.resolve(WindowStatus2::class, null, null),
            scope.resolve(ArchiveCountCase::class, null, null),
            scope.resolve(BulkShareFilesCase::class, null, null),
        )
}
