package unnamed

/** A route that knows whether it is opened while the app starts up. */
interface StartupHolder {
    val isStartup: Boolean
}
