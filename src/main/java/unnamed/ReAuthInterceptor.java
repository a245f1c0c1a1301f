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
    public static final void onTokenReceived(ReAuthInterceptor reAuthInterceptor, String str, String str2, Exception ViewBinding) {
        Intrinsics.checkNotNullParameter(reAuthInterceptor, "");
        if (ViewBinding instanceof AuthFlowException) {
            return;
        }
        if (str != null) {
            String str3 = reAuthInterceptor.localStorage.get(ConfigKey.Token, "");
            if (str3.length() > 0 && str.length() > 0 && !Intrinsics.areEqual(str3, str)) {
                reAuthInterceptor.logDebug("Current token differs from the new token");
                reAuthInterceptor.logDebug("Storing new token");
                reAuthInterceptor.localStorage.put(ConfigKey.Token, str);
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
            if (this.localStorage.get(ConfigKey.Idp, "").length() > 0) {
                logDebug("isRefreshingToken = " + AuthModule.oAuthHelper.isInProgress());
                while (AuthModule.oAuthHelper.isInProgress()) {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(5L));
                }
                logDebug("Start check refresh token sync");
                AuthModule.oAuthHelper.refreshTokenSync((token, extra, error) -> onTokenReceived(this, token, extra, error));
                String url = request.url().toString();
                String str = request.headers().get(DocumentUrls.CONTENT_TYPE_AUTH);
                if (!StringsKt.contains(url, "/login", false) && !Intrinsics.areEqual(str, DocumentUrls.noFlag)) {
                    String str2 = this.localStorage.get(ConfigKey.Token, "");
                    logDebug("Start call api with stored token");
                    return chain.proceed(request.newBuilder().header(DocumentUrls.AUTHORIZATION_HEADER, "Bearer " + str2).build());
                }
            }
            return chain.proceed(request);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
