package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings, "language": stores the picked language (its NumberField value is the language code),
 * shows it in [field], and switches the app's language, which recreates the screens. Picking the
 * language already in use does nothing.
 */
class ChangeLanguageCase(
    private val settingsRepo: SettingsRepo,
    private val appNavigator: PaymentNavigator,
) {

    suspend operator fun invoke(field: FormField, value: Any?) {
        val code = (value as? NumberField)?.value ?: value?.toString() ?: return
        if (code.isBlank() || code == settingsRepo.selectedLanguageCode) return
        settingsRepo.setSelectedLanguage(code)
        (field as? Updatable)?.update(value, true)
        withContext(Dispatchers.Main) {
            // The per-app language: the framework recreates the started activities in it.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
            appNavigator.relaunch()
        }
    }
}
