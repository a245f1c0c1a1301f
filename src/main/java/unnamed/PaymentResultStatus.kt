package unnamed

/** The result of a payment as the payment service reports it ("open", "successful", ...). */
enum class PaymentResultStatus {
    OPEN,
    SUCCESSFUL,
    FAILED,
    CANCELED;

    companion object {
        /** The status named [status] (any case); OPEN for null or an unknown name, as not settled yet. */
        @JvmStatic
        fun fromStatus(status: String?): PaymentResultStatus =
            entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: OPEN

        /** The statuses of a payment that did not go through. */
        @JvmStatic
        fun failureStatuses(): Set<PaymentResultStatus> = setOf(FAILED, CANCELED)
    }
}
