/*
 * Reads a document's form fields, hands its invoice lines and totals to the listener's
 * filterInvoices dialog, and stores what comes back. The components are read first; currency,
 * totals, prepaid amount, open balance and invoice type come from them, and the lines and VAT
 * breakdown come from the same repository. The result is written back only if it is an
 * InvoiceLineParcelizeListDO, and the pending-action event is emitted after that write.
 */
package unnamed

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO

class DocumentAmountsEditor(
   private val documentDetailsRepo: DocumentDetailsRepository,
   private val dialogProvider: ListenerApi,
   private val pendingActionRepo: PendingActionRepository,
   private val args: DocumentArgs,
) {

   suspend fun editAmounts() {
      // With no fields there is nothing to edit, so a null or empty list ends the call before any
      // dialog is shown.
      val currentComponents: List<FormField> = documentDetailsRepo.getDocumentComponents()
         .takeIf { !it.isNullOrEmpty() } ?: return

      val typeValue = (FormFieldUtils.findField(currentComponents, "INVOICE_TYPE") as? NumberField)?.value
      val currencyCode = toStringOrEmpty((FormFieldUtils.findField(currentComponents, "CURRENCY") as? NumberField)?.value)

      // Each amount is looked up by key and must be a NumberField; a missing field, or one of
      // another type, passes null to toStringOrEmpty.
      val totalVatExcl = toStringOrEmpty((FormFieldUtils.findField(currentComponents, "total_vat_excl") as? NumberField)?.value)
      val totalVatIncl = toStringOrEmpty((FormFieldUtils.findField(currentComponents, "total") as? NumberField)?.value)
      val prepaidAmount = toStringOrEmpty((FormFieldUtils.findField(currentComponents, FieldKeys.PREPAID_AMOUNT) as? NumberField)?.value)
      val openBalance = toStringOrEmpty((FormFieldUtils.findField(currentComponents, "open_balance") as? NumberField)?.value)

      // If no InvoiceType entry's value equals the stored type, the document is treated as an
      // Invoice.
      val resolvedType = InvoiceType.entries.firstOrNull { it.value == typeValue } ?: InvoiceType.Invoice
      val existingLines: List<InvoiceLine> = documentDetailsRepo.getInvoiceLines()

      val updatedLines = dialogProvider.filterInvoices(
         existingLines,
         currencyCode,
         totalVatExcl,
         totalVatIncl,
         openBalance,
         prepaidAmount,
         args.archiveType,
         resolvedType,
         documentDetailsRepo.getVatBreakdown(),
      )

      // Lines are stored before the refresh is emitted. A Save hands the lines back with the
      // dialog's amounts (InvoiceLineParcelizeListDO); a dismissal hands back an empty list and changes nothing.
      documentDetailsRepo.setInvoiceLines(updatedLines as? InvoiceLineParcelizeListDO ?: return)
      pendingActionRepo.emit(DocumentActionEvent())
   }
}
