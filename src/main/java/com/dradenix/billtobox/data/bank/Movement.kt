/*
 * Holds one bank movement read from JSON, each property mapped to its snake_case key; only id is
 * non-null, and all three dates stay raw strings.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops code shrinking from removing this class or its fields, which Gson reaches only by
 * reflection.
 */
@Keep
data class Movement(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("booking_date") val bookingDate: String?,
    @field:SerializedName("value_date") val valueDate: String?,
    @field:SerializedName("reference_date") val referenceDate: String?,
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?,
    @field:SerializedName("counterparty_name") val counterpartyName: String?,
    @field:SerializedName("counterparty_account") val counterpartyAccount: String?,
    @field:SerializedName("reference") val reference: String?,
    @field:SerializedName("reference_type") val referenceType: String?,
)
