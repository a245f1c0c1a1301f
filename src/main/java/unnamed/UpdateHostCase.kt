package unnamed

/**
 * Points the app's base URLs (API, payment, online collect, web socket) at the GCP hosts when the
 * user's data lives there (SettingsRepo.isUseGcp), else at the primary hosts. Runs after sign-in
 * and at start for a signed-in user.
 */
class UpdateHostCase(private val settingsRepo: SettingsRepo) {

    operator fun invoke() {
        val gcp = settingsRepo.isUseGcp()
        settingsRepo.setBaseUrl(if (gcp) settingsRepo.gcpHost else settingsRepo.primaryHost)
        settingsRepo.setPaymentBaseUrl(if (gcp) settingsRepo.paymentGcpUrl else settingsRepo.paymentPrimaryUrl)
        settingsRepo.setOcsBaseUrl(if (gcp) settingsRepo.ocsGcpUrl else settingsRepo.ocsPrimaryUrl)
        settingsRepo.setWebSocketUrl(if (gcp) settingsRepo.webSocketGcpUrl else settingsRepo.webSocketPrimaryUrl)
    }

    fun updateHost() = invoke()
}
