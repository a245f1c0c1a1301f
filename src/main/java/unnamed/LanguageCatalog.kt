package unnamed

import com.dradenix.billtobox.models.Language
import com.dradenix.billtobox.models.LanguageMap
import com.dradenix.billtobox.models.Languages
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The languages known from the remote config: all of them with their names (languageMap), and
 * the ones this app offers by default (its flavour's language list, enabled ones in order).
 */
object LanguageCatalog {

    /** Every known language, read anew on each call. */
    fun getAll(): List<Language> = LanguageMap.fromConfig(FirebaseRemoteConfig.getInstance()).languages

    /** The languages offered when the server names none, read anew on each call. */
    fun getDefaults(): List<Language> = Languages.fromConfig(FirebaseRemoteConfig.getInstance()).languages

    /** The language with the given code, ignoring case, or null. */
    fun findByCode(languages: List<Language>, code: String?): Language? =
        languages.find { it.languageCode.equals(code, ignoreCase = true) }
}
