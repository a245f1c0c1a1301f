package com.dradenix.billtobox.models.statistics

/** One row of the dashboard's aging summary: a count of documents, their amount and a label. */
interface ISummaryRow {
    val no: String
    val amount: String
    val label: String
}
