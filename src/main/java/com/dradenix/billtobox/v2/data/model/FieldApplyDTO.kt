package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** One condition of a field: the key/value pairs it applies for. */
data class FieldApplyDTO(
    @SerializedName("apply_for") val applyFor: List<ApplyForDTO>? = null
)
