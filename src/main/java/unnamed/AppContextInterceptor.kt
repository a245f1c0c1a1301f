/*
 * An OkHttp interceptor that rebuilds each request with headers describing the caller, reading the
 * stored language on every call but working out the version code only once per instance.
 */
package unnamed

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server who calls: the language chosen in the app (else the device's), that JSON is
 * wanted, and the app's package and version.
 */
class AppContextInterceptor(private val context: Context) : Interceptor {

    /**
     * Worked out on the first request and then kept; from API 28 the long code is used, older
     * devices widen the int code, and a failed package lookup sends 0.
     */
    private val versionCode: Long by lazy {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val language = SecureLocalStorage(context).get(ConfigKey.SelectedLanguage, "")
            .ifBlank { LanguageUtils.getLanguageCode() }
        val builder = request.newBuilder()
            .header(DocumentUrls.ACCEPT_LANGUAGE, language)
            .header(DocumentUrls.mobileAppHeader, context.packageName)
            .header(DocumentUrls.X_MOBILE_VERSION, versionCode.toString())
        // Calling header() would replace a caller's own Accept, so JSON is set only when the
        // request has none.
        if (request.header(DocumentUrls.ACCEPT) == null) {
            builder.header(DocumentUrls.ACCEPT, DocumentUrls.APPLICATION_JSON)
        }
        return chain.proceed(builder.build())
    }
}
