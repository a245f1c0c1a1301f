/*
 * One bank statement transaction read by Gson. All fields are nullable, so keys missing from the
 * JSON stay null. @SerializedName is read only by Gson. The kotlinx @Serializable form uses the
 * Kotlin property names instead.
 */
package com.dradenix.billtobox.data.bank


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
@Keep
@Serializable
data class StatementTransaction(
    @SerializedName("book_date") val bookDate: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("debit_credit_indicator") val debitCreditIndicator: String?,
    @SerializedName("counterparty") val counterparty: StatementCounterparty?,
)
