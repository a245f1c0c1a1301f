package unnamed

/**
 * Why the main screen is (re)started: at app start, after choosing a new brand, after switching
 * company, or after switching back to the default one.
 */
enum class LaunchType {
    Startup,
    NewBrand,
    Switch,
    SwitchDefault,
}
