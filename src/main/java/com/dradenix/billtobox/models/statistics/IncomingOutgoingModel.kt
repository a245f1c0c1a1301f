package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The open documents of one direction by age of their due date: overdue ("0"), due within 30
 * days, in 30 to 60, 60 to 90 and more than 90 days.
 */
@Keep
data class IncomingOutgoingModel(
    @SerializedName("0")
    val zero: AmountNBRModel? = null,
    @SerializedName("30")
    val thirty: AmountNBRModel? = null,
    @SerializedName("30_60")
    val thirtySixty: AmountNBRModel? = null,
    @SerializedName("60_90")
    val sixtyNinety: AmountNBRModel? = null,
    @SerializedName("90")
    val ninety: AmountNBRModel? = null,
)
