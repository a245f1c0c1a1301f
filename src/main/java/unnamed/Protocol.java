/*
 * Enumerates network protocols, each paired with its protocol name string. toString returns that
 * name, and get parses a name back into a constant, throwing IOException for any name it does not
 * know. The static get delegates to the single COMPANION instance.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public enum Protocol {

    HTTP_1_0("http/1.0"),

    HTTP_1_1("http/1.1"),

    SPDY_3("spdy/3.1"),

    HTTP_2("h2"),

    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),

    QUIC("quic");

    /**
     * Protocol name string */
    public final String protocolName;

    Protocol(String protocolName ) {
        this.protocolName = protocolName;
    }

    /**
     * Returns the Protocol corresponding to {@code protocol}.
     *
     * @throws IOException if {@code protocol} is unknown.
     */
    @JvmStatic
    @NotNull
    public static Protocol get(@NotNull String protocol) throws IOException {
        return COMPANION.get(protocol);
    }

    /**
     * Returns the base name of protocol
     */
    @Override
    @NotNull
    public String toString() {
        return protocolName;
    }

    public static final class Companion{
        public Companion() {}

        /**
         * Returns the Protocol corresponding to {@code protocol}.
         *
         * @throws IOException if {@code protocol} is unknown.
         */
        @JvmStatic
        @NotNull
        public final Protocol get(@NotNull String protocol) throws IOException {
            Intrinsics.checkNotNullParameter(protocol, "protocol");
            // The starting value is replaced in every matching branch, and an unmatched name
            // throws before return, so the result is always the constant whose name equals the
            // input.
            Protocol p = H2_PRIOR_KNOWLEDGE;
            // Matching is exact and case-sensitive: "http/1.1" gives HTTP_1_1, while "HTTP/1.1"
            // throws. The order of the checks does not change the result, because all the names
            // are distinct.
            if (Intrinsics.areEqual(protocol, getProtocolName(HTTP_1_0))) {
                p = HTTP_1_0;
            } else {
                if (!Intrinsics.areEqual(protocol, getProtocolName(HTTP_1_1))) {
                    if (!Intrinsics.areEqual(protocol, getProtocolName(H2_PRIOR_KNOWLEDGE))) {
                        if (!Intrinsics.areEqual(protocol, getProtocolName(HTTP_2))) {
                            if (!Intrinsics.areEqual(protocol, getProtocolName(SPDY_3))) {
                                if (!Intrinsics.areEqual(protocol, getProtocolName(QUIC))) {
                                    throw new IOException("Unexpected protocol: " + protocol);
                                }
                                p = QUIC;
                            } else {
                                p = SPDY_3;
                            }
                        } else {
                            p = HTTP_2;
                        }
                    } else {
                        p = H2_PRIOR_KNOWLEDGE;
                    }
                } else {
                    p = HTTP_1_1;
                }
            }
            return p;
        }

        /**
         * The marker argument is ignored; it only gives this constructor a different signature
         * from the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor that Companion.get uses to read each constant's name.
     */
    public static final String getProtocolName(Protocol protocol) {
        return protocol.protocolName;
    }

    /**
     * Created during class initialisation after the enum constants, so every constant already
     * exists before get can run.
     */
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
}
