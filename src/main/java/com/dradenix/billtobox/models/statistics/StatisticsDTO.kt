package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The aging statistics (financial/statistics/aging) of a company. */
@Keep
data class StatisticsDTO(
    @SerializedName("base_currency")
    val baseCurrency: String? = null,
    @SerializedName("incoming")
    val incoming: IncomingOutgoingModel? = null,
    @SerializedName("outgoing")
    val outgoing: IncomingOutgoingModel? = null,
    @SerializedName("totals")
    val totals: TotalsModel? = null,
)
