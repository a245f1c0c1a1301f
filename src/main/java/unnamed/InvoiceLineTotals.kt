package unnamed

// The document amounts a list of invoice lines carries with it (InvoiceLineParcelizeListDO), so
// that the amounts editor and the field updater can read them from the list alone.

/** The amount already paid in advance. */
interface PrepaidAmountHolder {
    val prepaidAmount: String
}

/** What is left to pay. */
interface OpenBalanced {
    val openBalance: String
}

/** The total including VAT. */
interface TotalAmountHolder {
    val totalAmount: String
}

/** The total excluding VAT. */
interface TotalVatExclHolder {
    val totalVATExcl: String
}
