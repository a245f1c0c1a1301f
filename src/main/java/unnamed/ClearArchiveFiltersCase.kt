package unnamed

/** Drops the filter of an archive list and reloads it from its first page. */
class ClearArchiveFiltersCase(fetchArchivesCase: FetchArchivesCase) : ClearDocFiltersCase() {
    override val filterStore: PaginationCase2<*> = fetchArchivesCase
}
