/*
 * Builds a list of BankDetail entries from the JSON array stored in Firebase Remote Config under
 * "bankDetails".
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BankDetails(val bankDetails: List<BankDetail>) {

    companion object {

        const val KEY = "bankDetails"

        fun fromConfig(config: FirebaseRemoteConfig): BankDetails {
            val bankDetailsString: String = config.getString(KEY)
            val assetListType= object: TypeToken<ArrayList<BankDetail>>() {}.type
            // A null or non-list parse result becomes an empty list, so bankDetails itself is
            // never null.
            val bankDetails: List<BankDetail> = Gson ().fromJson<Any>(bankDetailsString, assetListType) as? List<BankDetail> ?: emptyList()
            return BankDetails(bankDetails)
        }
    }
}
