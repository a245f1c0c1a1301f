package unnamed

/** A payment could not be started; ErrorHandler says so. */
class PaymentInitException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
