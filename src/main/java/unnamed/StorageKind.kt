package unnamed

/** How SecureLocalStorage keeps the value of a ConfigKey in the shared preferences. */
enum class StorageKind {
    /** Plain text. */
    Plain,

    /** Base64 of the UTF-8 bytes. */
    Base64,

    /** Encrypted with a key of the Android Keystore; the IV is kept under "<key>_iv". */
    Keystore,
}
