package unnamed

/**
 * What the app does when the server refuses its session for good (a 401 the token renewal
 * couldn't get past): tell the user the session expired and go back to the login.
 */
interface UnAuthorHandler {
    /** Whether the screen in front can take it (no login screen is showing already). */
    fun canHandle(): Boolean

    fun handle()
}
