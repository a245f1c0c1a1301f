package unnamed

/*
 * What the user does with a field of the document details page, as its view holders report it to
 * DocumentDetailsPageViewModel.execute.
 */

/** The action of [field] was tapped (e.g. choose the customer, edit the invoice amounts). */
data class FieldActionCommand(val field: FormField) : ClickEvent

/** The user asked to edit the summary (VAT) lines. */
class EditSummaryLineCommand : ClickEvent

/** The user asked for one more VAT line. */
class AddVatLineCommand : ClickEvent

/** The delete button of the VAT line [item] was tapped. */
data class VatClickedEvent(val item: FormField) : ClickEvent

/** The subtotal of the VAT line [item] was edited to [text]. */
data class SubtotalChangedEvent(val item: FormField, val text: CharSequence) : ClickEvent

/** The VAT amount of the VAT line [item] was edited to [text]. */
data class VatTextChangedEvent(val item: FormField, val text: CharSequence) : ClickEvent

/** Another invoice type was chosen in [field]. */
data class ChangeInvoiceTypeCommand(val field: FormField) : ClickEvent

/** [text] was chosen in the selection [field] (channel, currency). */
data class FieldSelectionCommand(val field: SelectField, val text: CharSequence) : ClickEvent

/** The amount field [formField] was edited to [text]. */
data class EditAmountCommand(val formField: FormField, val text: CharSequence) : ClickEvent
