package unnamed

/**
 * Whether someone is signed in on this device, and the PIN lock of the session. The session is
 * the token in SecureLocalStorage; the e-mail of the last sign-in stays after sign-out.
 */
class AuthRepository(private val localStorage: SecureLocalStorage) {

    /** The PIN check is due (set when the app comes back to the front with a session). */
    @Volatile
    private var pinPending = false

    fun isLoggedIn(): Boolean = localStorage.get(ConfigKey.Token, "").isNotEmpty()

    fun isAuthenticated(): Boolean = isLoggedIn()

    fun hasSession(): Boolean = isLoggedIn()

    /** Someone signed in on this device before (the intro is shown only on a first run). */
    fun hasLoggedInBefore(): Boolean = localStorage.get(ConfigKey.PreviousLoggedInEmail, "").isNotEmpty()

    fun pinCode(): String = localStorage.get(ConfigKey.Pincode, "")

    /** Stores [code] as the PIN of this device. */
    fun setPinCode(code: String) {
        localStorage.put(ConfigKey.Pincode, code)
    }

    /** The PIN check is already due, so it isn't asked for again. */
    fun isLocked(): Boolean = pinPending

    fun setPinPending(pending: Boolean) {
        pinPending = pending
    }

    /**
     * After a push's company switch: the PIN check due ends (the next one asks again). The sign-in
     * (token) stays, as in the dashboard's company switch.
     */
    fun logout() {
        pinPending = false
    }
}
