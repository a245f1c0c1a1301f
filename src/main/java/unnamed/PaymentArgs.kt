package unnamed

/**
 * What the payment result screen is opened with (Routing.PaymentResults): the payment flow's
 * outcome, its capture and bulk-payment ids, and whether the paid documents are archived ones.
 */
interface PaymentArgs {
    val isArchived: Boolean
    val captureId: String
    val bulkPaymentId: String
    val status: PaymentStatus
}
