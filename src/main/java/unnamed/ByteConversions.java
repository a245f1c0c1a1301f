/*
 * Narrows byte, int, long and short values to a byte and passes it to UnsignedByte.fromByte,
 * returning that result.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ByteConversions {
    @SinceKotlin(version = "1.5")
    @WasExperimentalMarker(markerClass = ExperimentalUnsignedApi.class)
    @Inline
    public static final byte toByte(byte i) {
        return UnsignedByte.fromByte(i);
    }

    @SinceKotlin(version = "1.5")
    @WasExperimentalMarker(markerClass = ExperimentalUnsignedApi.class)
    @Inline
    public static final byte toByte(int i) {
        // The cast keeps only the low 8 bits, so 300 becomes 44 and -1 stays -1.
        return UnsignedByte.fromByte((byte) (i));
    }

    @SinceKotlin(version = "1.5")
    @WasExperimentalMarker(markerClass = ExperimentalUnsignedApi.class)
    @Inline
    public static final byte toByte(long i) {
        return UnsignedByte.fromByte((byte) (i));
    }

    @SinceKotlin(version = "1.5")
    @WasExperimentalMarker(markerClass = ExperimentalUnsignedApi.class)
    @Inline
    public static final byte toByte(short i) {
        // The short is widened to int before the same 8-bit cast.
        return UnsignedByte.fromByte((byte) (int) (i));
    }
}
