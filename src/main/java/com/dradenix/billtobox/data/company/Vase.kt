package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Vase(
    @field:SerializedName("identifier")
    var identifier: String,
    @field:SerializedName("status")
    var status: String
) {
    /** The service's identifier, e.g. "online_collect_services". */
    fun getIdentifierValue(): String = identifier

    /** The service's status, e.g. "active". */
    fun getStatusValue(): String = status
}
