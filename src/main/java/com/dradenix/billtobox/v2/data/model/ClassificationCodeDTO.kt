package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A service classification code, shown as "[type] code - description". */
data class ClassificationCodeDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
)
