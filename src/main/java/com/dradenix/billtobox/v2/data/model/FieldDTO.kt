package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The rules of one form field: when it applies and how it is validated. */
data class FieldDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("applies") val applies: List<FieldApplyDTO>? = null,
    @SerializedName("validators") val validators: ValidatorsDTO? = null
)
