/*
 * Handles a new IBAN choice on a supplier-IBAN form field. Blank, unchanged or unresolvable
 * choices are skipped, as is a case where the selected component carries no PaymentAccountDO.
 * Otherwise the new IBAN is written into the field and a disabled state is pushed to the
 * components. The field's document is then validated through the repository, and the entry for the
 * field is written back. On any error the previous IBAN is restored. Finally every component is
 * refreshed and re-enabled, whatever the outcome.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDO
import kotlin.coroutines.cancellation.CancellationException

class SelectIBANPaymentCase(
    private val dialogProvider: ListenerApi,
    private val documentPaymentRepo: DocumentPaymentRepo,
    private val componentsRepo: ComponentStore
) {

    /**
     * Matches the checkable account component whose state decides whether payment goes directly.
     */
    object PaymentAccountPredicate : (FormField) -> Boolean {
        override fun invoke(it: FormField): Boolean {
            return it is CheckableAccount
        }
    }

    suspend operator fun invoke(item: FormField, value: Any?) {
        if (item !is SupplierIbanHolder) return

        val selectedIban = dialogProvider.formatList(item.ibanList, value) ?: return
        if (selectedIban.isBlank()) return

        val prevSelectedIBAN = item.ibanList.selected
        if (prevSelectedIBAN == selectedIban) return

        // Without a PaymentAccountDO behind the selected component the method returns before
        // touching the field or the enabled state.
        val payable = ((componentsRepo.components as? SelectionHolder)?.selected as? CompanyHolder2)?.source as? PaymentAccountDO ?: return
        val stateUpdatable = componentsRepo.components as? Updatable
        val enabled = componentsRepo.findComponent(PaymentAccountPredicate) as? CheckableAccount
        // When no checkable account component exists, direct payment defaults to false.
        val shouldPayDirectly = enabled?.isChecked ?: false

        try {
            (item as? Updatable)?.update(SequenceValue(selectedIban), false)
            stateUpdatable?.update(ToggleFlag(), true)
            val paymentList = listOf(item)
            val paymentUserDTO = documentPaymentRepo.getUser()
            val language = paymentUserDTO?.language.orEmpty()
            // Only the item's own DocumentPaymentDO is sent; if its source has another type the
            // list is empty.
            val hashMap = documentPaymentRepo.validateAccountDocuments(paymentList.mapNotNull { (it as? CompanyHolder2)?.source as? DocumentPaymentDO }, payable, language, shouldPayDirectly)
            // The result map is keyed by the document reference as text; a missing entry writes an
            // empty map.
            val valueData = hashMap[item.upDocRef.toString()]
            (item as? Updatable)?.update(valueData ?: emptyMap<Any, Any>(), true)
        } catch (e: Throwable) {
            // restore the previously selected IBAN when the selection fails
            (item as? Updatable)?.update(ObjectValue(prevSelectedIBAN), false)
            // Only cancellation goes on: the screen launches this case without an error handler,
            // so a failed validation ends here with the previous IBAN back.
            if (e is CancellationException) throw e
        } finally {
            // Runs after success, failure and cancellation alike, so the components never stay in
            // the disabled state.
            componentsRepo.updateAll()
            stateUpdatable?.update(AlwaysEnabled(), true)
        }
    }

    /**
     * Enabled state that always reports true; pushed in the finally block to undo ToggleFlag.
     */
    class AlwaysEnabled : Enableable2 {
        private val flag = true
        override val isEnabled: Boolean get() {
            return flag
        }
    }

    /**
     * Reports isEnabled as false; pushed to the component state before validation starts.
     */
    class ToggleFlag : Enableable2 {
        private var flag = false
        override val isEnabled: Boolean get() {
            return flag
        }
    }

    /**
     * Carries the previous selection, possibly null, back into the field when validation fails.
     */
    class ObjectValue(private val objectValue: Any?) : ValueHolder, SelectionHolder {
        override val selected: Any? get() = objectValue
        override fun getValue(): Any? {
            return objectValue
        }
    }

    /**
     * Carries the newly chosen IBAN text; selected and getValue return the same sequence.
     */
    class SequenceValue(private val sequenceValue: CharSequence) : ValueHolder, SelectionHolder {
        override val selected: Any? get() = sequenceValue
        override fun getValue(): CharSequence {
            return sequenceValue
        }
    }
}
