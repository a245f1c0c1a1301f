package unnamed;

import com.google.firebase.auth.AuthCredential;

public final class AuthRequestBuilder extends BaseAuthRequest {
    @NullableArg
    public String displayName;

    @NullableArg
    public AuthCredential credential;

    @NullableArg
    public String email;

    /**
     * Both strings go to BaseAuthRequest unchanged.
     */
    public AuthRequestBuilder(@NonNullArg String str, @NonNullArg String str2) {
        super(str, str2);
    }

    /**
     * Email, credential and display name stay null until their setters are called.
     */
    @NullableArg
    public String getEmail() {
        return email;
    }

    @NullableArg
    public AuthCredential getCredential() {
        return credential;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    @NonNullArg
    public final AuthRequestBuilder setCredential(@NonNullArg AuthCredential object) {
        this.credential = object;
        return this;
    }

    @NonNullArg
    public final AuthRequestBuilder setEmail(@NonNullArg String str) {
        email = str;
        return this;
    }

    @NonNullArg
    public final AuthRequestBuilder setDisplayName(@NonNullArg String str) {
        displayName = str;
        return this;
    }
}
