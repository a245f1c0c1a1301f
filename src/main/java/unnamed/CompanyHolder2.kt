package unnamed

/**
 * A list row that carries the object it was built from (a company, brand, alert, payment
 * account, DTO...), so a click handler can get that object back.
 */
interface CompanyHolder2 {
    val source: Any?
}
