package unnamed

/**
 * Who a refused purchase document is sent back to, with the refuse reason as its message: the
 * reception step, accounting, the supplier, or the enrichment (data entry) step. The refuse form
 * puts the chosen one under FieldKeys.refuseTarget.
 */
enum class RefuseTarget {
    Reception,
    Accounting,
    Supplier,
    Enrichment,
}
