package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Static forwarders; each checks its non-null parameters, failing on null, before delegating
 * unchanged.
 */
public final class HttpExtensionsKt {

	@NonNull3
    public static final Headers.HeadersBuilder addHeaderLine(@NonNull3 Headers.HeadersBuilder builder, @NonNull3 String line) {
		Intrinsics.checkNotNullParameter(builder, "builder");
		Intrinsics.checkNotNullParameter(line, "line");
		return builder.addLine(line);
	}

	@NonNull3
    public static final Headers.HeadersBuilder addHeader(@NonNull3 Headers.HeadersBuilder builder, @NonNull3 String name, @NonNull3 String value) {
		Intrinsics.checkNotNullParameter(builder, "builder");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(value, "value");
		return builder.addField(name, value);
	}

	public static final void applyToSocket(@NonNull3 ConnectionSpec connectionSpec, @NonNull3 SSLSocket sslSocket, boolean isFallback) {
		Intrinsics.checkNotNullParameter(connectionSpec, "connectionSpec");
		Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
		connectionSpec.apply(sslSocket, isFallback);
	}

	@Nullable
	public static final Response getCachedResponse(@NonNull3 ResponseCache cache, @NonNull3 Request request) {
		Intrinsics.checkNotNullParameter(cache, "cache");
		Intrinsics.checkNotNullParameter(request, "request");
		return cache.get(request);
	}

	@NonNull3
    public static final String toHeaderString(@NonNull3 Cookie cookie, boolean forObjectString) {
		Intrinsics.checkNotNullParameter(cookie, "cookie");
		return cookie.toString(forObjectString);
	}

	/**
	 * The result may be null; currentTimeMillis is passed to the parser unchanged, so callers
	 * choose the clock.
	 */
	@Nullable
	public static final Cookie parseCookie(long currentTimeMillis, @NonNull3 HttpUrl url, @NonNull3 String setCookie) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(setCookie, "setCookie");
		return Cookie.Companion.parse(currentTimeMillis, url, setCookie);
	}
}
