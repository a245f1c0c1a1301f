package unnamed

/**
 * Why the company selection screen was opened.
 */
enum class LaunchType {
    /** At app start, before a company is chosen. */
    Startup,
    /** The user switches company. */
    Switch,
    /** The user switches the default company. */
    SwitchDefault,
    /** A new brand was chosen and its companies are listed. */
    NewBrand
}
