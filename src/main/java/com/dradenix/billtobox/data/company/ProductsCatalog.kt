package com.dradenix.billtobox.data.company

import unnamed.Alias
import androidx.annotation.Keep

/**
 * One page of DTOs; map each through toProductCatalog for parcelable entries.
 */
@Keep
data class ProductsCatalog(@Alias("items") var items: List<ProductCatalogDTO>,
                           @Alias("items_per_page") var itemsPerPage: Int,
                           @Alias("total_count") var totalCount: Int)
