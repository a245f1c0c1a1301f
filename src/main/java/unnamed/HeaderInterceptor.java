/*
 * Adds fixed headers to every outgoing OkHttp request and passes the rebuilt request down the
 * chain. They are a language tag, JSON content type and accept values, and the app version code. A
 * bearer token from UserRepository is added to all requests except token creation.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.util.Log;

import java.io.IOException;
import kotlin.text.StringsKt;

public final class HeaderInterceptor implements Interceptor {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final String TAG = "CollectInterceptor";
    @NonNull
    public final UserRepository userRepository;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HeaderInterceptor(@NonNull UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside the new one.
        Request.Builder newBuilder = request.newBuilder();
        String str = DocumentUrls.ACCEPT_LANGUAGE;
        Intrinsics.checkNotNullExpressionValue(str, "ACCEPT_LANGUAGE");
        // The tag joins the selected language and its upper-cased form, so en becomes en-EN;
        // toUpperCase uses the default locale.
        Request.Builder header = newBuilder.addHeader(str, LanguageUtils.getSelectedLang() + '-' + LanguageUtils.getSelectedLang().toUpperCase());
        String str2 = DocumentUrls.CONTENT_TYPE_HEADER;
        Intrinsics.checkNotNullExpressionValue(str2, "CONTENT_TYPE_HEADER");
        Request.Builder header2 = header.addHeader(str2, DocumentUrls.APPLICATION_JSON);
        String str3 = DocumentUrls.ACCEPT;
        Intrinsics.checkNotNullExpressionValue(str3, "ACCEPT");
        Request.Builder header3 = header2.addHeader(str3, DocumentUrls.APPLICATION_JSON);
        String str4 = DocumentUrls.X_MOBILE_VERSION;
        Intrinsics.checkNotNullExpressionValue(str4, "X_MOBILE_VERSION");
        Request.Builder header4 = header3.addHeader(str4, String.valueOf(AppSession.getVersionCode()));
        // A case-sensitive substring match on the full URL, query included, so any URL containing
        // /create_token goes out without the token. The token is read again on each request, not
        // cached here.
        if (!StringsKt.contains(request.url().toString(), "/create_token", false)) {
            String str5 = DocumentUrls.AUTHORIZATION_HEADER;
            Intrinsics.checkNotNullExpressionValue(str5, "AUTHORIZATION_HEADER");
            header4.addHeader(str5, "Bearer " + this.userRepository.getAccessToken());
        }
        return chain.proceed(header4.build());
    }
}
