/*
 * Gson model of one payable document, with its reference, number, currency and open balance kept
 * as strings, plus an optional supplier record.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class DocumentPaymentResponse(
    @SerializedName("invoice_currency") var invoiceCurrency: String,
    @SerializedName("up_doc_ref") var upDocRef: String,
    @SerializedName("invoice_number") var invoiceNumber: String,
    @SerializedName("open_balance") var openBalance: String,
    @SerializedName("supplier") var supplier: SupplierPaymentResponse?
)
