package unnamed

/** An IBAN with its BIC, as a customer's or supplier's bank details carry them; either may be missing. */
interface IbanAttribute {
    val iban: String?
    val bic: String?
}
