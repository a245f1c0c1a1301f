package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Validation of a field: whether it is required and the pattern it must match. */
data class ValidatorsDTO(
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("regex") val regex: String? = null
)
