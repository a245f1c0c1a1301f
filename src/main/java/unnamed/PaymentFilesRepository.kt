package unnamed

/**
 * The payment files (SEPA / SCT) shown for download after a bulk payment: FetchDownloadPaymentFilesCase
 * keeps the list it made here, PaymentFilesDownloadCheck reads it to queue their downloads.
 */
class PaymentFilesRepository {

    @Volatile
    private var paymentFiles: List<Any> = emptyList()

    /** Keeps [items] as the current payment files (a copy: later changes to [items] don't show). */
    fun save(items: List<Any>) {
        paymentFiles = items.toList()
    }

    /** The payment files last saved, empty before the first. */
    fun getPaymentFiles(): List<Any> = paymentFiles

    fun clear() {
        paymentFiles = emptyList()
    }
}
