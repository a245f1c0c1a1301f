/*
 * Loads the languageMap JSON list from remote config into a LanguageMap, with no filtering or
 * sorting.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class LanguageMap(
    val languages: List<Language>
) {

    companion object {
        const val KEY = "languageMap"
        fun fromConfig(config: FirebaseRemoteConfig): LanguageMap {
            val json = config.getString(KEY)
            val type = object : TypeToken<ArrayList<Language>>() {}.type
            // A null parse yields an empty list; malformed JSON is not caught, so Gson's exception
            // reaches the caller.
            val languages = Gson().fromJson<Any>(json, type) as? List<Language> ?: emptyList()

            return LanguageMap(languages)
        }
    }
}
