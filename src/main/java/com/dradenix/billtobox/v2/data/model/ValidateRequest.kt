package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** The body of POST capture_and_forward/validate: the same capture method and documents as a payment. */
data class ValidateRequest(
    @SerializedName("capture_method") val captureMethod: CaptureMethodRequest,
    @SerializedName("documents") val documents: Map<String, Map<String, String>>,
    @SerializedName("redirect_url") val redirectUrl: String
)
