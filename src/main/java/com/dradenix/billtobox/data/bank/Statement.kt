/*
 * Describes one bank statement with its dates, balances, entry counts and transactions, mapped
 * from snake_case JSON keys.
 */
package com.dradenix.billtobox.data.bank

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only id is required and every other field is nullable. Balances are unsigned, each with its own
 * sign string, and the debit and credit counts are Doubles.
 */
@Serializable
data class Statement(
    @SerializedName("id") val id: String,
    @SerializedName("statement_date") val statementDate: String?,
    @SerializedName("statement_number") val statementNumber: String?,
    @SerializedName("debits_count") val debitsCount: Double?,
    @SerializedName("credits_count") val creditsCount: Double?,
    @SerializedName("date") val date: String?,
    @SerializedName("start_balance") val startBalance: Double?,
    @SerializedName("start_balance_sign") val startBalanceSign: String?,
    @SerializedName("end_balance") val endBalance: Double?,
    @SerializedName("end_balance_sign") val endBalanceSign: String?,
    @SerializedName("delivery_status") val deliveryStatus: String?,
    @SerializedName("transactions") val transactions: List<StatementTransaction>?
)
