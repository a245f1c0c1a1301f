/*
 * Reads a flavor-specific JSON list of payment base URLs from Firebase Remote Config and picks one
 * URL for a payment code and build environment. fromConfig chooses the config key by flavor and
 * turns the JSON into PaymentBaseUrl items with Gson. getBaseUrl then searches those items for the
 * code, falls back to the "default" entry, and finally to a string resource.
 */
package com.dradenix.billtobox.models


import com.google.gson.reflect.TypeToken
import com.dradenix.billtobox.R

import android.content.Context
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
class PaymentBaseUrls(
    val items: List<PaymentBaseUrl>
) {

    companion object {
        const val DEFAULT = "default"
        const val KEY_BANQUP = "paymentBaseUrls"
        const val KEY_BTB = "paymentBaseUrlsBtb"
        const val KEY_JEFACTURE = "paymentBaseUrlsJefacture"

        fun fromConfig(context: Context, config: FirebaseRemoteConfig, flavor: String): PaymentBaseUrls {
            // Banqup flavors read KEY_BANQUP, Jefacture flavors read KEY_JEFACTURE, and every
            // other flavor reads KEY_BTB.
            val jsonStr = if (FLAVOR.isBanqup(flavor))
                config.getString(KEY_BANQUP)
            else if (FLAVOR.isJefacture(flavor))
                config.getString(KEY_JEFACTURE)
            else
                config.getString(KEY_BTB)
            val gson = Gson()
            // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // PaymentBaseUrl objects instead of maps.
            val type = object : TypeToken<ArrayList<PaymentBaseUrl>>() {}.type
            // If Gson yields null, items is empty and getBaseUrl goes straight to the resource
            // fallback.
            return PaymentBaseUrls(items = gson.fromJson(jsonStr!!, type) ?: listOf())
        }
    }

    /**
     * Within a matched entry, DEV, TEST and UAT are checked in that order and anything else gets
     * prod; e.g. an unknown code on a UAT flavor returns the "default" entry's uat URL.
     */
    fun getBaseUrl(context: Context, flavor: String, code: String): String = run {
        items.firstOrNull {
            it.codes.contains(code)
        }?.let {
            if (FLAVOR.isDEV(flavor))
                it.dev
            else if (FLAVOR.isTEST(flavor))
                it.test
            else if (FLAVOR.isUAT(flavor))
                it.uat
            else
                it.prod
        } ?: items.firstOrNull {
            it.codes.contains(DEFAULT)
        }?.let {
            if (FLAVOR.isDEV(flavor))
                it.dev
            else if (FLAVOR.isTEST(flavor))
                it.test
            else if (FLAVOR.isUAT(flavor))
                it.uat
            else
                it.prod
        } ?: context.getString(R.string.btb_base_url)
    }
}
