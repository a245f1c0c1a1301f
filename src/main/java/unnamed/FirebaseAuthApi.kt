package unnamed

/**
 * The anonymous Firebase sign-in the document store and the comments need before they read the
 * Realtime Database.
 */
interface FirebaseAuthApi {
    /** Signs in anonymously unless someone is signed in already; a failure is thrown. */
    suspend fun signInIfNeeded()

    /** Forgets the held sign-in result, so the next call signs in again. */
    fun clear()

    /** Signs the Firebase user out (on sign-out of the app). */
    fun signOut()
}
