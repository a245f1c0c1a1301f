package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A capture of the online-collect service: its status and the documents it forwarded. */
data class PaymentResultDTO(
    @SerializedName("capture_id") val captureId: String? = null,
    @SerializedName("bulk_payment_id") val bulkPaymentId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("forwards") val forwards: List<Forward>? = null
) {
    data class Forward(
        @SerializedName("up_doc_ref") val upDocRef: String? = null
    )
}
