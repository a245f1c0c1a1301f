/*
 * Static helpers for hashing byte arrays and primitives, plus null checks and shared constants.
 * hashBytesNonZero builds on hashBytes, and the class keeps no state besides its constants.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {

    /**
     * Shared UTF-8 charset, looked up once when the class loads.
     */
    public static final Charset UTF_8;

    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteInput.create(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    }

    /**
     * Folds each byte into hash as hash*31+byte, using signed bytes and letting int overflow wrap.
     * Reads bytes[offset] through bytes[offset+length-1]; e.g. seed 0 over {1, 2} gives 1, then
     * 33.
     */
    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }

    public static int hashLong(long i) {
        // XORs the high 32 bits into the low 32 before truncating, the same result as
        // Long.hashCode.
        return (int) (i ^ (i >>> 32));
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    /**
     * Seeds the hash with the array length, and a result of 0 becomes 1; e.g. an empty array
     * hashes to 1.
     */
    public static int hashBytesNonZero(byte[] bytes) {
        int hash = hashBytes(bytes.length, bytes, 0, bytes.length);
        return hash != 0 ? hash : 1;
    }

    public static <T> T requireNonNullWithMessage(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    public static <T> T requireNonNullValue(T t) {
        // getClass() throws NullPointerException when t is null.
        t.getClass();
        return t;
    }

    /**
     * Both paths return false, so the result is false for every serializer.
     */
    public static boolean isUnsupported(StreamSerializer serializer) {
        if (!(serializer instanceof GeneratedSerializer)) return false;

        GeneratedSerializer o = (GeneratedSerializer) serializer;
        return false;
    }
}
