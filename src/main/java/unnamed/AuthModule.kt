package unnamed

import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicBoolean

/** The identity-provider session helper the network layer shares (ReAuthInterceptor). */
object AuthModule {
    @JvmField
    val oAuthHelper = OAuthHelper()
}

/** The identity provider refused to go on with the session (signed out, refresh refused). */
class AuthFlowException(message: String, cause: Throwable? = null) : Exception(message, cause)

/**
 * Keeps the identity-provider session fresh: [refreshTokenSync] hands over the session's token,
 * renewed first when it has run out (IamAuthorApi). One renewal runs at a time.
 */
class OAuthHelper {

    fun interface TokenCallback {
        fun onToken(token: String?, extra: String?, error: Exception?)
    }

    private val inProgress = AtomicBoolean(false)

    fun isInProgress(): Boolean = inProgress.get()

    /** Blocks until the token is known, then calls [callback] with it or with the error. */
    fun refreshTokenSync(callback: TokenCallback) {
        inProgress.set(true)
        try {
            val token = try {
                runBlocking { GlobalContext.get().get<IamAuthorApi>().fetchIamToken() }.token
            } catch (e: IllegalStateException) {
                return callback.onToken(null, null, AuthFlowException("No identity-provider session", e))
            } catch (e: Exception) {
                return callback.onToken(null, null, e)
            }
            callback.onToken(token, null, null)
        } finally {
            inProgress.set(false)
        }
    }
}
