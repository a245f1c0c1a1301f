package unnamed

/** The entries of the settings screen; SettingsViewModel opens or runs the one tapped. */
enum class SettingType {
    User,
    PinCode,
    Company,
    ContactUs,
    Terms,
    Logout,
    CheckForUpdates,
}
