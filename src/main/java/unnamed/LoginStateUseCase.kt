/*
 * Builds the login screen state from the selected country and language and from that country's
 * identity providers. The result is stored in loginRepo and then published through state. Nothing
 * is loaded at construction; a load happens only when a pending action event arrives or refresh()
 * is called. The inner item classes wrap the country, language and provider entries in mutable,
 * observable objects. The country and language items are hidden in enterprise configurations, and
 * an enterprise build always uses a fixed logo for provider icons.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.models.Country
import com.dradenix.billtobox.models.Idp
import com.dradenix.billtobox.models.Language
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File

class LoginStateUseCase(
    private val settingsRepo: SettingsRepo,
    private val imageFactory: ImageFactory,
    private val loginRepo: LoginRepo,
    private val appConfig: AppConfig,
    private val scope: CoroutineScope,
    private val pendingActionRepo: PendingActionRepository
) {
    /**
     * Gets a value only after a load that finds both a country and a language selected.
     */
    val state = MutableState<LoginState>()

    /**
     * Collection runs in scope, so reloads stop once that scope is cancelled.
     */
    init {
        // reload the login state whenever such a pending action is emitted
        pendingActionRepo.getEventFlow(ViewModelKey::class.java).onEach {
            loadLoginState()
        }.launchIn(scope)
    }

    /**
     * Unknown codes give an empty label rather than failing.
     */
    private fun countryNameByCode(code: String): String {
        return settingsRepo.findCountryByCode(code)?.countryName ?: ""
    }

    private fun languageNameByCode(code: String): String {
        return settingsRepo.findLanguageByCode(code)?.languageName ?: ""
    }

    /**
     * A null country gives an empty label here and an empty code in CountryItem.
     */
    private fun buildCountryItem(country: Country?): TextSequence {
        val countryName = country?.countryName ?: ""
        val visible = !appConfig.isEnterprise()
        return CountryItem(visible, country, countryName)
    }

    private fun buildIdpItem(idp: Idp): SelectableItem {
        // A settings asset keyed by the provider's text takes precedence over the provider's own
        // asset.
        val iconUrl = settingsRepo.getSettingAsset(idp.text) ?: idp.asset
        val icon = if (appConfig.isEnterprise()) {
            imageFactory.createImage(R.drawable.ic_logo)
        } else if (iconUrl.startsWith("http://") || iconUrl.startsWith("https://")) {
            imageFactory.createImageSource(iconUrl)
        } else {
            imageFactory.createImageSource(File(iconUrl).toURI().toString())
        }

        return IdpItem(idp, icon)
    }

    private fun buildLanguageItem(language: Language?): TextSequence {
        val languageName = language?.languageName ?: ""
        val visible = !appConfig.isEnterprise()
        return LanguageItem(visible, language, languageName)
    }

    private fun loadLoginState() {
        // Leaves the last published state untouched when either selection is missing.
        if (!settingsRepo.hasCountrySelected() || !settingsRepo.hasLanguageSelected()) {
            return
        }

        val country = settingsRepo.selectedCountry
        val language = settingsRepo.selectedLanguage
        // A null country or a country with no providers gives an empty list.
        val identityProviders = country?.idps?.map { buildIdpItem(it) }.orEmpty()
        val loginState = LoginStateSnapshot(identityProviders, country, language)
        loginRepo.setLoginInfo(loginState)
        state.setLiveDataValue(loginState)
    }

    /**
     * Shown by IdpItem while its update flag is true.
     */
    private fun loadingIcon(): Image2 {
        return imageFactory.createImage(R.drawable.ic_dotted_loading_circle)
    }

    fun refresh() {
        loadLoginState()
    }

    /**
     * countries receives the provider items built in loadLoginState; the country and language
     * entries are wrapped in their items at construction.
     */
    inner class LoginStateSnapshot (
        override val countries: List<SelectableItem>,
        country: Country?,
        language: Language?,
    ) : LoginState {
        override val country: TextSequence
        override val language: TextSequence

        init {
            this.country = buildCountryItem(country)
            this.language = buildLanguageItem(language)
        }
    }

    inner class LanguageItem(
        override val isVisible: Boolean,
        language: Language?,
        private var label: String,
    ) : TextSequence, NumberField, Hideable, Updatable, Subscribable {
        /**
         * Holds the language code, while label holds the display name.
         */
        override var value: String = language?.languageCode ?: ""
        private val subscription = SubscriptionFactory.create()

        /**
         * Non-text values leave value and label unchanged, but subscribers are still notified when
         * notify is true.
         */
        override fun update(value: Any?, notify: Boolean) {
            if (value is CharSequence) {
                this.value = value.toString()
                label = languageNameByCode(value.toString())
            }
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return this.subscription.subscribe(subscription)
        }

        /**
         * Shows the looked-up name rather than the code.
         */
        override fun toString() = label

        override fun notifyChanged() = subscription.notifyChanged()
    }

    inner class CountryItem(
        override val isVisible: Boolean,
        country: Country?,
        private var label: String,
    ) : TextSequence, NumberField, Hideable, Updatable, Visible, Subscribable {
        override var value: String = country?.countryCode ?: ""
        private val subscription = SubscriptionFactory.create()

        /**
         * Recomputed on every read, so after update the flag follows the new country code.
         */
        override val icon: Image2
            get() = imageFactory.createImage(
                CountryFlags.Companion.flagResource(value)
            )

        override fun update(value: Any?, notify: Boolean) {
            if (value is CharSequence) {
                this.value = value.toString()
                label = countryNameByCode(value.toString())
            }
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return this.subscription.subscribe(subscription)
        }

        override fun toString() = label

        override fun notifyChanged() = subscription.notifyChanged()
    }

    inner class IdpItem(
        idp: Idp,
        private val defaultIcon: Image2
    ) : SelectableItem, Updatable, Subscribable, Enableable2 {
        private val subscription = SubscriptionFactory.create()

        override var isEnabled = true

        override val code: CharSequence = idp.code
        override var icon: Image2 = defaultIcon

        override fun update(value: Any?, notify: Boolean) {
            // true shows the loading icon and disables the entry; false restores defaultIcon and
            // re-enables it.
            if (value is Boolean) {
                icon = if (value) loadingIcon() else defaultIcon
                isEnabled = !value
            }
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit): AutoCloseable {
            return this.subscription.subscribe(subscription)
        }

        override fun notifyChanged() = subscription.notifyChanged()
    }
}
