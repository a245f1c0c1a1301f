package unnamed

/**
 * The outcome of a payment the user went through: none yet, succeeded or failed. Parcelled by name.
 */
enum class PaymentStatus {
    NONE,
    SUCCESS,
    FAIL
}
