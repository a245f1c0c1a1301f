package unnamed

/**
 * The two sides of the dashboard: documents to pay (purchases) and to collect (sales).
 */
enum class PaymentDirection {
    ToPay,
    ToCollect,
}
