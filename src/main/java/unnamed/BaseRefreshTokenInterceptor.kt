package unnamed


import okhttp3.Interceptor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import okhttp3.Protocol
import okhttp3.internal.EMPTY_RESPONSE
import java.io.IOException

/**
 * Order: unauthenticated requests pass through unchanged; refresh disabled returns a synthetic
 * 401; canRefresh() refreshes before sending; otherwise the request is sent once and refreshed
 * only on a 401.
 */
abstract class BaseRefreshTokenInterceptor : Interceptor {

    private val refreshMutex = Mutex()
    /**
     * Concurrent 401s serialize on the mutex. Callers that arrive within 5000 ms of a successful
     * refresh reuse the cached token instead of fetching again.
     */
    private val refreshIntervalMs = 5_000 // 5 seconds cooldown
    /**
     * Starting at 0 means the first refresh always fetches.
     */
    private var lastRefreshTime = 0L  // store last timestamp

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        // If this is not an authenticated request just proceed as-is
        if (!requiresAuth(originRequest)) {
            return chain.proceed(originRequest)
        }

        // If token refresh isn't configured, return 401 directly
        if (!isRefreshEnabled()) {
            // build an empty response with code 401
            return unAuthorResponse(originRequest, null).also {
                // This runs even for the synthetic 401.
                onTokenRefreshed(it)
            }
        }

        // Refresh up front when the subclass asks for it
        if (canRefresh()) {
            return refreshAndProceed(chain).also {
                onTokenRefreshed(it)
            }
        }

        // Normal case: attempt to proceed and refresh only on 401
        val originalResponse = chain.proceed(originRequest)
        if (originalResponse.code == 401) {
            // The 401 body is closed before the chain proceeds a second time.
            originalResponse.close()
            return refreshAndProceed(chain).also {
                onTokenRefreshed(it)
            }
        }

        // onTokenRefreshed is not called when no refresh happened.
        return originalResponse

    }

    /** Whether the token should be refreshed before the request is sent */
    protected abstract fun canRefresh(): Boolean

    /** Subclasses must indicate whether this request requires auth */
    protected abstract fun requiresAuth(request: Request): Boolean

    /** Returns whether token refresh feature is enabled */
    protected abstract fun isRefreshEnabled(): Boolean

    /** Fetch a new token (synchronously) */
    @Throws(InterruptedException::class)
    protected abstract fun fetchNewToken(): String

    /** Save the new token somewhere */
    protected abstract fun saveToken(token: String)

    /** Token returned while the last refresh is still recent */
    protected abstract fun loadCachedToken(): String

    /** Build a request with the new token header */
    protected open fun authorize(newToken: String, originalRequest: Request): Request {
        return originalRequest.newBuilder()
            .header("Authorization", "Bearer $newToken")
            .build()
    }

    open fun onTokenRefreshed(newResponse: Response) {}

    @Throws(IOException::class)
    private fun refreshAndProceed(chain: Interceptor.Chain): Response {
        // The request is retried once with the new token. A blank token produces a synthetic 401.
        val newToken = runRefreshToken()
        return if (newToken.isNotBlank()) {
            val newRequest = authorize(newToken, chain.request())
            chain.proceed(newRequest)
        } else {
            // if refresh returned blank, return 401 response
            return unAuthorResponse(chain.request(), null)
        }
    }

    /**
     * This blocks the calling OkHttp thread while it waits for the lock and the fetch.
     */
    private fun runRefreshToken(): String = runBlocking {
        refreshMutex.withLock {
            val now = System.currentTimeMillis()

            // If last refresh was recent, just return cached token
            if (now - lastRefreshTime < refreshIntervalMs) {
                return@withLock loadCachedToken()
            }

            // Otherwise refresh
            val newToken = try {
                // Any Throwable, including InterruptedException, becomes a blank token.
                fetchNewToken()
            } catch (t: Throwable) {
                ""
            }

            // lastRefreshTime advances only on success, so after a failed fetch the next caller
            // fetches again.
            if (newToken.isNotBlank()) {
                saveToken(newToken)
                lastRefreshTime = System.currentTimeMillis()
            }

            newToken
        }
    }


    /**
     * The response has code 401, an empty body and HTTP/1.1, with "UnAuthorization" as the default
     * message.
     */
    open fun unAuthorResponse(originRequest: Request, message: String? = null): Response {
        return Response.Builder()
            .request(originRequest)
            .body(EMPTY_RESPONSE)
            .protocol(Protocol.HTTP_1_1).message(message ?: "UnAuthorization")
            .code(401)
            .build()
    }
}
