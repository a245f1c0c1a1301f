/*
 * Wraps the JSON "items" list of Vase entries; items defaults to null.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Vases(
    @field:SerializedName("items")
    var items: List<Vase>? = null
)
