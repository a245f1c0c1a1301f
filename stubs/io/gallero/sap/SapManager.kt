// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The licence stand-in: no licence key is valid here, so every feature check answers false.
package io.gallero.sap

import android.util.Log
import io.gallero.sdk.GalleroSDKInitializer
import io.gallero.sdk.LicenseInfo

/** Answers whether the SDK's licence covers a feature. */
class SapManager {
    /** True when the licence in force covers the feature; logs the refusal otherwise. */
    fun checkLicenseStatus(feature: LicenseFeature): Boolean {
        val allowed = checkLicenseStatusSilently(feature)
        if (!allowed) {
            Log.w(TAG, "Licence check failed for $feature: " + GalleroSDKInitializer.licenseInfo().status)
        }
        return allowed
    }

    fun checkLicenseStatusSilently(feature: LicenseFeature): Boolean =
        GalleroSDKInitializer.licenseInfo().isValid()

    /** The licence in force, as GalleroSDKInitializer recorded it. */
    val licenseStatus: LicenseInfo
        get() = GalleroSDKInitializer.licenseInfo()

    fun isLicenseActive(): Boolean = GalleroSDKInitializer.licenseInfo().isValid()

    companion object {
        private const val TAG = "SapManager"
        private val instance = SapManager()

        @JvmStatic
        fun getInstance(): SapManager = instance
    }
}
