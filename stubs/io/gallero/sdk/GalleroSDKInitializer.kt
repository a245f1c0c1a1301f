// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The licence stand-in ALWAYS refuses: there is no way to validate a licence key here, so
// initialize() records an invalid licence whatever key it is given.
package io.gallero.sdk

import android.app.Application

/** Takes the licence key and initialises the SDK with it. */
class GalleroSDKInitializer {
    private var licenseKey: String? = null

    fun license(application: Application, licenseKey: String): GalleroSDKInitializer {
        this.licenseKey = licenseKey
        return this
    }

    fun initialize(application: Application): LicenseInfo {
        val info = LicenseInfo(
            valid = false,
            status = if (licenseKey.isNullOrBlank()) "no licence key" else "licence key refused",
            expirationDate = null
        )
        synchronized(GalleroSDKInitializer::class.java) {
            current = info
            initialized = true
        }
        return info
    }

    companion object {
        private var current = LicenseInfo(valid = false, status = "not initialised", expirationDate = null)
        private var initialized = false

        @JvmStatic
        fun isInitialized(): Boolean = synchronized(GalleroSDKInitializer::class.java) { initialized }

        @JvmStatic
        fun licenseInfo(): LicenseInfo = synchronized(GalleroSDKInitializer::class.java) { current }
    }
}
