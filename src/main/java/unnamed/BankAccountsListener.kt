package unnamed

/** A screen that opens the bank accounts from the "more" menu (MenuPopupFragment). */
interface BankAccountsListener {
    fun onBankAccounts()
}
