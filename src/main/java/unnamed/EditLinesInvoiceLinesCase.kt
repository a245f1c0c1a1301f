package unnamed

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO

class EditLinesInvoiceLinesCase(
    val documentDetailsRepo: DocumentDetailsRepository,
    val dialogProvider: ListenerApi,
    val pendingActionRepo: PendingActionRepository,
    val args: DocumentArgs
) {
    suspend operator fun invoke() {
        // Nothing happens until document details are loaded.
        val documentDetails = documentDetailsRepo.getDocumentDetails() ?: return
        val invoiceLines = documentDetailsRepo.getInvoiceLines()
        // Each total comes from the invoice lines when they provide it, otherwise from the stored
        // document details.
        val totalVatExcl =
            (invoiceLines as? TotalVatExclHolder)?.totalVATExcl?.toString()
                ?: documentDetails.totalVatExcl
        val totalVat = (invoiceLines as? TotalAmountHolder)?.totalAmount
            ?: documentDetails.total
        val openBalance = (invoiceLines as? OpenBalanced)?.openBalance
            ?: documentDetails.openBalance
        val prepaidAmount = (invoiceLines as? PrepaidAmountHolder)?.prepaidAmount
            ?: documentDetails.prepaidAmount
        // A missing INVOICE_TYPE, or one matching no InvoiceType value, defaults to
        // InvoiceType.Invoice.
        val invoiceType = documentDetailsRepo.getDocumentComponents().let {
            (it?.findField("INVOICE_TYPE") as? NumberField)?.value
                ?.let {
                    InvoiceType.entries.firstOrNull { invoiceType ->
                        invoiceType.value == it
                    }
                } ?: InvoiceType.Invoice
        }
        val update = dialogProvider.filterInvoices(
            invoiceLines,
            documentDetails.currency.toStringOrEmpty(),
            totalVatExcl.toStringOrEmpty(),
            totalVat.toStringOrEmpty(),
            openBalance.toStringOrEmpty(),
            prepaidAmount.toStringOrEmpty(),
            args.archiveType,
            invoiceType,
            documentDetailsRepo.getVatBreakdown()
        )
        // Lines are stored before REFRESH_DATA is emitted so refreshing observers read the edited
        // lines.
        // A Save hands the lines back with the dialog's totals (InvoiceLineParcelizeListDO), stored
        // with them; a dismissal (its X, Cancel, back) hands back an empty list and changes nothing.
        documentDetailsRepo.setInvoiceLines(update as? InvoiceLineParcelizeListDO ?: return)
        pendingActionRepo.emit(DocumentActionEvent())
    }
}
