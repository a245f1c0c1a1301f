/*
 * Declares a factory that builds an IndexedArray from an int array and an int.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ArrayFactory {
    IndexedArray createArray(int[] array, int i);
}
