package com.dradenix.billtobox.resources

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A community's images: its logo and its loading animation (GIF), as URLs. */
@Keep
data class Images(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("gif")
    val gif: String? = null,
)
