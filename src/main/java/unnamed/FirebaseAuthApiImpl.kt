package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * An implementation of the [FirebaseAuthApi].
 */
class FirebaseAuthApiImpl : FirebaseAuthApi {
    private val signInHolder = CacheHolder<Boolean>()
    
    override suspend fun signInIfNeeded() {
        val auth = FirebaseAuth.getInstance()
        // Is the user signed in?
        if (auth.currentUser == null) {
            // Sign in the user.
            signInHolder.fetch {
                // await throws when the sign-in task fails, so the error leaves signInIfNeeded
                // through getOrLoad.
                auth.signInAnonymously().await() != null
            }
        }
    }
    
    /**
     * Clears the held sign-in result.
     */
    override fun clear() = signInHolder.clear()

    override fun signOut() {
        FirebaseAuth.getInstance().signOut()
        clear()
    }
}
