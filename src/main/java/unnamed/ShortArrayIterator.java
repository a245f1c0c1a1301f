/*
 * Iterates a short array from index 0 to its end, one value per nextShort call.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;
import kotlin.collections.ShortIterator;

public final class ShortArrayIterator extends ShortIterator {
    @NonNull
    public final short[] array;
    /**
     * Next position to read; it equals array.length once every value has been returned.
     */
    public int index;

    public ShortArrayIterator(@NonNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            short[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so the index stays at the array length after a failed call. The
            // out-of-bounds error becomes the NoSuchElementException that iterators throw.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }


    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
