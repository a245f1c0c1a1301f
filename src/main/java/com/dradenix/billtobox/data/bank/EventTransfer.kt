/*
 * A Gson model of one transfer event. Keys such as transfer_type and amount map to differently
 * named properties, and failure_reason may be null.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class EventTransfer(
	@SerializedName("id")
	val id: Int,

	@SerializedName("transfer_type")
	val eventKey: String,

	@SerializedName("amount")
	val transferAmount: Float,

	@SerializedName("currency")
	val transferCurrency: String,

	@SerializedName("status")
	val transferStatus: String,

	@SerializedName("failure_reason")
	val failureReason: String?
)
