package unnamed

import com.dradenix.billtobox.v2.data.model.PaymentAccountDO

class SelectIBANPaymentCase(
    private val dialogProvider: ListenerApi,
    private val documentPaymentRepo: DocumentPaymentRepo,
    private val componentsRepo: ComponentStore
) {

    object PaymentAccountPredicate : (FormField) -> Boolean {
        override fun invoke(it: FormField): Boolean {
            return it is PaymentAccountField
        }
    }

    /**
     * Acts only on an IbanSelectionField, and returns before any repository call when the picked
     * IBAN is null, blank or equal to the current one.
     */
    suspend operator fun invoke(item: FormField, value: Any?) {
        if (item !is IbanSelectionField) return

        val selectedIban = dialogProvider.formatList(item.options, value) ?: return
        if (selectedIban.isBlank()) return

        val prevSelectedIBAN = (item.options as? ValueHolder)?.getValue()
        if (prevSelectedIBAN == selectedIban) return

        // Without a PaymentAccountDO behind the selected account there is nothing to send the
        // selection for.
        val payable = ((componentsRepo.components as? ValueHolder)?.getValue() as? AccountSelectionItem)?.item as? PaymentAccountDO ?: return
        val stateUpdatable = componentsRepo.components as? AmountField
        val enabled = componentsRepo.findComponent(PaymentAccountPredicate) as? CheckboxFieldValue
        val shouldPayDirectly = enabled?.isChecked ?: false

        try {
            (item as? AmountField)?.update(SequenceValue(selectedIban))
            // ToggleFlag reports disabled, so the amount field is off while the request runs; the
            // finally block turns it back on with AlwaysEnabled even when the request throws.
            stateUpdatable?.update(ToggleFlag(), true)
            val paymentList = listOf(item)
            val paymentUserDTO = documentPaymentRepo.fetchPaymentUser()
            val language = paymentUserDTO.language
            val hashMap = documentPaymentRepo.selectAccount(paymentList, payable, language, shouldPayDirectly)
            // A missing entry for this key still clears the field with an empty map.
            val valueData = hashMap[item.key]
            (item as? AmountField)?.update(valueData ?: emptyMap<Any, Any>())
        } catch (e: Throwable) {
            // restore the previously selected IBAN when the selection fails
            (item as? AmountField)?.update(ObjectValue(prevSelectedIBAN))
        } finally {
            componentsRepo.updateAll()
            stateUpdatable?.update(AlwaysEnabled(), true)
        }
    }

    class AlwaysEnabled : Enableable {
        private val flag = true
        override fun isEnabled(): Boolean {
            return flag
        }
    }

    class ToggleFlag : Enableable {
        private var flag = false
        override fun isEnabled(): Boolean {
            return flag
        }
    }

    class ObjectValue(private val objectValue: Any?) : ValueHolder {
        override fun getValue(): Any? {
            return objectValue
        }
    }

    class SequenceValue(private val sequenceValue: CharSequence) : ValueHolder {
        override fun getValue(): CharSequence {
            return sequenceValue
        }
    }
}
