package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Vase(
    @field:SerializedName("identifier")
    var identifier: String,
    @field:SerializedName("status")
    var status: String
)
