/*
 * Holds key/value Asset entries parsed from a JSON array stored in Firebase Remote Config under
 * the key "assets", and looks them up by key.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import android.content.Context
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class Assets(val assets: List<Asset>) {

    companion object {

        const val KEY = "assets"

        fun fromConfig(context: Context, config: FirebaseRemoteConfig): Assets {
            val assetsString: String = config.getString(KEY)
            val assetListType= object: TypeToken<ArrayList<Asset>>() {}.type
            // If Gson yields null or a non-list, the safe cast falls back to an empty list.
            val assets: List<Asset> = Gson ().fromJson<Any>(assetsString, assetListType) as? List<Asset> ?: emptyList()
            return Assets(assets)

        }
    }

    fun getAsset(context: Context, key: String): String? {
        // Matches keys case-insensitively and returns the first match's value, or null when no key
        // matches.
        return assets.firstOrNull{asset -> asset.key.equals(key, true) }?.value

    }
}
