/*
 * Pairs the movements list under items with the separate total_count number the JSON reports.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Movements(
    @field:SerializedName("items") val items: List<Movement>,
    @field:SerializedName("total_count") val totalCount: Int,
)
