package unnamed

/** A brand's default colours ("#RRGGBB"), used where the community gives none. */
data class ColorScheme(
    val primary: String,
    val primaryLight: String,
    val primaryHighlighted: String,
    val popupHeader: String,
    val statusBar: String,
    val launchBackground: String,
    val launchTitle: String,
    val swipeActionPrimaryButtonBackground: String,
    val swipeActionSecondaryButtonBackground: String,
    val introImagePrimary: String,
    val introImageSecondary: String,
    val introImageTertiary: String,
)
