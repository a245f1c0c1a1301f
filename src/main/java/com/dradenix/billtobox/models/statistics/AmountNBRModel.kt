package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A number of documents and their amount, as the statistics endpoints count them. */
@Keep
data class AmountNBRModel(
    @SerializedName("nbr")
    val nbr: Int = 0,
    @SerializedName("amount")
    val amount: Double = 0.0,
)
