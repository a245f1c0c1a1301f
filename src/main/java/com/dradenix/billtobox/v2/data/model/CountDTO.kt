package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A count the backend answers with, e.g. the company's unread alerts. */
data class CountDTO(
    @SerializedName("count") val count: Int? = null
)
