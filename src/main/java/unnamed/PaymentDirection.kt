package unnamed

/** The dashboard side: what the company has to pay (purchases) or to collect (sales). */
enum class PaymentDirection {
    ToPay,
    ToCollect,
}
