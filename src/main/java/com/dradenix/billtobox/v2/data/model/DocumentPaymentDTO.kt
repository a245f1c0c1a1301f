package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A document still to be paid, as PaymentApi.getDocuments lists it. The keys are those of
 * DocumentPaymentResponse, the same payload in the older data layer.
 */
data class DocumentPaymentDTO(
    @SerializedName("invoice_currency") val invoiceCurrency: String? = null,
    @SerializedName("up_doc_ref") val upDocRef: String? = null,
    @SerializedName("supplier") val supplier: SupplierPaymentDTO? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("open_balance") val openBalance: String? = null,
) : DocumentPaymentDO
