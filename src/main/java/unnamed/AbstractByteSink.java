/*
 * Writes primitive values, byte arrays, buffers and text as a byte stream, least significant byte
 * first, mostly by calling writeByte once per byte. The public put* methods forward to helper
 * methods below, which split each value into bytes. Doubles and floats are written through their
 * raw bit patterns as a long or an int. Char sequences are written either as two bytes per char or
 * encoded with a charset. The non-final helpers can be overridden for bulk writes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import okio.Sink;

@Internal
@Unstable
public abstract class AbstractByteSink implements ByteSink {
    /**
     * Every put* entry point except putByte forwards to one helper, so a subclass that overrides a
     * helper changes the public method too.
     */
    @Override
    public Sink putDouble(double value) {
        return putDoubleRaw(value);
    }

    @Override
    public Sink putFloat(float value) {
        return putFloatRaw(value);
    }

    @Override
    public Sink putShort(short value) {
        return putShortLittleEndian(value);
    }

    @Override
    public Sink putBoolean(boolean value) {
        return putBooleanAsByte(value);
    }

    @Override
    public Sink putInt(int value) {
        return putIntLittleEndian(value);
    }

    @Override
    public Sink putLong(long value) {
        return putLongLittleEndian(value);
    }

    @Override
    public Sink putBytes(byte[] bytes) {
        return putAllBytes(bytes);
    }

    @Override
    public Sink putChar(char value) {
        return putCharLittleEndian(value);
    }

    @Override
    public Sink putByte(byte b) {
        return ByteSinkDefaults.putByte(this, b);
    }

    @Override
    public Sink putCharSequence(CharSequence charSequence) {
        return putCharsLittleEndian(charSequence);
    }

    @Override
    public Sink putBytesRange(byte[] bytes, int off, int len) {
        return putBytesRangeImpl(bytes, off, len);
    }

    @Override
    public Sink putBuffer(ByteBuffer byteBuffer) {
        return putBufferContents(byteBuffer);
    }

    @Override
    public Sink putString(CharSequence charSequence, Charset charset) {
        return putEncodedString(charSequence, charset);
    }

    @Override
    public <T> ByteSink writeTo(@MaybeNull T into, SinkFunnel<? super T> funnel) {
        // The funnel decides which bytes describe the object and writes them into this sink; into
        // is passed on as given, even when null.
        funnel.funnel(into, this);
        return this;
    }

    @Override
    public final ByteSink putDoubleRaw(double value) {
        // Raw bits keep each NaN pattern as it is; for example 1.0 is 0x3FF0000000000000, which is
        // written as six zero bytes followed by F0 and 3F.
        return putLongLittleEndian(Double.doubleToRawLongBits(value));
    }

    @Override
    public final ByteSink putFloatRaw(float value) {
        return putIntLittleEndian(Float.floatToRawIntBits(value));
    }

    @Override
    public ByteSink putShortLittleEndian(short value) {
        // The shift promotes the short to int before narrowing it again, so the second byte is
        // always the original high byte; for example 0x1234 writes 34 then 12.
        writeByte((byte) value);
        value >>>= 8;
        writeByte((byte) value);
        return this;
    }

    @Override
    public final ByteSink putBooleanAsByte(boolean value) {
        // True becomes the single byte 1 and false becomes 0.
        return value ? writeByte((byte) 1) : writeByte((byte) 0);
    }

    @Override
    public ByteSink putIntLittleEndian(int value) {
        // For example 0x11223344 is written as 44, 33, 22, 11.
        writeByte((byte) value);
        value >>>= 8;
        writeByte((byte) value);
        value >>>= 8;
        writeByte((byte) value);
        value >>>= 8;
        writeByte((byte) value);
        return this;
    }

    @Override
    public ByteSink putLongLittleEndian(long value) {
        // Shifts of 0, 8, …, 56 produce eight bytes, lowest first.
        for (int i = 0; i < 64; i += 8) {
            writeByte((byte) (value >>> i));
        }
        return this;
    }

    @Override
    public ByteSink putAllBytes(byte[] bytes) {
        return putBytesRangeImpl(bytes, 0, bytes.length);
    }

    @Override
    public ByteSink putCharLittleEndian(char value) {
        writeByte((byte) value);
        value >>>= 8;
        writeByte((byte) value);
        return this;
    }

    @Override
    public ByteSink putCharsLittleEndian(CharSequence charSequence) {
        // No charset is involved; each UTF-16 unit becomes two bytes, so "AB" gives 41 00 42 00,
        // and surrogate pairs are written as two separate chars.
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            putCharLittleEndian(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public ByteSink putBytesRangeImpl(byte[] bytes, int off, int len) {
        // The range is checked before the loop starts.
        IndexChecks.checkPositionIndexes(off, off + len, bytes.length);
        for (int i = 0; i < len; i++) {
            writeByte(bytes[off + i]);
        }
        return this;
    }

    @Override
    public ByteSink putBufferContents(ByteBuffer byteBuffer) {
        if (byteBuffer.hasArray()) {
            // For array-backed buffers, the bytes are read straight from the backing array,
            // starting at arrayOffset plus position; this leaves the buffer's position unchanged.
            putBytesRangeImpl(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());

            // Moving the position to the limit marks the bytes as consumed, the same as the get()
            // loop below does, so callers see no bytes remaining.
            BufferUtils.setPosition(byteBuffer, byteBuffer.limit());
        } else {
            // Buffers without an accessible array, such as direct or read-only ones, are drained
            // with get(); each call advances the position by one.
            for (int remaining = byteBuffer.remaining(); remaining > 0; remaining--) {
                writeByte(byteBuffer.get());
            }
        }
        return this;
    }

    @Override
    public ByteSink putEncodedString(CharSequence charSequence, Charset charset) {
        // The whole text is encoded before anything is written, so the byte count depends on the
        // charset; for example "é" takes two bytes in UTF-8, while putCharsLittleEndian always
        // uses two bytes per char.
        return putAllBytes(charSequence.toString().getBytes(charset));
    }
}
