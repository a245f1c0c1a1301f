package unnamed

/**
 * Who a refused purchase document is sent back to, with the refuse reason as its message: the
 * review stage it was refused in (reception, accounting, the supplier, or the enrichment step). The
 * refuse case puts it under FieldKeys.refuseTarget.
 */
typealias RefuseTarget = ReviewStage
