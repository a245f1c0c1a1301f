package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R

/**
 * The rows of a document's invoice lines tab (InvoiceLineFragment): one row per invoice line,
 * the "add product" and "edit lines" actions, then the total, the prepaid amount and the open
 * balance. The rows are kept in the tab's ComponentStore, where the open balance and prepaid
 * amount cases find them by key.
 */
class FetchInvoiceLinesStateCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val componentsRepo: ComponentStore,
    private val textFormatter: TextFormatter,
    private val context: Context,
    private val args: DocumentArgs,
    private val pendingActionRepo: PendingActionRepository,
) {
    private val state = MutableLiveData<List<FormField>>()

    val items: LiveData<List<FormField>> = state

    /**
     * Waits for the document's details, then shows its lines and amounts, and again after each
     * change of its lines (a product added, the lines edited) while the caller's scope lives.
     */
    suspend fun fetch() {
        documentDetailsRepo.awaitDocumentComponents()
        show()
        pendingActionRepo.getEventFlow(DocumentActionEvent::class.java).collect { show() }
    }

    private fun show() {
        val lines = documentDetailsRepo.getInvoiceLines()
        val rows = mutableListOf<FormField>()
        lines.forEach { rows += StaticTextField(describe(it)) }
        // Lines are only added to a document that is still open.
        if (!args.isArchived) {
            rows += ActionRow(context.getString(R.string.add_product), FieldKeys.importProduct)
            rows += ActionRow(context.getString(R.string.edit_invoice_lines), FieldKeys.editLines)
        }
        rows += InputField(context.getString(R.string.total), amount((lines as? TotalAmountHolder)?.totalAmount), "total")
        // The prepaid amount reports its edits as the "pay" part (InvoiceLineFragment).
        rows += AmountInputRow(context.getString(R.string.prepaid_amount), amount((lines as? PrepaidAmountHolder)?.prepaidAmount), FieldKeys.prepaidAmount, FieldKeys.pay)
        rows += AmountInputRow(context.getString(R.string.open_balance), amount((lines as? OpenBalanced)?.openBalance), "open_balance")
        componentsRepo.setComponents(rows)
        state.value = rows
    }

    /** "name  quantity x price  subtotal" of one line. */
    private fun describe(line: InvoiceLine): String {
        val name = line.serviceName ?: line.serviceDescription ?: ""
        val price = textFormatter.formatAmount(BigDecimalParser.parse(line.price))
        val subtotal = textFormatter.formatAmount(BigDecimalParser.parse(line.subtotal))
        return "$name  ${line.quantity} x $price  $subtotal"
    }

    private fun amount(value: String?): String = BigDecimalParser.parse(value).toPlainString()
}
