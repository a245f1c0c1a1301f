/*
 * Keeps a document's open balance equal to its total minus the amount paid, both on a user edit
 * and on a flagged AmountChangedEvent. A user edit also writes the amount and balance into the
 * stored invoice lines and emits an unflagged event, which the init subscription skips; that
 * subscription runs in the supplied scope until the scope is cancelled.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditAmountPaidCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val textFormatter: TextFormatter,
    private val scope: CoroutineScope,
    private val pendingActionRepo: PendingActionRepository,
    private val args: DocumentArgs
) : BaseUseCase2() {

    init {
        pendingActionRepo.getEventFlow(
            AmountChangedEvent::class.java
        ).onEach {
            if (!it.isFlag) return@onEach
            val fields = documentDetailsRepo.getDocumentComponents() ?: return@onEach
            // Purchase documents keep the paid amount under AMOUNT_PAID, all others under the
            // prepaid amount key.
            val formField = findField(
                fields, if (args.archiveType == ArchiveType.Purchase) "AMOUNT_PAID"
                else FieldKeys.prepaidAmount
            ) ?: return@onEach

            updateAmounts(formField, it.value, fields, false)
            (formField as? Subscribable)?.notifyChanged()
        }.launchIn(scope)
    }

    override fun textFormatter(): TextFormatter  =  textFormatter

    fun onAmountEdited(item: FormField, value: CharSequence, components: List<FormField>) {
        updateAmounts(item, value, components, true)
        pendingActionRepo.emit(AmountChangedEvent(value, false))
    }

    private fun updateAmounts(
        formField: FormField,
        value: CharSequence,
        fields: List<FormField>,
        updateToPrepaidParcelable: Boolean
    ) {
        formField.applyValue(value)
        val amount = BigDecimalParser.parse((formField as? NumberField)?.value)
        val totalField = findField(fields, "total") as? NumberField
        val total = BigDecimalParser.parse(totalField?.value)
        // With total 100.00 and amount 30.00 the open balance is 70.00; a negative result is
        // written too if the amount exceeds the total.
        val openBalance = total.subtract(amount)

        (findField(
            fields, "open_balance"
        ) as? AmountField)?.update(
            textFormatter().formatAmount(openBalance),
            true
        )

        // Event-driven updates stop here, so only a user edit rewrites the invoice lines.
        if(!updateToPrepaidParcelable) return

        val invoiceLineListDO = documentDetailsRepo.getInvoiceLines() as? InvoiceLineParcelizeListDO ?: return

        documentDetailsRepo.setInvoiceLines(invoiceLineListDO.edit(amount.toString(),openBalance.toString()))
    }
}
