/*
 * Reads Firebase Remote Config and copies environment-specific values into local storage and the
 * settings repository. invoke can first apply fetch settings and defaults and fetch, and it then
 * runs every sync step in a fixed order against one config instance. An exception stops the steps
 * that remain, but the values earlier steps wrote are kept. Most steps read a JSON value through
 * getConfigOrNull, pick the pro, uat or test branch from AppConfig, and then store, keep or clear
 * the matching ConfigKey.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dradenix.billtobox.R

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.dradenix.billtobox.models.Countries
import com.dradenix.billtobox.models.OcsBaseUrls
import com.dradenix.billtobox.models.PaymentBaseUrls
import com.dradenix.billtobox.v2.data.model.NotificationDTO
import com.dradenix.billtobox.v2.data.model.NotificationPlatformDTO
import com.dradenix.billtobox.v2.data.model.PaymentDeeplinkEnvDTO
import com.dradenix.billtobox.v2.data.model.PaymentDeeplinkMapDTO
import com.dradenix.billtobox.v2.data.model.PeppolStatusEnvConfigDTO
import com.dradenix.billtobox.v2.data.model.GalleRoLicenseDTO
import com.dradenix.billtobox.v2.data.model.VersioningDTO
import com.dradenix.billtobox.v2.data.model.WebSocketConfigDTO
import com.dradenix.billtobox.v2.data.model.WebSocketEnvConfigDTO

class SyncRemoteConfigFacade(
    private val context: Context,
    private val localStorage: SecureLocalStorage,
    private val appConfig: AppConfig,
    private val settingsRepo: SettingsRepo
) {
    /**
     * One Gson instance both parses remote JSON and serializes the values that are stored.
     */
    private val gson = Gson()

    // Clears the stored preference when the key is missing or blank in the remote config.
    fun <T> getConfigOrNull(
        config: FirebaseRemoteConfig,
        key: String,
        preferenceKey: ConfigKey,
        clazz: Class<T>
    ): T? {
        // The key looked up is the given key followed by appConfig.configKeySuffix(), but the
        // stored preference uses preferenceKey as given.
        val fullKey = appendAppSuffix(key)
        // config.all covers keys from every config source, so a key that has only a default value
        // still passes this check.
        if (!config.all.containsKey(fullKey)) {
            localStorage.remove(preferenceKey)
            return null
        }
        val value = config.getString(fullKey)
        if (value.isBlank()) {
            localStorage.remove(preferenceKey)
            return null
        }
        // Malformed JSON makes Gson throw, and invoke's catch then skips every sync step after the
        // failing one.
        return gson.fromJson(value, clazz)
    }

    private fun appendAppSuffix(key: String): String = key + appConfig.configKeySuffix()

    suspend operator fun invoke(country: String, shouldSync: Boolean = true) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // With shouldSync false nothing is fetched, and the steps read whatever values the
            // Remote Config instance already holds.
            if (shouldSync) {
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                settingsBuilder.setMinimumFetchIntervalInSeconds(appConfig.remoteConfigFetchInterval())
                remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
                remoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
                val fetchSuccess = fetchRemoteConfig(remoteConfig)
                // A failed fetch returns before any step runs, so every stored value stays as it
                // was.
                if (!fetchSuccess) return
            }
            // The step order matters only for failures: a throwing step stops the later ones, for
            // example syncNotification throwing skips all the host and URL steps.
            val countries = Countries.fromConfig(remoteConfig)
            syncNotification(remoteConfig)
            storeAwsHost(countries, country)
            storeGcpHost(countries, country)
            syncPaymentBaseUrl(remoteConfig, country)
            syncOcsUrls(remoteConfig, country)
            syncWebSocket(remoteConfig)
            syncGalleRoLicense(remoteConfig)
            syncNewestVersion(remoteConfig)
            syncPaymentDeeplink(remoteConfig)
            syncPeppolStatus(remoteConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The country comes from storage and falls back to appConfig.defaultCountry() when none is
     * saved.
     */
    suspend fun syncSelectedCountry(shouldSync: Boolean = true) {
        val selected = localStorage.get(ConfigKey.SelectedCountry, appConfig.defaultCountry())
        invoke(selected, shouldSync)
    }

    /**
     * The primary host is overwritten on every run with whatever Countries returns for this
     * environment and country.
     */
    private fun storeAwsHost(countries: Countries, countryCode: String) {
        val host = countries.getBaseUrl(context, appConfig.environment(), countryCode)
        localStorage.put(ConfigKey.PrimaryHost, host)
        Log.d("App", "AwsHost = $host")
    }

    private fun storeGcpHost(countries: Countries, countryCode: String) {
        // Country codes match case-insensitively, so "be" finds "BE". A missing country or gcpUrl
        // leaves the stored GcpHost untouched.
        val country = countries.countries.find { it.countryCode.equals(countryCode, ignoreCase = true) } ?: return
        val baseUrl = country.gcpUrl ?: return
        // Only production and UAT have a GCP host; in any other environment the stored value is
        // left as it is.
        val hostToUse = when {
            appConfig.isProduction() -> baseUrl.prod
            appConfig.isUat() -> baseUrl.uat
            else -> null
        }
        if (hostToUse != null && !hostToUse.isBlank()) {
            localStorage.put(ConfigKey.GcpHost, hostToUse)
            Log.d("App", "GcpHost = $hostToUse")
        }
    }

    private fun syncPaymentBaseUrl(config: FirebaseRemoteConfig, countryCode: String) {
        val baseUrls = PaymentBaseUrls.fromConfig(context, config, appConfig.environment())
        val primaryUrl = baseUrls.getBaseUrl(context, appConfig.environment(), countryCode)
        settingsRepo.setPaymentPrimaryUrl(primaryUrl)
        // The GCP payment URL is looked up under the country code "default" instead of the
        // selected country.
        val gcpUrl = baseUrls.getBaseUrl(context, appConfig.environment(), "default")
        settingsRepo.setPaymentGcpUrl(gcpUrl)
        Log.d("App", "PaymentBaseURL = $primaryUrl")
    }

    private fun syncOcsUrls(config: FirebaseRemoteConfig, countryCode: String) {
        val ocsUrls = OcsBaseUrls.fromConfig(context, config, appConfig.environment())
        val primaryUrl = ocsUrls.getBaseUrl(context, appConfig.environment(), countryCode)
        settingsRepo.setOcsPrimaryUrl(primaryUrl)
        // As with payment, the primary OCS URL follows the country, and the GCP one uses the
        // "default" entry.
        val gcpUrl = ocsUrls.getBaseUrl(context, appConfig.environment(), "default")
        settingsRepo.setOcsGcpUrl(gcpUrl)
        Log.d("App", "OcsBaseURL = $primaryUrl")
    }

    private fun syncNotification(config: FirebaseRemoteConfig) {
        val key = ConfigKey.Notification
        val notificationsDto = getConfigOrNull(
            config,
            "notification",
            key,
            NotificationPlatformDTO::class.java
        )
        // The branch is picked by environment. If the DTO or that branch is null the step returns,
        // and the stored value was cleared only when getConfigOrNull found the key missing or
        // blank.
        val selected = when {
            appConfig.isProduction() -> notificationsDto?.pro
            appConfig.isUat() -> notificationsDto?.uat
            else -> notificationsDto?.test
        } ?: return
        val existingSerialized = localStorage.get(key)
        // A blank stored string is treated as no notification, so Gson never parses it.
        val existingNotification = existingSerialized.takeIf { !it.isBlank() }
            ?.let { gson.fromJson(it, NotificationDTO::class.java) }
        // A notification with the same id as the stored one is not rewritten, even if its other
        // fields differ.
        if (existingNotification?.id == selected.id) return
        val serialized = gson.toJson(selected)
        localStorage.put(key, serialized)
    }

    private fun syncPaymentDeeplink(config: FirebaseRemoteConfig) {
        val key = ConfigKey.PaymentAppId
        val deeplinksDto = getConfigOrNull(
            config,
            "paymentDeeplink",
            key,
            PaymentDeeplinkEnvDTO::class.java
        ) ?: return
        // The output map holds, for each entry of the chosen environment, only its android value:
        // an entry k → {android: v} becomes k → v.
        val outputConfigs = PaymentDeeplinkMapDTO()
        // Unlike the Peppol step, a missing environment branch removes the stored deeplink map
        // instead of keeping the old one.
        val serialized = when {
            appConfig.isProduction() -> deeplinksDto.pro
            appConfig.isUat() -> deeplinksDto.uat
            else -> deeplinksDto.test
        }?.mapValues { it.value.android } ?: run {
            localStorage.remove(key)
            return
        }
        for (entry in serialized) {
            outputConfigs[entry.key] = entry.value
        }
        val configJson = gson.toJson(outputConfigs)
        localStorage.put(key, configJson)
    }

    private fun syncPeppolStatus(config: FirebaseRemoteConfig) {
        val key = ConfigKey.PeppolStatusEnabled
        val peppolStatusDto = getConfigOrNull(
            config,
            "peppolStatus",
            key,
            PeppolStatusEnvConfigDTO::class.java
        ) ?: return
        // A missing environment branch returns without clearing, so the previously stored Peppol
        // config remains.
        val peppolStatusConfigsDto = when {
            appConfig.isProduction() -> peppolStatusDto.pro
            appConfig.isUat() -> peppolStatusDto.uat
            else -> peppolStatusDto.test
        } ?: return
        val serialized = gson.toJson(peppolStatusConfigsDto)
        localStorage.put(key, serialized)
    }

    private fun syncWebSocket(config: FirebaseRemoteConfig) {
        // BillToBox and the default case each write only the primary URL, while Banqup also writes
        // the GCP URL from a separate key.
        when {
            appConfig.isBillToBox() -> syncWebSocketConfig("websocketBtb", ConfigKey.WebSocketPrimaryUrl, config)
            appConfig.isBanqup() -> {
                syncWebSocketConfig("websocketBanqup", ConfigKey.WebSocketPrimaryUrl, config)
                syncWebSocketConfig("websocketBanqupGCP", ConfigKey.WebSocketGCPUrl, config)
            }
            else -> syncWebSocketConfig("websocket", ConfigKey.WebSocketPrimaryUrl, config)
        }
    }

    private fun syncWebSocketConfig(key: String, preferenceKey: ConfigKey, config: FirebaseRemoteConfig) {
        // This key is read without the app suffix and without getConfigOrNull, so a blank value
        // returns early and leaves the stored URL unchanged.
        val websocketJson = config.getString(key)
        if (websocketJson.isBlank()) return
        val fullConfig = gson.fromJson(websocketJson, WebSocketConfigDTO::class.java)
        val selected = when {
            appConfig.isUat() -> fullConfig.uat
            appConfig.isProduction() -> fullConfig.pro
            else -> fullConfig.test
        }
        // A null environment branch still writes, because it stores the empty string that
        // buildWebSocketUrl returns.
        val wsUrl = buildWebSocketUrl(selected)
        localStorage.put(preferenceKey, wsUrl)
    }

    private fun buildWebSocketUrl(config: WebSocketEnvConfigDTO?): String {
        if (config == null) return ""

        // A null or blank protocol or version falls back to the fixed defaults here.
        val protocol = config.protocol
            ?.takeIf { !it.isBlank() }
            ?: "7"
        val version = config.version
            ?.takeIf { !it.isBlank() }
            ?: "4.4.0"

        return buildString {
            append(config.url)
            append("/app/")
            append(config.id)
            append("?protocol=")
            append(protocol)
            append("&client=js&version=")
            append(version)
            append("&flash=false")
        }
    }

    private fun syncGalleRoLicense(config: FirebaseRemoteConfig) {
        val key = ConfigKey.GalleRoLicense
        val galleRoLicense = getConfigOrNull(
            config,
            "galleroLicense",
            key,
            GalleRoLicenseDTO::class.java
        ) ?: return
        // Unlike the other steps, a missing android provider or environment value still writes,
        // storing an empty string in place of the old license.
        val galleroLicenseProvider = galleRoLicense.android
        val selected = when {
            appConfig.isProduction() -> galleroLicenseProvider?.pro
            appConfig.isUat() -> galleroLicenseProvider?.uat
            else -> galleroLicenseProvider?.test
        } ?: ""
        localStorage.put(key, selected)
    }

    private fun syncNewestVersion(config: FirebaseRemoteConfig) {
        val key = ConfigKey.NewestVersion
        val versioningDto = getConfigOrNull(config, "versioning", key, VersioningDTO::class.java) ?: return
        // The environment branch is read from the android section, which may be null.
        val newestVersion = when {
            appConfig.isProduction() -> versioningDto.android?.pro
            appConfig.isUat() -> versioningDto.android?.uat
            else -> versioningDto.android?.test
        }.also {
            // Because also is inline, this return leaves syncNewestVersion itself after removing
            // the stored version.
            if (it == null) {
                localStorage.remove(key)
                return
            }
        }
        // The version object is stored as JSON, not as a plain string.
        val serializedNewestVersion = gson.toJson(newestVersion)
        localStorage.put(key, serializedNewestVersion)
    }
}
