package unnamed

import com.dradenix.billtobox.v2.data.model.NewestVersionDTO

/**
 * What the start needs to know about app updates: whether the installed version is below the
 * lowest one allowed (Remote Config `forceUpgrade*`), and the newest version (Remote Config
 * `versioning`, stored by SyncRemoteConfigFacade) with the one the user chose to skip.
 */
class SplashRepository(
    private val localStorage: SecureLocalStorage,
    private val settingsRepo: SettingsRepo,
    private val appConfig: AppConfig,
) {
    private val installedVersionCode: Int get() = appConfig.versionCode

    /** The installed version is below the lowest one allowed: the user must update to go on. */
    fun isRemindScheduled(): Boolean =
        runCatching { settingsRepo.getForceUpgradeVersion() }.getOrDefault(0) > installedVersionCode

    /** No newest version is known (nothing came from Remote Config). */
    fun isUpdateInfoMissing(): Boolean = localStorage.get(ConfigKey.NewestVersion, "").isBlank()

    /** The user chose to skip the newest version. */
    fun isUpdateDismissed(): Boolean {
        val skipped = localStorage.get(ConfigKey.SkippedVersion, "").toIntOrNull() ?: return false
        return skipped == newestVersion().versionCode
    }

    /** The newest version is newer than the installed one. */
    fun hasNewerVersion(): Boolean = (newestVersion().versionCode ?: 0) > installedVersionCode

    fun newestVersion(): NewestVersionDTO = settingsRepo.newestVersion

    /** Remembers that the user skipped the version [code]: it is not offered again. */
    fun saveSkippedVersion(code: Int) {
        localStorage.put(ConfigKey.SkippedVersion, code.toString())
    }
}
