/*
 * Formats the newest stored version, then asks the dialog provider whether an upgrade is needed
 * and refreshes the navigator when it answers true.
 */
package unnamed

import com.dradenix.billtobox.R


class CheckForUpdateCase(
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi,
    private val settingsRepo: SettingsRepo,
    private val appResources: ValueHandler,
) {

    suspend operator fun invoke() {
        val newestVersion = settingsRepo.newestVersion
        // A null name and null code give "(0)", and name 2.1 with code 7 gives "2.1(7)".
        val version = "${newestVersion.versionName.orEmpty()}(${newestVersion.versionCode ?: 0})"
        val appName = appResources.getString(R.string.btb_app_name)

        if (dialogProvider.needsUpgrade(version, appName, true)) {
            appNavigator.refresh()
        }
    }
}
