package unnamed

import com.dradenix.billtobox.models.Config
import com.dradenix.billtobox.models.Configs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Gives the remote-config feature switches (Configs), read anew on each call so a fetched config applies at
 * once.
 */
class ConfigProvider private constructor() {

    fun getConfig(): Config = Configs.fromConfig(FirebaseRemoteConfig.getInstance()).config

    val checkDoccentre: Boolean get() = getConfig().checkDoccentre

    companion object {
        @JvmField
        val instance = ConfigProvider()

        @JvmStatic
        fun getInstance(): ConfigProvider = instance
    }
}
