package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A response that wraps its entries in "items". */
data class ItemsDTO<T>(
    @SerializedName("items") val items: List<T>? = null
)
