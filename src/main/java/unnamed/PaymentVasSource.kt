package unnamed

/** Whether the payment VAS (paying documents from a bank account) is on (FetchBankAccountVisibleCase's state). */
interface PaymentVasSource {
    fun isPaymentVasEnabled(): Boolean
}
