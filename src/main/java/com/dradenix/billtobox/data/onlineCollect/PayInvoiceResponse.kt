/*
 * Holds pay_url and the two counts not_processed and total, and every property has a default.
 */
package com.dradenix.billtobox.data.onlineCollect

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Because all parameters have defaults, Kotlin generates a no-argument constructor, so Gson keeps
 * these defaults for any missing key.
 */
@Keep
data class PayInvoiceResponse(
    @SerializedName("not_processed") var notProcessed: Int = 0,
    @SerializedName("total") var total: Int = 0,
    @SerializedName("pay_url") var payUrl: String = ""
)
