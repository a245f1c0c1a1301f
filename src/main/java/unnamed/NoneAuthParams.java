/*
 * AuthParams variant named by the "none" constant: it adds no extra parameters and sends only the
 * client id, under the key client_id.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public class NoneAuthParams implements AuthParams {
    public static final String NONE = "none";
    public static final NoneAuthParams INSTANCE = new NoneAuthParams();

    public NoneAuthParams() {
    }

    @Override
    public Map<String, String> getExtraParams(@NonNull String clientId) {
        // Returns null rather than an empty map, so callers must check for null.
        return null;
    }

    @Override
    public Map<String, String> getClientIdParams(@NonNull String clientId) {
        return Collections.singletonMap("client_id", clientId);
    }
}
