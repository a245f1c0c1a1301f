package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One outgoing invoice of the archive that a credit note can be reconciled with
 * (InvoiceArchiveApi.listOutgoingArchive).
 */
data class InvoiceNumberDTO(
    @SerializedName("up_doc_ref")
    val upDocRef: String? = null,
    @SerializedName("invoice_number")
    val invoiceNumber: String? = null,
    @SerializedName("invoice_date")
    val invoiceDate: String? = null,
    @SerializedName("total_amount")
    val totalAmount: String? = null,
    @SerializedName("open_balance")
    val openBalance: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
)
