/*
 * OkHttp interceptor that rebuilds every outgoing request with language, JSON content-type and
 * accept headers, plus the app version code, before passing it down the chain. Requests whose URL
 * contains /create_token go out with no Authorization header. All other requests get a bearer
 * token from PaymentTokens for the user repository, fetched anew on each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import org.jetbrains.annotations.NotNull;

import android.util.Log;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;

public final class PaymentInterceptor implements Interceptor {

    @NotNull
    public static final String TAG = "PaymentInterceptor";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final UserRepository userRepository;

    public PaymentInterceptor(@NotNull UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The first header joins the selected language with its upper-case form, so "en" gives
        // "en-EN". addHeader appends rather than replaces, so a header the caller already set is
        // sent twice.
        Request.Builder headers = originalRequest.newBuilder().addHeader(DocumentUrls.ACCEPT_LANGUAGE, LanguageUtils.getSelectedLang() + "-" + LanguageUtils.getSelectedLang().toUpperCase()).addHeader(DocumentUrls.CONTENT_TYPE_HEADER, DocumentUrls.APPLICATION_JSON).addHeader(DocumentUrls.ACCEPT, DocumentUrls.APPLICATION_JSON).addHeader(DocumentUrls.X_MOBILE_VERSION, String.valueOf(AppSession.getVersionCode()));
        // The token request itself is sent without a bearer token.
        if (!StringsKt.contains(originalRequest.url().toString(), "/create_token", false)) {
            headers.addHeader(DocumentUrls.AUTHORIZATION_HEADER, "Bearer " + PaymentTokens.getAccessToken(this.userRepository));
        }
        // Only the rebuilt request reaches the rest of the chain; the original is not sent.
        return chain.proceed(headers.build());
    }

    public final void logDebug(String message) {
        Log.d("PaymentInterceptor", message);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
