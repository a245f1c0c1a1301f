package com.dradenix.billtobox.models.documents

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body of POST incoming_documents/direct_file_upload: the signed id of a stored blob and the
 * details the user chose for the document. Null values are left out of the JSON.
 */
@Keep
data class IncomingUploadRequest(
    @SerializedName("signed_id") val signedId: String,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("supplier_id") val supplierId: String? = null,
)
