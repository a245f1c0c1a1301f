package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import javax.net.ssl.SSLSocket;
import okhttp3.ConnectionSpec;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Static forwarders; each checks its non-null parameters, failing on null, before delegating
 * unchanged.
 */
public final class HttpExtensionsKt {

	@NonNull
    public static final Headers.HeadersBuilder addHeaderLine(@NonNull Headers.HeadersBuilder builder, @NonNull String line) {
		Intrinsics.checkNotNullParameter(builder, "builder");
		Intrinsics.checkNotNullParameter(line, "line");
		return builder.addLine(line);
	}

	@NonNull
    public static final Headers.HeadersBuilder addHeader(@NonNull Headers.HeadersBuilder builder, @NonNull String name, @NonNull String value) {
		Intrinsics.checkNotNullParameter(builder, "builder");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(value, "value");
		return builder.addField(name, value);
	}

	public static final void applyToSocket(@NonNull ConnectionSpec connectionSpec, @NonNull SSLSocket sslSocket, boolean isFallback) {
		Intrinsics.checkNotNullParameter(connectionSpec, "connectionSpec");
		Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
		connectionSpec.apply(sslSocket, isFallback);
	}

	@Nullable
	public static final Response getCachedResponse(@NonNull ResponseCache cache, @NonNull Request request) {
		Intrinsics.checkNotNullParameter(cache, "cache");
		Intrinsics.checkNotNullParameter(request, "request");
		return cache.get(request);
	}

	@NonNull
    public static final String toHeaderString(@NonNull Cookie cookie, boolean forObjectString) {
		Intrinsics.checkNotNullParameter(cookie, "cookie");
		return cookie.toString(forObjectString);
	}

	/**
	 * The result may be null; currentTimeMillis is passed to the parser unchanged, so callers
	 * choose the clock.
	 */
	@Nullable
	public static final Cookie parseCookie(long currentTimeMillis, @NonNull HttpUrl url, @NonNull String setCookie) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(setCookie, "setCookie");
		return Cookie.Companion.parse(currentTimeMillis, url, setCookie);
	}
}
