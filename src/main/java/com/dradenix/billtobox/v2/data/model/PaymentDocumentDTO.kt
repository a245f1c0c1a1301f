package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A paid (or being paid) document as the main host lists it for a payment's results. */
data class PaymentDocumentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("invoice_amount") val invoiceAmount: String? = null,
    @SerializedName("invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName("supplier") val supplier: SupplierPaymentDTO? = null
)
