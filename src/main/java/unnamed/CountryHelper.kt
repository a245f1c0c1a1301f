package unnamed

import com.dradenix.billtobox.models.Countries
import com.dradenix.billtobox.models.Country
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The countries the app serves, read from the remote config, and look-ups by country code.
 */
object CountryHelper {

    /** The enabled countries in their configured order, read anew on each call. */
    val countries: List<Country>
        get() = Countries.fromConfig(FirebaseRemoteConfig.getInstance()).countries

    /** The country with the given code, ignoring case, or null. */
    fun findCountry(countries: List<Country>, countryCode: String?): Country? =
        countries.find { it.countryCode.equals(countryCode, ignoreCase = true) }

    /** The countries but the one with the given code. */
    fun excludeCountry(countries: List<Country>, countryCode: String?): List<Country> =
        countries.filterNot { it.countryCode.equals(countryCode, ignoreCase = true) }
}
