package unnamed

/** A row of the country list: the country's code (e.g. "BE") and its name as shown. */
data class CountryItem(
    val countryCode: String,
    val countryName: String?,
)
