package unnamed

import com.dradenix.billtobox.v2.data.model.HasInvoiceNumberDTO
import com.dradenix.billtobox.v2.data.model.InvoiceNumberDTO

/**
 * A row of the invoice-number list: one archived invoice, ticked when the credit note is to be
 * reconciled with it. Its text is the number, date and amount.
 */
class InvoiceNumberItem(
    private val dto: InvoiceNumberDTO,
    private val amountText: CharSequence,
    checked: Boolean,
) : FormField, android.widget.Checkable, HasInvoiceNumberDTO {

    // ticked as a view is (android.widget.Checkable), which is what ConfirmInvoiceNumbersCase asks
    private var checked: Boolean = checked

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun toggle() {
        checked = !checked
    }

    override fun getInvoiceNumberDTO(): InvoiceNumberDTO = dto

    override fun toString(): String =
        listOf(dto.invoiceNumber.orEmpty(), dto.invoiceDate.orEmpty(), amountText.toString())
            .filter { it.isNotBlank() }
            .joinToString("  ")
}

/**
 * The invoices a credit note can be reconciled with, with the amounts the screen shows: the credit
 * note's total, the total of the ticked invoices, and what is left to reconcile.
 */
class InvoiceNumberList(
    items: List<InvoiceNumberItem>,
    private val creditNoteTotal: java.math.BigDecimal,
    private val currencyCode: String,
    private val textFormatter: TextFormatter,
) : ArrayList<FormField>(items), Subscribable by Subscribable.Subscription(),
    ReconcileAmountSource, SelectedAmountSource, CreditNoteAmountSource {

    private fun selected(): java.math.BigDecimal =
        filterIsInstance<InvoiceNumberItem>()
            .filter { it.isChecked() }
            .fold(java.math.BigDecimal.ZERO) { sum, item ->
                sum.add(BigDecimalParser.parse(item.getInvoiceNumberDTO().totalAmount))
            }

    override fun amountToReconcile(): CharSequence? =
        textFormatter.formatAmount(creditNoteTotal.subtract(selected()), currencyCode)

    override fun selectedTotal(): CharSequence? =
        textFormatter.formatAmount(selected(), currencyCode)

    override fun creditNoteTotal(): CharSequence? =
        textFormatter.formatAmount(creditNoteTotal, currencyCode)
}
