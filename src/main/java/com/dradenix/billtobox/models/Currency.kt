package com.dradenix.billtobox.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A currency of the remote config's "currency" list (Currencies): its code ("EUR") and name ("Euro"). */
@Keep
data class Currency(
    @SerializedName("code") val code: String = "",
    @SerializedName("name") val name: String = "",
)
