/*
 * Holds one JSON reply that lists suppliers together with a total count.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dradenix.billtobox.models.Supplier
import java.util.ArrayList
@Keep
class SupplierResponse {
    @field:SerializedName("total_count")
    var totalCount = 0
        private set
    /**
     * Starts as an empty list, so items is empty rather than null when the key is absent.
     */
    @field:SerializedName("items")
    val items: ArrayList<Supplier> = ArrayList()
}
