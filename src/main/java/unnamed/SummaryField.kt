package unnamed

/**
 * The summary row of a document's amounts (the row holding the "edit" and "add VAT line"
 * actions); EditSummaryLineCase switches it to editing together with the VAT rows.
 */
interface SummaryField : FormField
