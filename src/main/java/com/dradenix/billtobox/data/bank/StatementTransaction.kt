package com.dradenix.billtobox.data.bank

import unnamed.fpa
import unnamed.g23

/**
 * Every field is nullable, so any part of a transaction may be absent and callers must null-check
 * each one.
 */
@g23
data class StatementTransaction(
    @fpa("book_date") val bookDate: String?,
    @fpa("amount") val amount: Double?,
    @fpa("currency") val currency: String?,
    @fpa("reference") val reference: String?,
    @fpa("debit_credit_indicator") val debitCreditIndicator: String?,
    @fpa("counterparty") val counterparty: StatementCounterparty?,
)
