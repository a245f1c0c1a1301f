/*
 * Wraps byte streams so that reading decodes Base64 and writing encodes it, using the codec passed
 * in. Both methods check their arguments for null before building anything, so a null fails at
 * once rather than on first use. The returned stream reads from, or writes to, the stream it was
 * given.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public class Base64Streams {

    /**
     * Wraps the given input stream with a Base64 decoding stream.
     */
    @SinceKotlin(version = "1.8")
    @ExperimentalEncoding
    @NonNull
    public static final InputStream wrapInputStream(@NonNull final InputStream stream, @NonNull final Base64Codec base64) {
        // "<this>" names the stream as the receiver of a Kotlin extension function.
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        return new Base64DecodingInputStream(stream, base64);
    }

    /**
     * Wraps the given output stream with a Base64 encoding stream.
     */
    @SinceKotlin(version = "1.8")
    @ExperimentalEncoding
    @NonNull
    public static final OutputStream wrapOutputStream(@NonNull final OutputStream stream, @NonNull final Base64Codec base64) {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        // Bytes written here pass through the encoder before they reach the given stream.
        return new Base64EncodingOutputStream(stream, base64);
    }
}
