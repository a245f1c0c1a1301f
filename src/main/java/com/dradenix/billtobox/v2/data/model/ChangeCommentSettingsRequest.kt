package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Changes where a comment goes (PUT …/documents/{udr}/comments/{id}); a null flag is left as it
 * is (Gson leaves null members out of the body).
 */
data class ChangeCommentSettingsRequest(
    @SerializedName("in_ubl") val changeUbl: Boolean? = null,
    @SerializedName("in_pdf") val changePdf: Boolean? = null,
)
