package com.dradenix.billtobox.data.bank

import unnamed.Alias
import unnamed.Serializable

/**
 * Only id is required. Each balance comes with a separate sign string, so read the two together. A
 * null transactions list is distinct from an empty one.
 */
@Serializable
data class Statement(
    @Alias("id") val id: String,
    @Alias("statement_date") val statementDate: String?,
    @Alias("statement_number") val statementNumber: String?,
    @Alias("debits_count") val debitsCount: Double?,
    @Alias("credits_count") val creditsCount: Double?,
    @Alias("date") val date: String?,
    @Alias("start_balance") val startBalance: Double?,
    @Alias("start_balance_sign") val startBalanceSign: String?,
    @Alias("end_balance") val endBalance: Double?,
    @Alias("end_balance_sign") val endBalanceSign: String?,
    @Alias("delivery_status") val deliveryStatus: String?,
    @Alias("transactions") val transactions: List<StatementTransaction>?
)
