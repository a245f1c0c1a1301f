package unnamed

/**
 * A payment status: the payment status of a document ([value] is the backend's payment_status,
 * e.g. "partially_paid"), or the outcome of a payment flow (NONE, SUCCESS, FAIL) handed to the
 * payment result screen.
 */
enum class PaymentStatus(val value: String) {
    Paid("paid"),
    Unpaid("unpaid"),
    PartiallyPaid("partially_paid"),
    WillNotBePaid("will_not_be_paid"),
    Processing("processing"),
    Unknown("unknown"),
    NONE("none"),
    SUCCESS("success"),
    FAIL("fail");

    companion object {
        /** The status whose value is [value]; Unknown for any other. */
        @JvmStatic
        fun fromValue(value: String?): PaymentStatus = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
