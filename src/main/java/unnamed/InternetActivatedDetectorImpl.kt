/*
 * Checks whether the system's active network can reach the internet; any missing step along the
 * way counts as no connection.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Reads the active network of the [ConnectivityManager]. */
class InternetActivatedDetectorImpl(private val context: Context) : InternetActivatedDetector {

    override fun isInternetActivated(): Boolean {
        // No connectivity service, no active network or no capabilities each give false rather
        // than throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
