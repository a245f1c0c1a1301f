package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.TypedValue

/**
 * Both fields are nullable and stay null when "value" or "type" is absent.
 */
data class CustomerUENAttributeDTO(
    @SerializedName("value") override val value: String? = null,
    @SerializedName("type") override val type: String? = null
) : TypedValue
