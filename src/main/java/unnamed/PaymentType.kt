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

    companion object {
        /** A bank account pays through its bank when it is an ibis account, else through open banking. */
        fun fromAccount(account: PaymentAccountModel): PaymentType =
            if (account.ibisAccount) PSD2_PAYMENT else OPEN_BANKING

        /** A checkout profile pays through the online checkout. */
        fun fromProfile(profile: PaymentProfileModel): PaymentType = ONLINE_CHECKOUT
    }
}
