/*
 * Holds one supplier bank account mapped from JSON by Gson; the RIB number may be absent.
 */
package com.dradenix.billtobox.data.onlineCollect


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class SupplierIbanResponse(@SerializedName("bic") var bic: String,
                                @SerializedName("iban") var iban: String,
                                @SerializedName("rib_number") var ribNumber: String?)
