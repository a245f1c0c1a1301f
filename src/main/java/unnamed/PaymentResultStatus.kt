package unnamed

/**
 * Status of an initiated payment as the payment-result endpoint reports it.
 */
enum class PaymentResultStatus {
    OPEN,
    SUCCESSFUL,
    FAILED,
    CANCELED;

    companion object {
        /** Maps the API's status text (any case); null or an unknown text is OPEN. */
        @JvmStatic
        fun fromStatus(status: String?): PaymentResultStatus =
            values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: OPEN

        /** The statuses of a payment that has not (yet) gone through. */
        @JvmStatic
        fun failureStatuses(): Set<PaymentResultStatus> = setOf(OPEN, FAILED, CANCELED)
    }
}
