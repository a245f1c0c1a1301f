package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class Base64Streams {

    /**
     * Wraps the given input stream with a Base64 decoding stream.
     */
    @SinceVersion(version = "1.8")
    @ExperimentalEncoding
    @NotNullValue
    public static final InputStream wrapInputStream(@NotNullValue final InputStream stream, @NotNullValue final Base64Codec base64) {
        // Both arguments are checked before any wrapper is built, so a null fails at the call site
        // rather than on first read.
        NullChecks.checkParameter(stream, "<this>");
        NullChecks.checkParameter(base64, "base64");
        return new Base64DecodingInputStream(stream, base64);
    }

    /**
     * Wraps the given output stream with a Base64 encoding stream.
     */
    @SinceVersion(version = "1.8")
    @ExperimentalEncoding
    @NotNullValue
    public static final OutputStream wrapOutputStream(@NotNullValue final OutputStream stream, @NotNullValue final Base64Codec base64) {
        // Both arguments are checked before any wrapper is built, so a null fails at the call site
        // rather than on first write.
        NullChecks.checkParameter(stream, "<this>");
        NullChecks.checkParameter(base64, "base64");
        return new Base64EncodingOutputStream(stream, base64);
    }
}
