package com.dradenix.billtobox.models.statistics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One month of the financial statistics chart: amounts received and sent, VAT included and not. */
@Keep
data class StatisticGraphDTO(
    @SerializedName("base_currency")
    val baseCurrency: String? = null,
    /** The month, "yyyy-MM". */
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("vat_incl_incoming")
    val vatInclIncoming: String? = null,
    @SerializedName("vat_incl_outgoing")
    val vatInclOutgoing: String? = null,
    @SerializedName("vat_excl_incoming")
    val vatExclIncoming: String? = null,
    @SerializedName("vat_excl_outgoing")
    val vatExclOutgoing: String? = null,
)
