package unnamed

/**
 * One bank account in the bank account list: its name (alias or platform name), IBAN, BIC, the
 * platform logo, a note line the balance is written into, and which permission action it offers.
 */
interface AccountRow : FormField {
    val id: String
    val name: CharSequence
    val iban: CharSequence
    val bic: CharSequence
    val platform: Image2
    val note: CharSequence
    val permissionState: BankAccountItemType
}
