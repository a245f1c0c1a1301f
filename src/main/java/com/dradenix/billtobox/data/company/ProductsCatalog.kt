/*
 * One page of catalog results: the products on this page, the page size, and the total item count
 * across pages.
 */
package com.dradenix.billtobox.data.company

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ProductsCatalog(@SerializedName("items") var items: List<ProductCatalogDTO>,
                           @SerializedName("items_per_page") var itemsPerPage: Int,
                           @SerializedName("total_count") var totalCount: Int)
