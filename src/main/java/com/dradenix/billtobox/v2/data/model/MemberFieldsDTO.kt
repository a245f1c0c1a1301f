package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The "member_fields" of a document draft: the fields the customer's member group asks for. */
data class MemberFieldsDTO(
    @SerializedName("fields") val fields: List<MemberFieldDTO>? = null,
)

/**
 * One member field. field_required comes as a JSON boolean or string; it is kept as text, and only
 * "true" (any case) counts as required.
 */
data class MemberFieldDTO(
    @SerializedName("field_key") val fieldKey: String? = null,
    @SerializedName("field_required") val fieldRequired: String? = null,
)
