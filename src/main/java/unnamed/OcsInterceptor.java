/*
 * OkHttp interceptor that can send requests to a base address kept in local storage instead of the
 * one it was built with. It skips requests whose DocumentUrls.CONTENT_TYPE_URL header equals
 * DocumentUrls.noCode. For all other requests it reads the stored OcsBaseURL entry on every call,
 * so a change in storage takes effect on the next request without rebuilding the client. When the
 * rewrite applies, only scheme, host and port change; path, query and headers stay as they were.
 * Every request, rewritten or not, is passed on through chain.proceed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import org.jetbrains.annotations.NotNull;

import android.util.Log;

import java.io.IOException;
import okhttp3.HttpUrl;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OcsInterceptor implements Interceptor {

    /**
     * Log tag for the debug messages written by logDebug.
     */
    @NotNull
    public static final String TAG = "OcsInterceptor";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String baseUrl;

    @NotNull
    public final SecureLocalStorage localStorage;

    public OcsInterceptor(@NotNull String baseURL, @NotNull SecureLocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(baseURL, "baseURL");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.baseUrl = baseURL;
        this.localStorage = localStorage;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        HttpUrl url;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // A request without this header yields null from get, which differs from noCode unless
        // noCode is null, so such a request goes on to the rewrite check.
        if (!Intrinsics.areEqual(request.headers().get(DocumentUrls.CONTENT_TYPE_URL), DocumentUrls.noCode)) {
            // baseUrl is passed as the fallback, so if no URL is stored the values match and no
            // rewrite happens.
            String newBaseUrl = this.localStorage.get(ConfigKey.OcsBaseURL, this.baseUrl);
            logDebug("base: " + this.baseUrl + ", new: " + newBaseUrl);
            // The request is rewritten only when the stored URL differs from baseUrl, is not
            // blank (StringsKt.isBlank), and parses. Otherwise the original request goes out.
            if (!Intrinsics.areEqual(this.baseUrl, newBaseUrl) && !StringsKt.isBlank(newBaseUrl) && (url = HttpUrl.parse(newBaseUrl)) != null) {
                // For example, with a stored URL that has https scheme and no explicit port,
                // port() returns 443, so the rewritten request uses https and 443 even if the
                // original used http on port 80.
                HttpUrl url2 = request.url().newBuilder().scheme(url.scheme()).host(url.host()).port(url.port()).build();
                HttpUrl originalUrl = request.url();
                request = request.newBuilder().url(url2).build();
                logDebug("--> Change request from " + originalUrl + " to " + url2);
            }
        }
        return chain.proceed(request);
    }

    public final void logDebug(String message) {
        Log.d(TAG, message);
    }

    /**
     * Holds no state or members; it exists only so the class has a static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
