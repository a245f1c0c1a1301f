package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * Paged list generic in item type Y; counters default to 0 and items to null.
 */
@JsonModel
class DocumentsResponse<Y> {
	@Alias(value = "error_key") var errorKey: String = ""
	@Alias(value = "items_per_page") var itemsPerPage: Int = 0
	@Alias(value = "total_count") var totalCount: Int = 0
	@Alias(value = "items") var items: List<Y>? = null
}
