package unnamed

import com.dradenix.billtobox.models.Currencies
import com.dradenix.billtobox.models.Currency
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The currencies a document may be written in, from the remote config (read anew on each call). */
object CurrencyCatalog {

    fun getCurrencies(): List<Currency> = Currencies.fromConfig(FirebaseRemoteConfig.getInstance()).currencies
}
