package unnamed

/** The picture shown for an account without a logo: none. */
object NoImage : Image2

/**
 * The keys of the payment service's validation errors of a document (DocumentPaymentRepo's
 * validate answer): its supplier IBAN, or a payment already started for it.
 */
enum class ErrorKind(val key: String) {
    SUPPLIER_IBAN("supplier_iban"),
    TRANSACTION_INITIATED("transaction_initiated"),
}
