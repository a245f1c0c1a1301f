package unnamed

import android.app.KeyguardManager
import android.content.Context
import java.io.File

/**
 * The device checks of the PIN gate: a rooted device (an `su` binary on the usual paths) is
 * compromised; a device with a secure lock screen (PIN, pattern, password or biometrics) is
 * trusted. A compromised device without a lock screen is sent to NoPasscodeActivity.
 */
class SecurityChecker(private val context: Context) {

    fun isCompromised(): Boolean = SU_PATHS.any { File(it).exists() }

    fun isTrusted(): Boolean {
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return false
        return keyguard.isDeviceSecure
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su",
        )
    }
}
