/*
 * Keeps a prepaid amount field and the open balance (total minus prepaid) in step, and can also
 * write both into the stored invoice lines. updateItem applies a user edit, updates the invoice
 * lines and emits an AmountChangedEvent flagged true. The collector started in init, running in
 * the given scope, ignores flagged events. For unflagged ones it applies the value to the prepaid
 * component without touching invoice lines, then notifies that component's subscribers.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditPrepaidAmountInvoiceLinesCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    override val textFormatter: TextFormatter,
    private val componentsRepo: ComponentStore,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope
) : BaseUseCase() {
    init {
        pendingActionRepo.getEventFlow(AmountChangedEvent::class.java)
            .onEach {
                val flag = it.isFlag
                // Events from updateItem carry true and are skipped, so an edit already applied
                // there is not applied twice.
                if (flag) return@onEach
                val prepaidAmount = componentsRepo.findByKey(FieldKeys.prepaidAmount)
                    ?: return@onEach
                setItemValue(prepaidAmount, it.value, updateInvoiceLines = false)
                (prepaidAmount as? Subscribable)?.notifyChanged()
            }.launchIn(scope)
    }

    fun updateItem(item: FormField, text: CharSequence) {
        setItemValue(item, text, updateInvoiceLines = true)
        pendingActionRepo.emit(AmountChangedEvent(text, true))
    }

    private fun setItemValue(
        item: FormField,
        text: CharSequence,
        updateInvoiceLines: Boolean,
    ) {
        setFieldValue(item, text)
        val prepaidAmount = BigDecimalParser.parse((item as? NumberField)?.value)
        val total =
            componentsRepo.findByKey("total")
        val openBalance =
            BigDecimalParser.parse((total as? NumberField)?.value) - prepaidAmount
        val openBalanceComp = (componentsRepo.findByKey("open_balance") as? Updatable)
        openBalanceComp?.update(
            textFormatter.formatAmount(openBalance),
            true
        )
        // Event-driven updates stop here; only updateItem writes to the invoice lines.
        if (!updateInvoiceLines) return
        val previousInvoiceLines =
            documentDetailsRepo.getInvoiceLines() as? InvoiceLineParcelizeListDO
                ?: return
        documentDetailsRepo.setInvoiceLines(
            previousInvoiceLines.edit(
                prepaidAmount.toString(),
                openBalance.toString()
            )
        )
    }
}
