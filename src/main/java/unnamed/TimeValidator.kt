/*
 * Checks attachments and device state before use: URL syntax, file type or extension, the
 * automatic time settings, and whether the clock is close to network time. isDeviceTimeAccuracy
 * fetches network time, from the platform clock on API 33 and above or otherwise from a list of
 * hosts queried over NTP on the IO dispatcher, and accepts a drift below MAX_TIME_DRIFT_MS.
 */
package unnamed

import android.provider.Settings
import java.net.InetAddress
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.net.ntp.NTPUDPClient

class TimeValidator(private val activityRetriever: ActivityRetriever): AttachmentValidator {

    override fun isNetworkUnreachable() = !PageEngine(activityRetriever.context).licenseStatus.isValid()

    override suspend fun isDeviceTimeAccuracy() : Boolean {
        val networkTime = fetchNetworkTime()
        val localTime = System.currentTimeMillis()
        // For example, local 1_000_030_000 against network 1_000_000_000 gives 30_000, which is
        // above the 20_000 limit, so the check fails. If every server failed, the -1 result makes
        // the difference roughly the whole local time, which also fails.
        val differenceInMillis = Math.abs(localTime - networkTime)
        return  differenceInMillis < MAX_TIME_DRIFT_MS
    }

    override fun isValidUrl(url: String): Boolean = try {
        URL(url).toURI()
        true
    } catch (e: Exception) {
        false
    }

    override fun isSupportedFileType(file: AttachmentFile): Boolean {
        // A locked ProtectedFile is rejected before any match is tried. The extension is
        // lowercased with Locale.ROOT, so A.PDF is compared as pdf.
        return (file !is ProtectedFile || !file.isLocked()) && FileType.entries.find {
            it.extension() == file.extension.lowercase(Locale.ROOT)
        } != null
    }

    override fun hasSupportedExtension(
        file: AttachmentFile,
        supportedExtensions: List<String>
    ): Boolean {
        // Only the file's extension is lowercased, so list entries must already be lowercase to
        // match.
        return (file !is ProtectedFile || !file.isLocked()) && supportedExtensions.find {
            it == file.extension.lowercase(Locale.ROOT)
        } != null
    }

    override fun isAutoTimeEnabled(): Boolean {
        val context = this.activityRetriever.context
        return try {
            // Both the automatic time and the automatic time zone settings must be non-zero, and a
            // missing setting counts as disabled.
            val timeEnabled = Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) != 0
            val timezoneEnabled =
                Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE) != 0
            timeEnabled && timezoneEnabled
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    private suspend fun fetchNetworkTime(): Long {
        // On API 33+, use the system's network time clock
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return android.os.SystemClock.currentNetworkTimeClock().millis()
        }
        // Otherwise, try several time servers in turn
        val servers = arrayOf(
            "0.pool.ntp.org",
            "time.nist.gov",
            "time.google.com",
            "time.windows.com",
            "https://bing.com",
            "https://google.com"
        )

        return withContext(Dispatchers.IO) {
            val client = NTPUDPClient()
            client.setDefaultTimeout(10000) // 10 seconds timeout

            // Servers are tried in order and the first reply wins, so -1 remains only when every
            // attempt threw.
            var result = -1L
            for (server in servers) {
                try {
                    val address = InetAddress.getByName(server)
                    val response = client.getTime(address)
                    result = response.message.transmitTimeStamp.time
                    // If successful, break loop
                    break
                } catch (e: Throwable) {
                    // Try the next server
                }
            }
            client.close()
            result
        }
    }

    companion object {
        const val MAX_TIME_DRIFT_MS = 20_000L
    }
}
