/*
 * Supplies client credentials as two request-body entries, client_id and client_secret, and adds
 * none as headers. getHeaderParameters returns null rather than an empty map, so callers must
 * handle null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ClientSecretPostAuth implements AuthParams {
	public static final String CLIENT_ID_KEY = "client_id";
	public static final String CLIENT_SECRET_KEY = "client_secret";
	public static final String AUTH_METHOD_CLIENT_SECRET_POST = "client_secret_post";

	@NonNull
	public String clientSecret;

	public ClientSecretPostAuth(@NonNull String clientSecret) {
		this.clientSecret = Checks.checkNotNull(clientSecret, "clientSecret cannot be null");
	}

	@Override
	public final Map<String, String> getHeaderParameters(@NonNull String clientId) {
		return null;
	}

	@Override
	public final Map<String, String> getBodyParameters(@NonNull String clientId) {
		// A new map on each call, so a caller changing it does not affect later calls.
		Map<String, String> params = new HashMap<>();
		params.put(CLIENT_ID_KEY, clientId);
		params.put(CLIENT_SECRET_KEY, clientSecret);
		return params;
	}
}
