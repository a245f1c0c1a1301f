package com.dradenix.billtobox.data.onlineCollect

import unnamed.Alias
import androidx.annotation.Keep

/**
 * Every field has a default, so the constructor accepts no arguments.
 */
@Keep
data class PayInvoiceResponse(
    @Alias("not_processed") var notProcessed: Int = 0,
    @Alias("total") var total: Int = 0,
    @Alias("pay_url") var payUrl: String = ""
)
