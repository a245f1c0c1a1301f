/*
 * A set of statements plus a total count, read by Gson from the "items" and "total_count" keys.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Statements(
    @SerializedName("items") val items: List<Statement>,
    @SerializedName("total_count") val totalCount: Int,
)
