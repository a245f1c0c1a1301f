package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Answer of the bulk forward and the SEPA file generation: the message to show. */
data class BulkUpdateDTO(
    @SerializedName("notice")
    val notice: String? = null,
)
