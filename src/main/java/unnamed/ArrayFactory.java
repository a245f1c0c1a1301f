package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.a.LIBRARY_GROUP)
public interface ArrayFactory {
    IndexedArray createArray(int[] array, int i);
}
