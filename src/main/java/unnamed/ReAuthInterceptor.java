/*
 * OkHttp interceptor that acts only when an identity provider value is stored. It then waits out
 * any token refresh in progress, runs a refresh, and sends the request with a Bearer token read
 * from storage. The refresh callback writes a new token only when it differs from a non-empty
 * stored one. Requests to login URLs, and those whose DocumentUrls.CONTENT_TYPE_AUTH header equals
 * DocumentUrls.noFlag, proceed unchanged.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class ReAuthInterceptor implements Interceptor {

    @NotNull
    public static final String TAG = "ReAuthInterceptor";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final SecureLocalStorage localStorage;

    public ReAuthInterceptor(@NotNull SecureLocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    // Stores a refreshed token when it is non-empty and differs from the current one.
    public static final void onTokenReceived(ReAuthInterceptor reAuthInterceptor, String token, String extra, Exception error) {
        Intrinsics.checkNotNullParameter(reAuthInterceptor, "");
        // AuthFlowException errors leave storage untouched; other errors still fall through to the
        // token check.
        if (error instanceof AuthFlowException) {
            return;
        }
        if (token != null) {
            String storedToken = reAuthInterceptor.localStorage.get(ConfigKey.Token, "");
            // An empty stored token blocks the write, so this path replaces an existing token but
            // never sets the first one; a stored "" with a new "abc" changes nothing.
            if (storedToken.length() > 0 && token.length() > 0 && !Intrinsics.areEqual(storedToken, token)) {
                reAuthInterceptor.logDebug("Current token differs from the new token");
                reAuthInterceptor.logDebug("Storing new token");
                reAuthInterceptor.localStorage.put(ConfigKey.Token, token);
            }
        }
    }

    public final void logDebug(String message) {
        Log.d(TAG, message);
    }

    public final void logError(String message) {
        Log.e(TAG, message);
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // An empty Idp value skips all token handling and sends the original request.
            if (this.localStorage.get(ConfigKey.Idp, "").length() > 0) {
                logDebug("isRefreshingToken = " + AuthModule.oAuthHelper.isInProgress());
                // Polls every five seconds on the calling thread until the helper reports no
                // refresh in progress.
                while (AuthModule.oAuthHelper.isInProgress()) {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(5L));
                }
                logDebug("Start check refresh token sync");
                // The stored token read below reflects this callback only if the callback has run
                // by then.
                AuthModule.oAuthHelper.refreshTokenSync((token, extra, error) -> onTokenReceived(this, token, extra, error));
                String url = request.url().toString();
                String authFlag = request.headers().get(DocumentUrls.CONTENT_TYPE_AUTH);
                // The login test is a case-sensitive substring match anywhere in the URL, so any
                // path or query containing /login also goes without the header.
                if (!StringsKt.contains(url, "/login", false) && !Intrinsics.areEqual(authFlag, DocumentUrls.noFlag)) {
                    String storedToken = this.localStorage.get(ConfigKey.Token, "");
                    logDebug("Start call api with stored token");
                    // header replaces any Authorization value already on the request.
                    return chain.proceed(request.newBuilder().header(DocumentUrls.AUTHORIZATION_HEADER, "Bearer " + storedToken).build());
                }
            }
            return chain.proceed(request);
        } catch (Throwable throwable) {
            // Catching Throwable lets the sleep's InterruptedException leave intercept, although
            // only IOException is declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
