/*
 * Koin definition that builds an ArchiveListViewModel from ten dependencies resolved in the
 * calling scope. These are the fetch, bulk item, bulk delete, bulk download, resend, filter and
 * clear-filter cases, plus window status, details opening and bulk sharing.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object TenDependencyViewModelFactory : Lambda<ArchiveListViewModel>(2),
                                                Function2<Scope, ParametersHolder, ArchiveListViewModel> {
    /**
     * Arguments are passed positionally in constructor order, each lookup is unqualified and
     * parameterless, and the incoming parameters holder is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ArchiveListViewModel =
        ArchiveListViewModel(
            scope.get(FetchArchivesCase::class, null, null),
            scope.get(FetchArchiveBulkItemsCase::class, null, null),
            scope.get(BulkDeleteArchiveCase::class, null, null),
            scope.get(BulkDownloadArchiveCase::class, null, null),
            scope.get(ResendArchiveToAccountantCase::class, null, null),
            scope.get(FilterArchiveCase::class, null, null),
            scope.get(ClearArchiveFiltersCase::class, null, null),
            scope.get(WindowStatus2::class, null, null),
            scope.get(OpenArchiveDetailsCase::class, null, null),
            scope.get(BulkShareFilesCase::class, null, null),
        )
}
