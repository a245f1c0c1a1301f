/*
 * Immutable record of one phone multi-factor verification session. It holds the Firebase
 * PhoneMultiFactorInfo, the verification id, an expiry value, an optional nonce, phone number,
 * reCAPTCHA token and SMS code, and flags for resending and auto-verification. Every value is set
 * once in the constructor and read back through getters.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.google.firebase.auth.PhoneMultiFactorInfo;

public final class PhoneSessionInfo {
    public final PhoneMultiFactorInfo factorInfo;
    @Nullable
    public final String nonce;
    public final String verificationId;
    public final long expiryMillis;
    public final boolean resendable;
    @Nullable
    public final String phoneNumber;
    public final boolean autoVerified;
    @Nullable
    public final String recaptchaToken;
    @Nullable
    public final String smsCode;

    /**
     * Arguments are stored as given, without null checks. Callers must follow this exact order:
     * verificationId comes before nonce, and several neighbouring Strings and booleans cannot be
     * told apart by the compiler, so swapping them fails silently.
     */
    public PhoneSessionInfo(PhoneMultiFactorInfo multiFactorInfo, String verificationId, @Nullable String nonce, long expiryMillis, boolean resendable, boolean ignoredFlag, @Nullable String phoneNumber, @Nullable String recaptchaToken, @Nullable String smsCode, boolean autoVerified) {
        this.factorInfo = multiFactorInfo;
        this.verificationId = verificationId;
        this.nonce = nonce;
        this.expiryMillis = expiryMillis;
        this.resendable = resendable;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
        this.smsCode = smsCode;
        this.autoVerified = autoVerified;
    }

    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    public final PhoneMultiFactorInfo getFactorInfo() {
        return this.factorInfo;
    }

    @Nullable
    public final String getNonce() {
        return this.nonce;
    }

    public final String getVerificationId() {
        return this.verificationId;
    }

    @Nullable
    public final String getSmsCode() {
        return this.smsCode;
    }

    @Nullable
    public final String getRecaptchaToken() {
        return this.recaptchaToken;
    }

    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean isResendable() {
        return this.resendable;
    }

    public final boolean isAutoVerified() {
        return this.autoVerified;
    }
}
