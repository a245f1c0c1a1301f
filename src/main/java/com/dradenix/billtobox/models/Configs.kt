/*
 * Picks the Remote Config key for the running app variant, checking Banqup before Jefacture and
 * using BTB otherwise, then parses the JSON string stored there into a Config. The !! calls throw
 * NullPointerException when the parse yields null.
 */
package com.dradenix.billtobox.models

import com.google.gson.Gson
import unnamed.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class Configs(
    val config: Config
) {
    companion object {
        const val KEY_BTB = "configBtb"
        const val KEY_JEFACTURE = "configJefacture"
        const val KEY_BANQUP = "config"

        fun fromConfig(config: FirebaseRemoteConfig): Configs {
            val key = when {
                AppConfig.instance().isBanqup() -> KEY_BANQUP
                AppConfig.instance().isJefacture() -> KEY_JEFACTURE
                else -> KEY_BTB
            }
            val value = Gson().fromJson(config.getString(key)!!, Config::class.java)!!
            val result = Configs(
                config = value
            )
            return result
        }
    }
}
