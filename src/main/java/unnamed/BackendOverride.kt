package unnamed

/**
 * The setting that points the app at another backend than its own hosts, e.g. the backend
 * stand-in (stubs/backend) on this machine: the Java system properties `btb.backend.url`,
 * `btb.backend.payment_url` and `btb.backend.online_collect_url` (or the environment variables
 * BTB_BACKEND_URL, BTB_BACKEND_PAYMENT_URL, BTB_BACKEND_ONLINE_COLLECT_URL). The start command and
 * the tests set them to the addresses the stand-in got when it started.
 *
 * When set, every place the app takes a host from answers with it: the stored hosts
 * (ConfigKey.BaseURL and the primary/GCP hosts the remote-config host lists were resolved to,
 * the same for the payment and online-collect hosts) and so also the btb_base_url,
 * btb_payment_url and btb_online_collect_url resources they fall back to. Unset, nothing changes.
 */
object BackendOverride {

    const val MAIN = "btb.backend.url"
    const val PAYMENT = "btb.backend.payment_url"
    const val ONLINE_COLLECT = "btb.backend.online_collect_url"
    const val PEPPOL = "btb.backend.peppol_url"
    /** The live-update socket's address (the stand-in's LiveSocket), else the remote config's. */
    const val WEBSOCKET = "btb.backend.websocket_url"

    /** The backend's main host, when the setting is made. */
    @JvmStatic
    fun mainUrl(): String? = read(MAIN)

    @JvmStatic
    fun paymentUrl(): String? = read(PAYMENT)

    @JvmStatic
    fun onlineCollectUrl(): String? = read(ONLINE_COLLECT)

    /** The Peppol directory's host: its own setting, else the main host's (the stand-in serves both). */
    @JvmStatic
    fun peppolUrl(): String? = read(PEPPOL) ?: mainUrl()

    /** The host the setting gives for a stored host [key]; null for other keys or when unset. */
    @JvmStatic
    fun hostFor(key: ConfigKey): String? = when (key) {
        ConfigKey.BaseURL, ConfigKey.PrimaryHost, ConfigKey.GcpHost -> mainUrl()
        ConfigKey.PaymentBaseURL, ConfigKey.PaymentPrimaryURL, ConfigKey.PaymentGCPUrl -> paymentUrl()
        ConfigKey.OcsBaseURL, ConfigKey.OcsPrimaryURL, ConfigKey.OcsGCPUrl -> onlineCollectUrl()
        ConfigKey.WebSocketUrl, ConfigKey.WebSocketPrimaryUrl, ConfigKey.WebSocketGCPUrl -> read(WEBSOCKET)
        else -> null
    }

    private fun read(property: String): String? =
        (System.getProperty(property) ?: System.getenv(property.uppercase().replace('.', '_')))
            ?.trim()?.takeIf { it.isNotEmpty() }
}
