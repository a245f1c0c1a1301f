package com.dradenix.billtobox.data.document

import unnamed.Alias
import unnamed.JsonModel

/**
 * Unlike DocumentsResponse, items here is non-nullable and has no default value.
 */
@JsonModel
data class Tasks(
    @Alias(value = "items") val items: List<Task>,
    @Alias(value = "total_count") val totalCount: Int
)
