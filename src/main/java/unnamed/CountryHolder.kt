package unnamed

/** An item (a customer or supplier) that belongs to a country: its ISO code, empty when unknown. */
interface CountryHolder {
    val country: String
}
