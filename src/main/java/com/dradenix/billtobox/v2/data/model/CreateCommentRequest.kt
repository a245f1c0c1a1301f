package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The body of a new comment (POST …/documents/{udr}/comments). */
data class CreateCommentRequest(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
    @SerializedName("in_ubl") val inUbl: Boolean,
    @SerializedName("in_pdf") val inPdf: Boolean,
)
