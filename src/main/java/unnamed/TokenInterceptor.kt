package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Renews the session once when the server refuses its token: a 401 answer to a request that
 * carried a bearer token makes it ask the identity provider for a new token (from the session's
 * refresh token), store it as the session token and send the request again with it, one time.
 * A second 401, or a session that can't be renewed, goes back to the caller as it came; the latter
 * also ends the session in the app (UnAuthorHandler).
 */
class TokenInterceptor(
    private val localStorage: SecureLocalStorage,
    private val iamAuthorApi: IamAuthorApi,
) : Interceptor {

    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val sent = request.header(DocumentUrls.AUTHORIZATION_HEADER) ?: return response
        if (response.code != HTTP_UNAUTHORIZED) return response

        val sentToken = sent.removePrefix(BEARER).trim()
        val newToken = synchronized(lock) {
            val stored = localStorage.get(ConfigKey.Token, "")
            // Another call renewed the token while this one was on the way: use that one.
            if (stored.isNotEmpty() && stored != sentToken) stored else renew()
        } ?: return response.also { sessionExpired() }

        response.close()
        return chain.proceed(
            request.newBuilder().header(DocumentUrls.AUTHORIZATION_HEADER, BEARER + newToken).build()
        )
    }

    /**
     * The session can't be renewed: the app's handler (UnAuthorHandler, when the app has one)
     * tells the user on the screen in front and goes back to the login.
     */
    private fun sessionExpired() {
        val handler = GlobalContext.getOrNull()?.getOrNull<UnAuthorHandler>() ?: return
        Handler(Looper.getMainLooper()).post { if (handler.canHandle()) handler.handle() }
    }

    /** The renewed token, stored; null when the session can't be renewed. */
    private fun renew(): String? {
        val token = try {
            runBlocking { iamAuthorApi.refreshIamToken() }.token
        } catch (e: Exception) {
            return null
        }
        if (token.isBlank()) return null
        localStorage.put(ConfigKey.Token, token)
        return token
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val BEARER = "Bearer "
    }
}
