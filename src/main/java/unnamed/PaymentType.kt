package unnamed

/** How a payment order is paid, as the online-collect service names it. */
enum class PaymentType(private val apiName: String) {
    /** From a bank account through its bank (PSD2 payment initiation). */
    PSD2_PAYMENT("psd2_payment"),
    /** From a bank account through open banking (capture and forward). */
    OPEN_BANKING("open_banking"),
    /** Through an online checkout profile. */
    ONLINE_CHECKOUT("online_checkout");

    fun apiName(): String = apiName
}
