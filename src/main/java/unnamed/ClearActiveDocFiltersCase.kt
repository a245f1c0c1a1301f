package unnamed

/** Drops the filter of the active documents list and reloads it from its first page. */
class ClearActiveDocFiltersCase(fetchActiveDocsCase: FetchActiveDocsCase) : ClearDocFiltersCase() {
    override val filterStore: PaginationCase2<*> = fetchActiveDocsCase
}
