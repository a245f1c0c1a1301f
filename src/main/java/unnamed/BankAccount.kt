package unnamed

/** A bank account given by its IBAN and BIC. */
interface BankAccount {
    val bic: String?
    val iban: String?
}
