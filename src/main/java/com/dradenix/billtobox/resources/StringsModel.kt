package com.dradenix.billtobox.resources

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A community's own texts; contactEmail is an address or the key of a brand's contact address. */
@Keep
data class StringsModel(
    @SerializedName("contact_email")
    val contactEmail: String? = null,
)
