/*
 * Recalculates a document's balance when its open-balance field is edited. The edited amount is
 * subtracted from the "total" field, and the difference is written to the amount-paid field for
 * purchases or to the prepaid field otherwise. saveValue also rewrites the invoice lines and emits
 * an EditOpenBalanceEvent. The init collector applies incoming events to the "open_balance"
 * component without saving, then notifies its subscribers.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditOpenBalanceCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    override val textFormatter: TextFormatter,
    private val pendingActionRepo: PendingActionRepository,
    private val scope: CoroutineScope,
    private val args: DocumentArgs,
) : BaseUseCase() {

    init {
        pendingActionRepo.getEventFlow(EditOpenBalanceEvent::class.java)
            .onEach { event ->
                if (!event.hasValue()) return@onEach
                val components = documentDetailsRepo.getDocumentComponents() ?: return@onEach
                val balance = components.findComponent("open_balance") ?: return@onEach
                // Passing false skips the invoice-line rewrite, so applying an event only updates
                // the displayed fields.
                recalculateBalance(balance, event.value, components, false)
                (balance as? Subscribable)?.notifyChanged()
            }
            .launchIn(scope)
    }

    fun saveValue(item: FormField, value: CharSequence, components: List<FormField>) {
        recalculateBalance(item, value, components, true)
        pendingActionRepo.emit(EditOpenBalanceEvent(value, false))
    }

    private fun recalculateBalance(
        item: FormField,
        sequence: CharSequence,
        list: List<FormField>,
        save: Boolean
    ) {
        setValue(item, sequence)
        // The field is read after setValue, so the parse sees the newly entered text.
        val value = BigDecimalParser.parse((item as? NumberField)?.value)
        val total = BigDecimalParser.parse((list.findComponent("total") as? NumberField)?.value)
        // For example, a total of 100 and an entered 30 give a balance of 70.
        val balance = total.subtract(value)
        (list.findComponent(
            if (args.archiveType == ArchiveType.Purchase) "AMOUNT_PAID"
            else FieldKeys.prepaidAmount
        ) as? Updatable)?.update(
            textFormatter.formatAmount(balance),
            true
        )
        if (!save) return
        // Invoice lines are left unchanged when the repository returns no
        // InvoiceLineParcelizeListDO.
        val item2 = (documentDetailsRepo.getInvoiceLines() as? InvoiceLineParcelizeListDO
            ?: return)
        documentDetailsRepo.setInvoiceLines(
            item2.edit(
                balance.toString(),
                value.toString()
            )
        )
    }
}
