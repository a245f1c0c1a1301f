package unnamed

/**
 * The payment files download dialog's "remove documents with errors": drops every file that
 * carries an alert from the list FetchDownloadPaymentFilesCase made, keeps what is left as the
 * files to download, and shows the list again.
 */
class DocumentViewModel(
    private val fetchFilesCase: FetchDownloadPaymentFilesCase,
    private val paymentFilesRepo: PaymentFilesRepository,
) {
    fun removeErrorDocuments() {
        val files = fetchFilesCase._resultsFlow.replayCache.lastOrNull() as? MutableList<InvoiceInfo> ?: return
        files.removeAll { it.lineItems.isNotEmpty() }
        paymentFilesRepo.save(files)
        (files as? SignalSource)?.publish()
    }
}
