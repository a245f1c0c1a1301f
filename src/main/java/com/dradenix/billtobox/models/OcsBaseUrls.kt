/*
 * Loads a flavor-specific list of base URL entries from remote config and resolves one URL for a
 * code and build flavor. fromConfig picks the key from the flavor's brand, and getBaseUrl searches
 * those entries. It falls back to the entry coded default and finally to a string resource.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.dradenix.billtobox.R

import android.content.Context
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class OcsBaseUrls(
    val items: List<OcsBaseUrl>
) {
    companion object {
        const val KEY_BTB = "ocsBaseUrlsBtb"
        const val KEY_BANQUP = "ocsBaseUrls"
        const val KEY_JEFACTURE = "ocsBaseUrlsJefacture"
        const val DEFAULT = "default"
        fun fromConfig(context: Context, config: FirebaseRemoteConfig, flavor: String): OcsBaseUrls {
            val key = when {
                FLAVOR.isBanqup(flavor) -> KEY_BANQUP
                FLAVOR.isJefacture(flavor) -> KEY_JEFACTURE
                else -> KEY_BTB
            }
            val json = config.getString(key)
            val type = object : TypeToken<ArrayList<OcsBaseUrl>>() {}.type
            val items = Gson().fromJson<Any>(json, type) as? List<OcsBaseUrl> ?: emptyList()

            return OcsBaseUrls(items)
        }
    }

    /**
     * Example: for code X with a dev flavor, the dev URL of the first entry listing X is returned;
     * if that field is null, the default entry's dev URL is used instead.
     */
    fun getBaseUrl(context: Context, flavor: String, code: String): String {

        val url = items.firstOrNull { it.codes.contains(code) }
        if (url != null) {
            // DEV is checked before TEST and UAT, and any flavor matching none of them gets the
            // prod URL.
            val value = when {
                FLAVOR.isDEV(flavor) -> url.dev
                FLAVOR.isTEST(flavor) -> url.test
                FLAVOR.isUAT(flavor) -> url.uat
                else -> url.prod
            }
            if (value != null) {
                return value
            }
        }
        val url2 = items.firstOrNull { it.codes.contains(DEFAULT) }
        return if (url2 != null) {
            when {
                FLAVOR.isDEV(flavor) -> url2.dev
                FLAVOR.isTEST(flavor) -> url2.test
                FLAVOR.isUAT(flavor) -> url2.uat
                else -> url2.prod
            }
        } else {
            // Reached only when no entry lists the default code.
            context.getString(R.string.btb_base_url)
        }
    }
}
