/*
 * Produces the MD5 digest of text as lowercase hex. hash lower-cases the input with the root
 * locale, hashString encodes it as UTF-8 and digests it, and toHex joins the bytes through
 * HexByteFormatter. Because the input is lower-cased first, strings that differ only in case give
 * the same hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;
import java.util.Locale;

public final class Md5Hasher {
    /**
     * One digest instance is shared by all calls, and MessageDigest keeps state between updates,
     * so concurrent hash calls on one object need outside locking.
     */
    public final MessageDigest digest;

    public Md5Hasher() {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Throwable th) {
            // Rethrows a getInstance failure unchecked, so the constructor does not have to
            // declare NoSuchAlgorithmException.
            throw sneakyThrow(th);
        }
        this.digest = messageDigest;
    }

    @NotNull
    public final String hash(@NotNull String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        String lowerCase = comment.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return hashString(lowerCase);
    }

    public final String hashString(String text) {
        MessageDigest messageDigest = this.digest;
        byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return toHex(digest);
    }

    public final String toHex(byte[] bytes) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
