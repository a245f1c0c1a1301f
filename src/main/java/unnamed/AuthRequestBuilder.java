/*
 * Holds optional sign-in details (an email, a display name and a Firebase credential) on top of
 * the two strings passed to the base request. Each setter stores its value and returns the same
 * object, so calls can be chained before the request is read.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AuthRequestBuilder extends BaseAuthRequest {
    /**
     * No getter is shown for this field, so callers read it directly.
     */
    @Nullable
    public String displayName;

    @Nullable
    public AuthCredential credential;

    @Nullable
    public String email;

    /**
     * Both strings go straight to the base request, where their meaning is defined.
     */
    public AuthRequestBuilder(@NonNull String str, @NonNull String str2) {
        super(str, str2);
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public AuthCredential getCredential() {
        return credential;
    }

    @NonNull
    public final AuthRequestBuilder setCredential(@NonNull AuthCredential object) {
        this.credential = object;
        return this;
    }

    @NonNull
    public final AuthRequestBuilder setEmail(@NonNull String str) {
        email = str;
        return this;
    }

    @NonNull
    public final AuthRequestBuilder setDisplayName(@NonNull String str) {
        displayName = str;
        return this;
    }
}
