/*
 * Char-specialised GrowableBuffer holding a char[] allocated at the default capacity. append
 * writes at the position given by length() after ensureCapacity. toArray copies through copyInto
 * into a new array of capacity() chars.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuffer2 extends GrowableBuffer<char[]> {
    @NonNull
    public final char[] buffer;

    public CharArrayBuffer2(int defaultCapacity) {
        super(defaultCapacity);
        buffer = new char[defaultCapacity];
    }

    public final void append(char value) {
        final var buffer = this.buffer;
        final var size = length();

        ensureCapacity(size + 1);

        buffer[size] = value;
    }

    @NonNull
    public final char[] toArray() {
        return copyInto(buffer, new char[capacity()]);
    }

    @Override
    public int size(@NonNull final char[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");

        return array.length;
    }
}
