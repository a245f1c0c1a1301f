package unnamed

/** A bank account by its IBAN and the BIC of its bank. */
data class BankAccount(
    val iban: String?,
    val bic: String?,
)
