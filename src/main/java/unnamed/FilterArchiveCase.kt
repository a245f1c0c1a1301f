package unnamed

import com.dradenix.billtobox.models.DocumentType
import com.dradenix.billtobox.models.FilterModel

/**
 * Applies a filter (from the filter screen) to an archive list: the filter's fields become the
 * archive request's query parameters, and the list reloads from its first page.
 */
class FilterArchiveCase(
    private val fetchArchivesCase: FetchArchivesCase,
    private val archiveType: ArchiveType,
) : FilterDocCase() {

    override fun fillParams(params: MutableMap<String, Any>, model: FilterModel) {
        val documentType =
            if (archiveType == ArchiveType.Purchase) DocumentType.PURCHASE else DocumentType.SALE
        params.putAll(DocumentStatusUtils.buildFilterQueryParams(false, documentType, model))
    }

    override fun getRequestCall(): PaginationCase2<out Any> = fetchArchivesCase

    override fun getFilterType(): ArchiveType = archiveType
}
