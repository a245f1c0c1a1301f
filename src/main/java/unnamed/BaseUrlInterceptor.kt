package unnamed

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests of a client built for [baseUrl] to the host stored under [key] instead, when
 * one is stored (the host of the chosen country, or of the GCP stage); the path stays. A request
 * marked with `Content-Url: no` (a full address of its own) goes unchanged.
 */
open class BaseUrlInterceptor @JvmOverloads constructor(
    private val baseUrl: String,
    private val localStorage: SecureLocalStorage,
    private val key: ConfigKey = ConfigKey.BaseURL,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.header(DocumentUrls.CONTENT_TYPE_URL) != DocumentUrls.noCode) {
            val stored = localStorage.get(key, baseUrl)
            val target = if (stored != baseUrl && stored.isNotBlank()) stored.toHttpUrlOrNull() else null
            if (target != null) {
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                Log.d(TAG, "--> Change request from " + request.url + " to " + url)
                request = request.newBuilder().url(url).build()
            }
        }
        return chain.proceed(request.newBuilder().removeHeader(DocumentUrls.CONTENT_TYPE_URL).build())
    }

    private companion object {
        const val TAG = "BaseUrlInterceptor"
    }
}

/** [BaseUrlInterceptor] of the payment host (ConfigKey.PaymentBaseURL). */
class PaymentBaseUrlInterceptor(baseUrl: String, localStorage: SecureLocalStorage) :
    BaseUrlInterceptor(baseUrl, localStorage, ConfigKey.PaymentBaseURL)
