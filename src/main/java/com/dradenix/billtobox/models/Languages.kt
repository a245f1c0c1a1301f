/*
 * Chooses a language list key from the build flavor, parses that remote config JSON into Language
 * items, drops disabled ones and sorts the rest by their order field. Callers read the result
 * through the languages property.
 */
package com.dradenix.billtobox.models

import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AppConfig
import com.google.gson.reflect.TypeToken

class Languages(
    val languages: List<Language>
) {

    companion object {
        const val KEY_BTB = "languageListBtb"
        const val KEY_BANQUP = "languageList"
        const val KEY_BANQUP_UAT = "languageListUat"
        const val KEY_BANQUP_TEST = "languageListTest"
        const val KEY_JEFACTURE = "languageListJefacture"
        const val KEY_JEFACTURE_UAT = "languageListJefactureUat"

        /**
         * A missing enable value counts as enabled, so only an explicit false removes a language.
         */
        private fun isEnable(language: Language): Boolean {
            return language.enable ?: true
        }

        fun fromConfig(config: FirebaseRemoteConfig): Languages {
            // banqupDev shares the test list and jefactureTest shares the UAT list; an unknown
            // flavor falls back to the Btb list.
            val key = when (AppConfig.getInstance().getFlavor()) {
                "btbDev",
                "btbUat",
                "btbTest",
                "btbProduction" -> KEY_BTB
                "banqupProduction" -> KEY_BANQUP
                "banqupDev" -> KEY_BANQUP_TEST
                "banqupTest" -> KEY_BANQUP_TEST
                "banqupUat" -> KEY_BANQUP_UAT
                "jefactureProduction" -> KEY_JEFACTURE
                "jefactureUat" -> KEY_JEFACTURE_UAT
                "jefactureTest" -> KEY_JEFACTURE_UAT
                else -> KEY_BTB
            }

            val json = config.getString(key)
            val type = object : TypeToken<ArrayList<Language>>() {}.type
            // sortedBy is stable, so languages with equal order keep their JSON order.
            val languages = (Gson().fromJson<Any>(json, type) as? List<Language> ?: emptyList())
                .filter { isEnable(it) }
                .sortedBy { it.order }

            return Languages(languages)
        }
    }
}
