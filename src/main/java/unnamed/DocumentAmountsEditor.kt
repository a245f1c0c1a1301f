package unnamed

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO

class DocumentAmountsEditor(
   private val documentDetailsRepo: DocumentDetailsRepository,
   private val dialogProvider: ListenerApi,
   private val pendingActionRepo: PendingActionRepository,
   private val args: DocumentArgs,
) {

   /**
    * Returns without saving or refreshing when there are no components.
    */
   suspend fun editAmounts() {
      val currentComponents: List<FormField> = documentDetailsRepo.getDocumentComponents()
         .takeIf { !it.isNullOrEmpty() } ?: return

      // A missing field, or one that is not an InvoiceNumberField, gives null here.
      val typeValue = (FormFieldUtils.findField(currentComponents, "INVOICE_TYPE") as? NumberField)?.value
      val currencyCode = toStringOrEmpty((FormFieldUtils.findField(currentComponents, "CURRENCY") as? NumberField)?.value)

      // The amounts as the page shows them ("1,450.00"), handed on as plain numbers: a comma
      // before a point groups thousands; without a point it is a typed decimal comma.
      fun amount(key: String) = toStringOrEmpty((FormFieldUtils.findField(currentComponents, key) as? NumberField)?.value)
         .let { if ('.' in it) it.replace(",", "") else it }
      val totalVatExcl = amount("total_vat_excl")
      val totalVatIncl = amount("total")
      val prepaidAmount = amount(FieldKeys.PREPAID_AMOUNT)
      val openBalance = amount("open_balance")

      // An unknown or missing type falls back to InvoiceType.Invoice.
      val resolvedType = InvoiceType.entries.firstOrNull { it.value == typeValue } ?: InvoiceType.Invoice
      val existingLines: List<InvoiceLine> = documentDetailsRepo.getInvoiceLines()

      // Open balance goes before prepaid amount, the reverse of the order they are read above.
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
