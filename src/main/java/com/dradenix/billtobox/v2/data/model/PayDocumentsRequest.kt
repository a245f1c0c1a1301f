package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * The body of POST capture_and_forward/pay_incoming_invoices: the documents keyed by their
 * up_doc_ref (each with the supplier IBAN to pay), the payer and the redirects after paying.
 */
data class PayDocumentsRequest(
    @SerializedName("documents") val documents: Map<String, Map<String, String>>,
    @SerializedName("language") val language: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String,
    @SerializedName("capture_method") val captureMethod: CaptureMethodRequest,
    @SerializedName("success_redirect_url") val successRedirectUrl: String,
    @SerializedName("failure_redirect_url") val failureRedirectUrl: String
)
