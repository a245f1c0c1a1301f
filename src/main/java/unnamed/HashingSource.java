package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;
import okio.Buffer;
import okio.ForwardingSource;
import kotlin.Deprecated;
import okio.ByteString;
import okio.Source;

/**
 * Hashes every byte that passes through read(). Exactly one of digest and mac is non-null: the key
 * constructor sets only mac, and the algorithm-only constructor sets only digest.
 */
public final class HashingSource extends ForwardingSource {
    public static final Companion Companion = new Companion(null);
    public final MessageDigest digest;
    public final Mac mac;

    /**
     * Static factories. Algorithm names are the standard JCA names, so an unsupported one fails in
     * the constructor, not on the first read.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NonNull
        public final HashingSource hmacSha1(@NonNull Source source, @NonNull ByteString key) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(key, "key");
            return new HashingSource(source, key, "HmacSHA1");
        }

        @JvmStatic
        @NonNull
        public final HashingSource hmacSha256(@NonNull Source source, @NonNull ByteString key) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(key, "key");
            return new HashingSource(source, key, "HmacSHA256");
        }

        @JvmStatic
        @NonNull
        public final HashingSource hmacSha512(@NonNull Source source, @NonNull ByteString key) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(key, "key");
            return new HashingSource(source, key, "HmacSHA512");
        }

        @JvmStatic
        @NonNull
        public final HashingSource md5(@NonNull Source source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new HashingSource(source, "MD5");
        }

        @JvmStatic
        @NonNull
        public final HashingSource sha1(@NonNull Source source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new HashingSource(source, "SHA-1");
        }

        @JvmStatic
        @NonNull
        public final HashingSource sha256(@NonNull Source source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new HashingSource(source, "SHA-256");
        }

        @JvmStatic
        @NonNull
        public final HashingSource sha512(@NonNull Source source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new HashingSource(source, "SHA-512");
        }
    }

    /**
     * The key bytes and the algorithm name are passed to both Mac.getInstance and SecretKeySpec.
     */
    public HashingSource(@NonNull Source source, @NonNull ByteString byteString, @NonNull String str) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(byteString, "key");
        Intrinsics.checkNotNullParameter(str, "algorithm");
        super(source);
        try {
            try {
                Mac mac = Mac.getInstance(str);
                mac.init(new SecretKeySpec(byteString.toByteArray(), str));
                Unit unit = Unit.INSTANCE;
                this.mac = mac;
                this.digest = null;
            } catch (InvalidKeyException e) {
                throw new IllegalArgumentException(e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public HashingSource(@NonNull Source source, @NonNull String str) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(str, "algorithm");
        super(source);
        try {
            this.digest = MessageDigest.getInstance(str);
            this.mac = null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @JvmStatic
    @NonNull
    public static final HashingSource hmacSha1(@NonNull Source source, @NonNull ByteString key) {
        return Companion.hmacSha1(source, key);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource hmacSha256(@NonNull Source source, @NonNull ByteString key) {
        return Companion.hmacSha256(source, key);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource hmacSha512(@NonNull Source source, @NonNull ByteString key) {
        return Companion.hmacSha512(source, key);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource md5(@NonNull Source source) {
        return Companion.md5(source);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource sha1(@NonNull Source source) {
        return Companion.sha1(source);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource sha256(@NonNull Source source) {
        return Companion.sha256(source);
    }

    @JvmStatic
    @NonNull
    public static final HashingSource sha512(@NonNull Source source) {
        return Companion.sha512(source);
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long read = super.read(sink, byteCount);
        if (read != -1) {
            // Offset in the sink where the new bytes start. For example, 10 bytes already buffered
            // plus 5 read gives an offset of 10 and a size of 15.
            long size = sink.size() - read;
            long size2 = sink.size();
            Segment segment = sink.head;
            Intrinsics.checkNotNull(segment);
            long j = size;
            Segment segment2 = segment;
            // Walks backward from head (head.prev is the tail) until size2 is at or before the
            // start offset. With one segment at pos 0, limit 15: 15 - 15 = 0.
            while (size2 > j) {
                segment2 = segment2.prev;
                Intrinsics.checkNotNull(segment2);
                size2 -= segment2.limit - segment2.pos;
            }
            while (size2 < sink.size()) {
                // Only the first segment visited can start mid-way. After it, j equals size2, so
                // pos is segment.pos. In the example: 0 + 10 - 0 = 10, and 5 bytes are hashed.
                int pos = (int) (segment2.pos + j - size2);
                MessageDigest messageDigest = this.digest;
                if (messageDigest != null) {
                    messageDigest.update(segment2.data, pos, segment2.limit - pos);
                } else {
                    Mac mac = this.mac;
                    Intrinsics.checkNotNull(mac);
                    mac.update(segment2.data, pos, segment2.limit - pos);
                }
                size2 += segment2.limit - segment2.pos;
                segment2 = segment2.next;
                Intrinsics.checkNotNull(segment2);
                j = size2;
            }
        }
        return read;
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "hash", imports = {}))
    @JvmName(name = "-deprecated_hash")
    @NonNull
    public final ByteString deprecatedHash() {
        return hash();
    }

    @JvmName(name = "hash")
    @NonNull
    public final ByteString hash() {
        byte[] result;
        MessageDigest messageDigest = this.digest;
        if (messageDigest != null) {
            result = messageDigest.digest();
        } else {
            Mac mac = this.mac;
            Intrinsics.checkNotNull(mac);
            result = mac.doFinal();
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return new ByteString(result);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
