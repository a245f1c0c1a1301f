package unnamed

/** A header of the bank-account list (other banks, transit accounts) with a line under its title. */
interface BankAccountHeader {
    val headerDescription: CharSequence
}
