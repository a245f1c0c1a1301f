package unnamed

/**
 * How SecureLocalStorage keeps a value: as plain text, Base64-encoded, or encrypted with a key
 * from the Android keystore.
 */
enum class StorageKind {
    Plain,
    Base64,
    Keystore,
}
