/*
 * Turns a chosen form item into an IBAN-entry launch through the navigator, whose results become
 * pending actions; setEnabled lets the host switch that launcher on or off.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO

class AddBankAccountDetailsCase(
    private val navigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
) : SelectionHost {

    // Records a pending action whenever the navigator delivers a result
    private val addIBAN = navigator.filterList {
        emitPendingAction()
    }

    var selectedItem: SupplierIbanHolder? = null

    override fun setEnabled(enabled: Boolean) = addIBAN.setActive(enabled)

    fun addIban(item: FormField) {
        if (item !is SupplierIbanHolder) return
        selectedItem = item
        // Any IBAN holder is remembered, but only company holders whose source is a payment
        // document launch; the supplier id may be null.
        if (item !is CompanyHolder2) return

        val document = item.source as? DocumentPaymentDTO ?: return
        val supplierId = document.supplier?.id
        addIBAN(document.upDocRef to supplierId)
    }

    private fun emitPendingAction() {
        pendingActionRepo.emit(AddIbanPendingAction)
    }
}
