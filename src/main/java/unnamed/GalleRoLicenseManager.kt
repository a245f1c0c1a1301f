/*
 * Loads a Gallero license and lazily creates the one GalleroSDK object that supplies contour
 * detectors and the image processor. loadLicense tries the license kept in secure storage and
 * falls back to the one in AppConfig. getSdk creates the SDK once under a lock, loading a license
 * first if the initializer reports that it is not initialized.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.process.ImageProcessor
import java.text.SimpleDateFormat
import java.util.Locale
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.GalleroSDKInitializer

class GalleRoLicenseManager(
    private val context: Context,
    private val localStorage: SecureLocalStorage,
    private val appConfig: AppConfig
) {

    /**
     * Created by getSdk on first use and then reused by both getters.
     */
    private var sdkInstance: GalleroSDK? = null
    fun initialize() {
        loadLicense()
    }

    fun getContourDetector(): ContourDetector = getSdk().createContourDetector()
    fun getImageProcessor(): ImageProcessor = getSdk().imageProcessor()
    
    fun getSdk(): GalleroSDK {
        if (sdkInstance == null) {
            synchronized(this) {
                if (sdkInstance == null) {
                    // The SDK object is created whether or not a license validated.
                    if (!isSdkInitialized()) {
                        loadLicense()
                    }
                    sdkInstance = GalleroSDK(context)
                }
            }
        }
        return requireNotNull(sdkInstance)
    }

    fun loadLicense() {
        val remoteLicense = localStorage.get(ConfigKey.GalleRoLicense)
        val application = context.applicationContext as Application
        // A blank stored license goes straight to the local one; the local license is also tried
        // when the stored one fails validation.
        if (!remoteLicense.isBlank() && validateLicense(remoteLicense, application)) {
            Log.e("GalleRoLicense", "Update remote license success")
        } else {
            Log.e("GalleRoLicense", "Try update local license")
            if (validateLicense(appConfig.localLicense, application)) {
                Log.e("GalleRoLicense", "Update local license success")
            }
        }
    }

    fun isSdkInitialized(): Boolean {
        return GalleroSDKInitializer.isInitialized()
    }

    /**
     * Returns true only when initialization gives a valid license that has an expiration date; any
     * Throwable is printed and gives false.
     */
    private fun validateLicense(license: String, application: Application): Boolean {
        try {
            val licenseInfo = GalleroSDKInitializer().license(application, license).initialize(application)
            if (licenseInfo.isValid()) {
                val expiredDate = licenseInfo.getExpirationDate() ?: return false
                Log.e(
                    "GalleRoLicense",
                    "Expired date ${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(expiredDate)}"
                )
                return true
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return false
    }

}
