package com.dradenix.billtobox.models

/** The type of an invoice document; [value] is the backend's invoice_type. */
enum class InvoiceType(val value: String) {
    Invoice("invoice"),
    CreditNote("credit_note"),
    DebitNote("debit_note"),
    Expense("expense"),
    PrepaymentInvoice("prepayment_invoice"),
}
