/*
 * Picks the force-upgrade remote config key for the running app variant and parses that JSON into
 * a single ForceUpgrade, which ForceUpgradeLoader then holds.
 */
package com.dradenix.billtobox.models

import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AppConfig

class ForceUpgradeLoader(
    val forceUpgrade: ForceUpgrade
) {

    companion object {
        const val KEY_BANQUP = "forceUpgrade"
        const val KEY_BTB = "forceUpgradeBtb"
        const val KEY_JEFACTURE = "forceUpgradeJefacture"

        fun fromConfig(config: FirebaseRemoteConfig): ForceUpgradeLoader {
            // Banqup is tested before Jefacture, so an instance matching both uses the Banqup key;
            // any other variant uses the Btb key.
            val key = when {
                AppConfig.getInstance().isBanqup() -> KEY_BANQUP
                AppConfig.getInstance().isJefacture() -> KEY_JEFACTURE
                else -> KEY_BTB
            }
            val json = config.getString(key)
            val forceUpgrade = Gson().fromJson<ForceUpgrade>(json, ForceUpgrade::class.java)

            return ForceUpgradeLoader(forceUpgrade)
        }
    }
}
