package unnamed

import java.util.Locale

/**
 * The language the app shows: the default locale of the process (set from the device, or from the
 * per-app language).
 */
object LanguageUtils {

    @JvmField
    val usLocale: Locale = Locale.US

    @JvmField
    val serbianLocale: Locale = Locale("sr", "RS")

    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun defaultLocale(): Locale = getLocale()

    /** The BCP 47 tag of the current locale, e.g. "sr-Latn-RS" or "en-GB". */
    @JvmStatic
    fun localeTag(): String = getLocale().toLanguageTag()

    /** The selected language as a tag whose first part is the language, e.g. "en-GB". */
    @JvmStatic
    fun getSelectedLang(): String = localeTag()

    /** The two-letter language code, e.g. "nl". */
    @JvmStatic
    fun getLanguageCode(): String = getLocale().language
}
