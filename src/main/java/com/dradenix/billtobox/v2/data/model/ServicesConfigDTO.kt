package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** GET vases/available/categories: the company's value-added services by category. */
data class ServicesConfigDTO(
    @SerializedName("categories") val categories: Categories? = null
) {
    data class Categories(
        @SerializedName("uncategorized") val uncategorized: List<ServiceUnCategoriesDTO>? = null
    )
}
