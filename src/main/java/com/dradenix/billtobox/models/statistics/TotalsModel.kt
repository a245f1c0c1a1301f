package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** All open documents to pay (incoming) and to collect (outgoing). */
@Keep
data class TotalsModel(
    @SerializedName("incoming")
    val incoming: AmountNBRModel? = null,
    @SerializedName("outgoing")
    val outgoing: AmountNBRModel? = null,
)
