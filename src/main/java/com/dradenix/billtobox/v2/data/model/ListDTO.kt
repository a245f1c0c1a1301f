package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of a list endpoint: its items, the total number of items and the page size. */
@Keep
data class ListDTO<T>(
    @SerializedName("items")
    val items: List<T>,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("items_per_page")
    val itemsPerPage: Int,
)
