/*
 * Loads the currency list stored as JSON under the remote config key into a Currencies wrapper.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class Currencies(
    val currencies: List<Currency>
) {

    companion object {
        const val KEY = "currency"
        fun fromConfig(config: FirebaseRemoteConfig): Currencies{
            val json = config.getString(KEY)
            val type = object : TypeToken<ArrayList<Currency>>() {}.type
            // A null parse result becomes an empty list; the generic cast is unchecked, so
            // elements are not verified here.
            val currencies = Gson().fromJson<Any>(json, type) as? List<Currency> ?: emptyList()

            return Currencies(currencies)
        }
    }
}
