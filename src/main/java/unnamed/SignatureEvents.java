/*
 * Holds the string keys for signature events, plus one shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SignatureEvents {
    /**
     * These are compile-time constants, so other classes inline their values; changing a value
     * means those classes must be recompiled.
     */
    @NotNull
    public static final String SIGNATURE_COMPLETED = "signature_completed";
    @NotNull
    public static final String SIGNATURE_COMPLETED_SIMPLE_ACCEPT = "signature_completed_simple_accept";
    @NotNull
    public static final String SIGNATURE_COMPLETED_ADVANCED_ACCEPT = "signature_completed_advanced_accept";
    @NotNull
    public static final String SIGNATURE_COMPLETED_QUALIFIED = "signature_completed_qualified";
    @NotNull
    public static final String SIGNATURE_COMPLETED_SCRIBBLE = "signature_completed_scribble";
    @NotNull
    public static final String PAYMAIL = "paymail";
    @NotNull
    public static final String SIGN_URL_READY = "sign_url_ready";
    @NotNull
    public static final String SIGNATURE_CANCELED = "signature_canceled";
    /**
     * INSTANCE uses the implicit public constructor, so more instances can be made; none of them
     * carries state.
     */
    @NotNull
    public static final SignatureEvents INSTANCE = new SignatureEvents();
}
