/*
 * Gson model of a task list with its total count; items is declared non-null.
 */
package com.dradenix.billtobox.data.document

import com.google.gson.annotations.SerializedName
import unnamed.JsonModel

@JsonModel
data class Tasks(
    @SerializedName(value = "items") val items: List<Task>,
    @SerializedName(value = "total_count") val totalCount: Int
)
