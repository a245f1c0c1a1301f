/*
 * Keeps the open-balance field, the prepaid-amount field and the document's invoice lines
 * consistent with each other. A direct edit goes through editOpenBalance, which applies the value,
 * recalculates the remaining amount, rewrites the invoice lines and then emits an
 * EditOpenBalanceEvent. Events collected in init that are not skipped update the "open_balance"
 * component without touching the invoice lines, then notify its subscribers.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditOpenBalanceInvoiceLinesCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    override val textFormatter: TextFormatter,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val componentsRepo: ComponentStore,
) : BaseUseCase() {

    init {
        // Collection lasts as long as scope. Events arriving when no "open_balance" component
        // exists are dropped.
        pendingActionRepo.getEventFlow(EditOpenBalanceEvent::class.java).onEach {
            if (it.isSkipped) return@onEach
            val openBalance = componentsRepo.findByKey("open_balance") ?: return@onEach
            updateBalance(openBalance, it.value, false)
            (openBalance as? Subscribable)?.notifyChanged()
        }.launchIn(scope)
    }

    /**
     * Only this entry point rewrites the invoice lines.
     */
    fun editOpenBalance(openBalance: FormField, value: CharSequence) {
        updateBalance(openBalance, value, shouldUpdateInvoiceLines = true)

        pendingActionRepo.emit(EditOpenBalanceEvent(value, true))
    }

    private fun updateBalance(
        openBalance: FormField,
        value: CharSequence,
        shouldUpdateInvoiceLines: Boolean,
    ) {
        openBalance.applyValue(value)

        // For example, a total of 100 and an open balance of 30 put the formatted 70 into the
        // prepaid-amount field.
        val openBalanceValue = BigDecimalParser.parse((openBalance as? NumberField)?.value)
        // Remaining amount: total minus the open balance
        val total = BigDecimalParser.parse((componentsRepo.findByKey("total") as? NumberField)?.value)
            .subtract(openBalanceValue)

        (componentsRepo.findByKey(FieldKeys.prepaidAmount) as? Updatable)
            ?.update(textFormatter.formatAmount(total), true)

        // The event-driven path stops here, so the invoice lines change only on a direct edit.
        if (!shouldUpdateInvoiceLines) return
        // The lines are left unset if they are not an InvoiceLineParcelizeListDO or if edit
        // returns null. edit receives the remaining amount and the open balance as plain strings
        // ("70" and "30" in the example above).
        documentDetailsRepo.setInvoiceLines((documentDetailsRepo.getInvoiceLines() as? InvoiceLineParcelizeListDO)?.edit(
            total.toString(),
            openBalanceValue.toString(),
        ) ?: return)
    }
}
