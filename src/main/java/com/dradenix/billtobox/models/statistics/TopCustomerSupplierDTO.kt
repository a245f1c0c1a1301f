package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The customers (or suppliers) with the most unpaid, largest first. */
@Keep
data class TopCustomerSupplierDTO(
    @SerializedName("base_currency")
    val baseCurrency: String? = null,
    @SerializedName("items")
    val items: List<TopCustomerSupplierItemDTO>? = null,
)
