/*
 * Static array helpers: joining object or byte arrays into one new array, membership tests by
 * value or by Objects.equal, removing matching elements with the result trimmed to size,
 * converting between boxed and primitive int forms, and appending array contents to a
 * StringBuilder as comma-separated text. The input arrays are left unchanged; results are built in
 * new storage.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

@KeepForSdk
public final class ArrayUtils {

    @NonNull
    @KeepForSdk
    public static <T> T[] concatObjects(@NonNull T[]... arrays) {
        Object newArray;
        int totalLength;
        int currentPos;
        if (arrays.length == 0) {
            return (T[]) Array.newInstance(arrays.getClass(), 0);
        }

        // The total is summed first so that one allocation fits everything; a sum past
        // Integer.MAX_VALUE wraps negative, and Arrays.copyOf then throws
        // NegativeArraySizeException.
        totalLength = 0;
        for (T[] array : arrays) {
            totalLength += array.length;
        }

        // Copying the first array both fills its slots and fixes the result's runtime component
        // type. For example, lengths 2 and 3 give a length-5 array: slots 0–1 come from the first
        // array and slots 2–4 from the second, written at currentPos 2. Elements of a later array
        // that do not fit that type raise ArrayStoreException.
        newArray = Arrays.copyOf(arrays[0], totalLength);

        currentPos = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            int length = arrays[i].length;
            System.arraycopy(arrays[i], 0, newArray, currentPos, length);
            currentPos += length;
        }

        return (T[]) newArray;
    }

    @NonNull
    @KeepForSdk
    public static byte[] concatBytes(@NonNull byte[]... arrays) {
        if (arrays.length == 0) {
            return new byte[0];
        }

        // Same scheme as concatObjects: sum the lengths, copy the first array, then append the
        // rest at a running offset.
        int totalLength = 0;
        for (byte[] array : arrays) {
            totalLength += array.length;
        }

        byte[] newArray = Arrays.copyOf(arrays[0], totalLength);
        int currentPos = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            int length = arrays[i].length;
            System.arraycopy(arrays[i], 0, newArray, currentPos, length);
            currentPos += length;
        }

        return newArray;
    }

    @KeepForSdk
    public static boolean containsInt(@Nullable int[] array, int value) {
        // A null array gives false, the same as an empty one.
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    @KeepForSdk
    public static <T> boolean containsObject(@NonNull T[] array, @Nullable T value) {
        // A null array is treated as empty. Matching uses Objects.equal rather than ==.
        int length = array != null ? array.length : 0;
        // The first equal element ends the search with true, since i is never negative there.
        for (int i = 0; i < length; i++) {
            if (Objects.equal(array[i], value)) {
                return i >= 0;
            }
        }
        return false;
    }

    @NonNull
    @KeepForSdk
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    @Nullable
    @KeepForSdk
    public static <T> T[] removeElements(@NonNull T[] src, @NonNull T... toBeRemoved) {
        if (src == null) {
            return null;
        }

        if (toBeRemoved == null || toBeRemoved.length == 0) {
            // Even with nothing to remove, the result is a fresh copy and never src itself.
            return Arrays.copyOf(src, src.length);
        }

        // The result takes its component type from toBeRemoved rather than src. It starts at src's
        // full length, an upper bound on how many elements are kept.
        Object dst = Array.newInstance(toBeRemoved.getClass().getComponentType(), src.length);
        int dstSize = 0;
        // With a single element to remove, Objects.equal is called directly instead of scanning
        // toBeRemoved for every element.
        if (toBeRemoved.length == 1) {
            for (int i = 0; i < src.length; i++) {
                T t = src[i];
                if (!Objects.equal(toBeRemoved[0], t)) {
                    ((Object[]) dst)[dstSize] = t;
                    dstSize++;
                }
            }
        } else {
            for (int i = 0; i < src.length; i++) {
                T t = src[i];
                if (!containsObject(toBeRemoved, t)) {
                    ((Object[]) dst)[dstSize] = t;
                    dstSize++;
                }
            }
        }

        // When nothing was removed, the full buffer is returned as is. Otherwise it is cut down:
        // src [a, b, a, c] with a removed keeps b and c, so dstSize is 2 and the result is [b, c].
        if (dst == null || dstSize == ((Object[]) dst).length) {
            return (T[]) dst;
        }

        return Arrays.copyOf((T[]) dst, dstSize);
    }

    @NonNull
    @KeepForSdk
    public static <T> ArrayList<T> asArrayList(@NonNull T[] array) {
        int length = array.length;
        ArrayList<T> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    @NonNull
    @KeepForSdk
    public static int[] toIntArray(@Nullable Collection<Integer> values) {
        // Null and empty input both give a new empty array.
        if (values == null || values.isEmpty()) {
            return new int[0];
        }

        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            // Unboxing a null element throws NullPointerException.
            result[i] = value;
            i++;
        }
        return result;
    }

    @Nullable
    @KeepForSdk
    public static Integer[] toIntegerArray(@Nullable int[] values) {
        if (values == null) {
            return null;
        }

        int length = values.length;
        Integer[] result = new Integer[length];
        for (int i = 0; i < length; i++) {
            result[i] = Integer.valueOf(values[i]);
        }

        return result;
    }

    @KeepForSdk
    public static void appendDoubles(@NonNull StringBuilder sb, @NonNull double[] values) {
        // Values are joined by commas with no spaces or brackets, and an empty array appends
        // nothing; for example, {1, 2} appends 1,2.
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendFloats(@NonNull StringBuilder sb, @NonNull float[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendInts(@NonNull StringBuilder sb, @NonNull int[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendLongs(@NonNull StringBuilder sb, @NonNull long[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static <T> void appendObjects(@NonNull StringBuilder sb, @NonNull T[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendBooleans(@NonNull StringBuilder sb, @NonNull boolean[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(values[i]);
        }
    }

    @KeepForSdk
    public static void appendStrings(@NonNull StringBuilder sb, @NonNull String[] values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (i != 0) {
                sb.append(",");
            }
            // Each string is wrapped in double quotes with no escaping, and a null entry appears
            // as "null" inside the quotes; for example, {a, b} appends "a","b".
            sb.append("\"").append(values[i]).append("\"");
        }
    }
}
