package unnamed

/**
 * What a row of the settings screen opens or does when tapped.
 */
enum class SettingsActionType {
    PinCode,
    User,
    Company,
    ContactUs,
    Terms,
    CheckForUpdates,
    Logout
}
