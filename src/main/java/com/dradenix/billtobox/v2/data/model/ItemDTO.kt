package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A response that wraps a single object under "item". */
@Keep
data class ItemDTO<T>(
    @SerializedName("item")
    val item: T? = null,
)
