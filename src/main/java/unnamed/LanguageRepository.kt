package unnamed

import com.dradenix.billtobox.models.Language
import com.dradenix.billtobox.models.Languages
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The languages the app offers, read from the remote config, and look-ups by language code. */
object LanguageRepository {

    /** The enabled languages in their configured order, read anew on each call. */
    fun getLanguages(): List<Language> = Languages.fromConfig(FirebaseRemoteConfig.getInstance()).languages

    /** The language with the given code, ignoring case, or null. */
    fun findLanguage(languages: List<Language>, languageCode: String?): Language? =
        languages.find { it.languageCode.equals(languageCode, ignoreCase = true) }

    /** The languages but the one with the given code. */
    fun filterLanguages(languages: List<Language>, languageCode: String?): List<Language> =
        languages.filterNot { it.languageCode.equals(languageCode, ignoreCase = true) }
}
