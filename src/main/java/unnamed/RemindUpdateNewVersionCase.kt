/*
 * Decides whether an update reminder should halt the current flow. A true result means the
 * navigator has already been cancelled.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.NewestVersionDTO

class RemindUpdateNewVersionCase(
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val splashRepo: SplashRepository
) {

    suspend fun remindUpdate(): Boolean {
        // A scheduled reminder comes before every other check: it cancels navigation and returns
        // true, refreshing first only when the cache is valid.
        if (splashRepo.isRemindScheduled()) {
            if (dialogProvider.isCacheValid()) {
                appNavigator.refresh()
            }

            appNavigator.cancel()
            return true
        }

        // Missing info, a dismissed update or no newer version each return false without touching
        // navigation.
        if (splashRepo.isUpdateInfoMissing()) {
            return false
        }

        if (splashRepo.isUpdateDismissed()) {
            return false
        }

        if (!splashRepo.hasNewerVersion()) {
            return false
        }

        val dto: NewestVersionDTO = splashRepo.newestVersion()
        // A null code becomes 0. For example, name 2.1 with a null code gives "2.1 (0)", and 0 is
        // the value saved as skipped.
        val code = dto.versionCode ?: 0
        val description = "${dto.versionName.orEmpty()} ($code)"
        val title = appResources.getString(R.string.btb_app_name)

        if (dialogProvider.needsUpgrade(description, title, false)) {
            appNavigator.refresh()
            appNavigator.cancel()
            return true
        }

        // If no upgrade is needed, this version code is stored as skipped, and false lets the
        // caller continue.
        splashRepo.saveSkippedVersion(code)

        return false
    }
}
