package unnamed

/**
 * The payment provider called the app back (deep link `<app_scheme>://<payment_host>/...`):
 * the outcome, the capture id and the bulk payment it belongs to; [required] when the bulk-payment
 * id came from the payment the app had pending rather than from the link. Queued in
 * PendingActionRepository until the payment screens take it.
 */
data class PaymentCallbackEvent(
    val status: PaymentStatus,
    val captureId: CharSequence,
    val bulkPaymentId: String,
    val required: Boolean,
) : Copyable, PendingEvent

/**
 * The bank confirmed the user's consent (deep link `<app_scheme>://<consent_host>/<success_path>`):
 * queued in PendingActionRepository so the bank-account screen reloads once shown.
 */
class PaymentSuccessEvent private constructor() : Copyable, PendingEvent {
    companion object {
        @JvmField
        val instance = PaymentSuccessEvent()
    }
}
