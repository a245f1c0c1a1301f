package unnamed

/** What the splash screen shows: the brand's logo on its launch background colour. */
interface SplashUiState {
    val image: SplashImage
    val launchBackgroundInt: Int
}

/** The splash logo: a drawable of the app (DrawableImage) or a brand image URL (HasUrl). */
interface SplashImage

/** An image that is a drawable resource of the app. */
interface DrawableImage {
    val drawableRes: Int
}

/** An image that shows this drawable while it loads or when it can't be loaded. */
interface FallbackImage {
    val fallbackRes: Int
}
