package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Balance is held as a string; supplier is the only nullable field.
 */
@Keep
data class DocumentPaymentResponse(
    @Alias("invoice_currency") var invoiceCurrency: String,
    @Alias("up_doc_ref") var upDocRef: String,
    @Alias("invoice_number") var invoiceNumber: String,
    @Alias("open_balance") var openBalance: String,
    @Alias("supplier") var supplier: SupplierPaymentResponse?
)
