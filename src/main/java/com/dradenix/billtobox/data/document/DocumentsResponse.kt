/*
 * Generic page of results whose item type Y is picked by the caller, with an error key and paging
 * counts.
 */
package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

@JsonModel
class DocumentsResponse<Y> {
	@SerializedName(value = "error_key") var errorKey: String = ""
	@SerializedName(value = "items_per_page") var itemsPerPage: Int = 0
	@SerializedName(value = "total_count") var totalCount: Int = 0
	/**
	 * Stays null when the response has no items.
	 */
	@SerializedName(value = "items") var items: List<Y>? = null
}
