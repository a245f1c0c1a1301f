/*
 * Kotlin function object that turns one byte into a two-digit lowercase hex string, for use as the
 * per-element transform when joining a byte array.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @NotNull
    public final CharSequence formatByte(byte b) {
        // %02x pads to two digits; a negative byte such as -1 formats as ff, because Formatter
        // treats Byte values as unsigned for %x.
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }

    @Override
    public Object invoke(Object value) {
        return formatByte(((Number) value).byteValue());
    }
}
