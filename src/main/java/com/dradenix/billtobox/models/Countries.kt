/*
 * Builds the list of enabled countries from a Remote Config JSON list, sorted by their order
 * field, and resolves a backend base URL for a country code and build flavor. getBaseUrl searches
 * only the list that fromConfig has built.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import android.content.Context
import com.google.gson.Gson
import com.dradenix.billtobox.R
import unnamed.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class Countries(
    val countries: List<Country>
) {
    fun getBaseUrl(
        context: Context,
        flavor: String,
        country: String
    ): String {
        // Matches the country code ignoring case, then picks the dev, test, uat or prod URL by
        // checking the flavor in that order. With no match it uses the first country's prod URL,
        // and falls back to the btb_base_url string resource when the list is empty.
        return countries.find { item ->
            item.countryCode.equals(country, true)
        }?.let { item ->
            when {
                FLAVOR.isDEV(flavor) -> item.baseUrl.dev
                FLAVOR.isTEST(flavor) -> item.baseUrl.test
                FLAVOR.isUAT(flavor) -> item.baseUrl.uat
                else -> item.baseUrl.prod
            }
        } ?: countries.firstOrNull()?.baseUrl?.prod ?: context.getString(R.string.btb_base_url)
    }

    companion object {
        const val KEY_BTB = "countryListBtb"
        const val KEY_JEFACTURE = "countryListJefacture"
        const val KEY_JEFACTURE_UAT = "countryListJefactureUat"
        const val KEY_BANQUP = "countryList"
        const val KEY_BANQUP_UAT = "countryListUat"
        const val KEY_BANQUP_TEST = "countryListTest"

        private fun isEnable(item: Country): Boolean {
            return item.enable ?: true
        }

        fun fromConfig(config: FirebaseRemoteConfig): Countries {
            // Banqup dev builds read the same list as Banqup test builds, and Jefacture test reads
            // the Jefacture UAT list. Any flavor name not listed uses the BTB list.
            val key = when (AppConfig.instance().flavorName()) {
                "btbProduction" -> KEY_BTB
                "btbUat" -> KEY_BTB
                "btbTest" -> KEY_BTB
                "btbDev" -> KEY_BTB
                "banqupProduction" -> KEY_BANQUP
                "banqupUat" -> KEY_BANQUP_UAT
                "banqupTest" -> KEY_BANQUP_TEST
                "banqupDev" -> KEY_BANQUP_TEST
                "jefactureProduction" -> KEY_JEFACTURE
                "jefactureUat" -> KEY_JEFACTURE_UAT
                "jefactureTest" -> KEY_JEFACTURE_UAT
                else -> KEY_BTB
            }
            // A parse result that is not a List becomes an empty list. A country whose enable is
            // null is kept, and only false removes it.
            val value = Gson().fromJson<Any>(
                config.getString(key)!!,
                object : TypeToken<ArrayList<Country>>() {}.type
            ) as? List<Country> ?: listOf()
            val result = Countries(
                countries = value.filter { item ->
                    isEnable(item)
                }.sortedBy { item ->
                    item.order
                }
            )
            return result
        }
    }
}
