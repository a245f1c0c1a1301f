/*
 * Applies a VAT choice from a dialog to an invoice line and then refreshes the amounts. Lines that
 * hold two or more VAT entries are left unchanged.
 */
package unnamed

import unnamed.FormField
import unnamed.VatInvoiceLine
import com.dradenix.billtobox.v2.domain.model.VatList
import unnamed.Updatable
import unnamed.Subscribable
import unnamed.EditAmountsRepo
import unnamed.ListenerApi

class ChangeVatInvoiceLineCase(
    private val repo: EditAmountsRepo,
    private val dialogProvider: ListenerApi,
    private val editInvoiceAmountsFacade: EditInvoiceAmountsFacade
) {
    suspend fun updateVatLine(field: FormField, dialogArgument: Any?) {
        if (field !is VatInvoiceLine) return

        val vat = field.vat
        // A line carrying several VAT entries is not changed here
        if (vat is VatList && vat.items.size >= 2) {
            return
        }

        // formatList gets every VAT from the repository plus the dialog argument, and its result
        // goes into the line's vat only when that value is Updatable.
        val formattedVat = dialogProvider.formatList(repo.getVats(), dialogArgument)
        (vat as? Updatable)?.update(formattedVat, false)
        // Recalculation runs after the VAT change, and form listeners are notified only after
        // recalculation.
        editInvoiceAmountsFacade.recalculate()
        (repo.formFields as? Subscribable)?.notifyChanged()
    }
}
