/*
 * Wraps terms-version and notification-count API calls plus the locally stored archived-payment
 * flag.
 */
package unnamed

class MainBoardingRepo(
    private val termConditionApi: GdprApi,
    private val localStorage: SecureLocalStorage,
    private val alertApi: AlertApi
) {

    suspend fun fetchLatestApprovedTermsVersion() =
        termConditionApi.getLastApprovedGtc().approvedGtcVersion

    suspend fun fetchLatestTermsVersion(): String {
        // Reads the "version" key from a map-shaped body; a null body or missing key gives "0.0".
        return (termConditionApi.getLatestVersion().body() as Map<*, *>?)?.get("version") as String?
            ?: "0.0"
    }

    suspend fun findCount(boxId: String): Int {
        val response = alertApi.getNotificationsCount(boxId)
        // A null count maps to 0.
        return response.count ?: 0
    }

    fun isArchivedPaymentEnabled() = localStorage.getBoolean(
        ConfigKey.ArchivedPayment, false
    )

    fun clearArchivedPayment() {
        localStorage.remove(ConfigKey.ArchivedPayment)
    }

}
