package unnamed

/**
 * The keys of SecureLocalStorage. [key] is the preference name, [storageKind] how the value is kept:
 * secrets (tokens, pincode) are encrypted with the Android Keystore, the rest is plain text.
 */
enum class ConfigKey(val storageKind: StorageKind = StorageKind.Plain) {
    Token(StorageKind.Keystore),
    RefreshToken(StorageKind.Keystore),
    IamToken(StorageKind.Keystore),
    IamRefreshToken(StorageKind.Keystore),
    Idp,
    Pincode(StorageKind.Keystore),
    Roles,
    Abilities,
    PreviousLoggedInEmail,
    ExpiredTokenAlert,
    SelectedCountry,
    SelectedLanguage,
    IsSelectCountry,
    IsSelectLanguage,
    BaseURL,
    PrimaryHost,
    GcpHost,
    UseGCP,
    PaymentBaseURL,
    PaymentPrimaryURL,
    PaymentGCPUrl,
    OcsBaseURL,
    OcsPrimaryURL,
    OcsGCPUrl,
    WebSocketUrl,
    WebSocketPrimaryUrl,
    WebSocketGCPUrl,
    CommunitiesJson,
    CountryChannels,
    SupportedPaymentCurrencies,
    ActiveSubscription,
    DefaultDocumentPurchaseKey,
    PaymentCompanyId,
    PendingPaymentID,
    PaymentAppId,
    ArchivedPayment,
    PeppolStatusEnabled,
    Notification,
    NewestVersion,
    GalleRoLicense,
    SkippedVersion;

    /** The name under which the value is stored in the preferences. */
    val key: String get() = name
}
