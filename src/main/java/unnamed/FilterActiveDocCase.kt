package unnamed

import com.dradenix.billtobox.models.DocumentType
import com.dradenix.billtobox.models.FilterModel

/**
 * Applies a filter (from the filter screen) to the active documents list of one archive type: the
 * filter's fields become the list request's query parameters, and the list reloads from page 1.
 */
class FilterActiveDocCase(
    private val fetchActiveDocsCase: FetchActiveDocsCase,
    private val eventLogger: EventLogger,
    private val type: ArchiveType,
) : FilterDocCase() {

    /** A filter is a search of the list: it is logged as one. */
    override fun onFilterTypeApplied(filterModel: FilterModel, type: ArchiveType) {
        eventLogger.logEvent(type == ArchiveType.Purchase, EventAction.Search)
    }

    override fun fillParams(params: MutableMap<String, Any>, model: FilterModel) {
        val documentType = if (type == ArchiveType.Purchase) DocumentType.PURCHASE else DocumentType.SALE
        params.putAll(DocumentStatusUtils.buildFilterQueryParams(false, documentType, model))
    }

    override fun getRequestCall(): PaginationCase2<out Any> = fetchActiveDocsCase

    override fun getFilterType(): ArchiveType = type
}
