package unnamed

/** A list of invoices that tells how much of the credit note is still to reconcile. */
interface ReconcileAmountSource {
    fun amountToReconcile(): CharSequence?
}

/** A list of invoices that tells the total of the ticked ones. */
interface SelectedAmountSource {
    fun selectedTotal(): CharSequence?
}

/** A list of invoices that tells the total of the credit note they are reconciled with. */
interface CreditNoteAmountSource {
    fun creditNoteTotal(): CharSequence?
}
