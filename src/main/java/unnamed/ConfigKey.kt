package unnamed

/**
 * The keys SecureLocalStorage keeps values under, each with the way its value is stored. The
 * session token and the pincode are kept encrypted by the keystore; the rest are plain settings.
 * (Callers also knew this enum as ConfigKey and ConfigKey.)
 */
enum class ConfigKey(val key: String, val storageKind: StorageKind = StorageKind.Plain) {
    Token("token", StorageKind.Keystore),
    Idp("idp"),
    Pincode("pincode", StorageKind.Keystore),
    Roles("roles"),
    Abilities("abilities"),
    PreviousLoggedInEmail("previous_logged_in_email"),
    Notification("notification"),
    ExpiredTokenAlert("expired_token_alert"),
    SelectedCountry("selected_country"),
    SelectedLanguage("selected_language"),
    IsSelectCountry("is_select_country"),
    IsSelectLanguage("is_select_language"),
    BaseURL("base_url"),
    PrimaryHost("primary_host"),
    GcpHost("gcp_host"),
    UseGCP("use_gcp"),
    PaymentBaseURL("payment_base_url"),
    PaymentPrimaryURL("payment_primary_url"),
    PaymentGCPUrl("payment_gcp_url"),
    OcsBaseURL("ocs_base_url"),
    OcsPrimaryURL("ocs_primary_url"),
    OcsGCPUrl("ocs_gcp_url"),
    WebSocketUrl("web_socket_url"),
    WebSocketPrimaryUrl("web_socket_primary_url"),
    WebSocketGCPUrl("web_socket_gcp_url"),
    CommunitiesJson("communities_json"),
    CountryChannels("country_channels"),
    SupportedPaymentCurrencies("supported_payment_currencies"),
    ActiveSubscription("active_subscription"),
    DefaultDocumentPurchaseKey("default_document_purchase_key"),
    PaymentCompanyId("payment_company_id"),
    PendingPaymentID("pending_payment_id"),
    PaymentAppId("payment_app_id"),
    ArchivedPayment("archived_payment"),
    PeppolStatusEnabled("peppol_status_enabled"),
    NewestVersion("newest_version"),
    GalleRoLicense("galle_ro_license"),
}
