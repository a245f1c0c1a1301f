package com.dradenix.billtobox.v2.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A currency offered for documents: its code ("EUR") and name ("Euro"). */
@Keep
data class CurrencyDTO(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
