// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk

import android.content.Context
import io.gallero.sap.LicenseFeature
import io.gallero.sap.SapManager
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.process.ImageProcessor

/** The SDK instance: makes its detectors and processors, each only under a licence that covers it. */
class GalleroSDK(context: Context) {
    private val applicationContext: Context = context.applicationContext

    fun createContourDetector(): ContourDetector {
        requireLicense(LicenseFeature.EdgeDetection)
        return ContourDetector(null)
    }

    fun imageProcessor(): ImageProcessor {
        requireLicense(LicenseFeature.NoSdkFeature)
        return ImageProcessor()
    }

    private fun requireLicense(feature: LicenseFeature) {
        check(SapManager.getInstance().checkLicenseStatus(feature)) {
            "The scanner SDK's licence does not cover $feature: " + GalleroSDKInitializer.licenseInfo().status
        }
    }
}
