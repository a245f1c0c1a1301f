package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Adds language, JSON content-type, accept and app-version headers to every request, and a bearer
 * token to every request except token creation.
 */
public final class PaymentInterceptor implements j66 {

    @w68
    public static final String TAG = "PaymentInterceptor";

    @w68
    public static final Companion Companion = new Companion(null);

    @w68
    public final UserRepository userRepository;

    public PaymentInterceptor(@w68 UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    @w68
    public j4a b(@w68 j66.a chain) throws IOException {
        p0a originalRequest = chain.F();
        // The language tag is the selected language plus its upper-cased copy, so "en" becomes
        // "en-EN".
        p0a.a headers = originalRequest.n().a(DocumentUrls.ACCEPT_LANGUAGE, LocaleHelper.getSelectedLang() + "-" + LocaleHelper.getSelectedLang().toUpperCase()).a(DocumentUrls.CONTENT_TYPE_HEADER, DocumentUrls.APPLICATION_JSON).a(DocumentUrls.ACCEPT, DocumentUrls.APPLICATION_JSON).a(DocumentUrls.X_MOBILE_VERSION, String.valueOf(AppInfo.getVersionCode()));
        // The token request itself is sent without a bearer token.
        if (!gfb.T2(originalRequest.q().toString(), "/create_token", false, 2, null)) {
            // The token is read on each request, so a newly stored token applies to the next call.
            headers.a(DocumentUrls.AUTHORIZATION_HEADER, "Bearer " + this.userRepository.getAccessToken());
        }
        return chain.d(headers.b());
    }

    public final void logDebug(String message) {
        Log.d("PaymentInterceptor", message);
    }

    public static final class Companion {
        public Companion(lp2 marker) {
            this();
        }

        public Companion() {}
    }
}
