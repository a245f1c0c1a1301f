package unnamed

/** The account balance does not cover the payment; ErrorHandler says so. */
class InsufficientBalanceException : Exception()
