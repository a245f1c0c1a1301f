/*
 * Parses the "companyIdentification" Remote Config value, a JSON array, into CompanyIdentification
 * objects, in the same way assets and bank details are loaded.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CompanyIdentifications(val companyIdentifications: List<CompanyIdentification>) {
    companion object {
        const val KEY = "companyIdentification"

        fun fromConfig(config: FirebaseRemoteConfig): CompanyIdentifications {
            val companyIdentificationsString: String = config.getString(KEY)
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // CompanyIdentification objects rather than generic maps.
            val companyIdentificationsType = object: TypeToken<ArrayList<CompanyIdentification>>() {}.type
            // A null or non-list result falls back to an empty list.
            val companyIdentifications: List<CompanyIdentification> = Gson().fromJson<Any>(companyIdentificationsString, companyIdentificationsType) as? List<CompanyIdentification> ?: emptyList()
            return CompanyIdentifications(companyIdentifications)
        }
    }
}
