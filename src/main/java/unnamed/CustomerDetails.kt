package unnamed

/**
 * The supplier details of a document (as detected on a purchase, or to prefill a new supplier):
 * address, names, number, language, e-mail, company identifiers (uen) and IBANs.
 */
interface CustomerDetails {
    val country: String?
    val streetAndNumber: String?
    val streetAndNumber2: String?
    val streetAndNumber3: String?
    val companyName: String?
    val contactName: String?
    val zip: String?
    val supplierNumber: String?
    val city: String?
    val language: String?
    val email: String?
    val uen: Map<String, String>?
    val supplierIbans: List<*>?
}
