package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * One outgoing invoice of the archive that a credit note can be reconciled with
 * (InvoiceArchiveApi.listOutgoingArchive): the archive's documents, with their amount and currency
 * under the names the archive's list reads them (ArchiveDTO).
 */
data class InvoiceNumberDTO(
    @SerializedName("up_doc_ref")
    val upDocRef: String? = null,
    @SerializedName("invoice_number")
    val invoiceNumber: String? = null,
    @SerializedName("invoice_date")
    val invoiceDate: String? = null,
    @SerializedName("invoice_amount")
    val totalAmount: String? = null,
    @SerializedName("open_balance")
    val openBalance: String? = null,
    @SerializedName("invoice_currency")
    val currencyCode: String? = null,
)
