/*
 * Static helpers that treat a SparseBooleanArray as a map from int keys to booleans, each taking
 * the array as its first argument. They cover membership tests, lookups with defaults, size
 * checks, iteration, merging and conditional removal. Iteration goes by index through keyAt and
 * valueAt, which visits entries in ascending key order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import kotlin.Unit;

import android.util.SparseBooleanArray;
import kotlin.collections.BooleanIterator;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nSparseBooleanArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SparseBooleanArray.kt\nandroidx/core/util/SparseBooleanArrayKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n77#1,4:97\n1#2:96\n*S KotlinDebug\n*F\n+ 1 SparseBooleanArray.kt\nandroidx/core/util/SparseBooleanArrayKt\n*L\n73#1:97,4\n*E\n")
public final class SparseBooleanArrayKt {
    public static final boolean contains(@NonNull SparseBooleanArray $this$contains, int key) {
        // indexOfKey returns a negative number when the key is absent.
        return $this$contains.indexOfKey(key) >= 0;
    }

    public static final boolean containsKey(@NonNull SparseBooleanArray $this$containsKey, int key) {
        return $this$containsKey.indexOfKey(key) >= 0;
    }

    public static final boolean containsValue(@NonNull SparseBooleanArray $this$containsValue, boolean value) {
        // True if at least one key currently maps to the given value.
        return $this$containsValue.indexOfValue(value) >= 0;
    }

    public static final void forEach(@NonNull SparseBooleanArray $this$forEach, @NonNull Function2<? super Integer, ? super Boolean, Unit> action) {
        // The size is read once, so action must not add or remove entries during the loop.
        int size = $this$forEach.size();

        for (int i = 0; i < size; ++i) {
            action.invoke($this$forEach.keyAt(i), $this$forEach.valueAt(i));
        }
    }

    public static final boolean getOrDefault(@NonNull SparseBooleanArray $this$getOrDefault, int key, boolean defaultValue) {
        // The default is returned only when the key is absent; a stored false is returned as
        // false.
        return $this$getOrDefault.get(key, defaultValue);
    }

    public static final boolean getOrElse(@NonNull SparseBooleanArray $this$getOrElse, int key, @NonNull ResultSupplier<Boolean> defaultValue) {
        // The supplier is called only when the key is missing. For example, a key stored as false
        // returns false without calling it.
        int index = $this$getOrElse.indexOfKey(key);
        if (index >= 0) {
            return $this$getOrElse.valueAt(index);
        } else {
            return defaultValue.invoke().booleanValue();
        }
    }

    public static final int size(@NonNull SparseBooleanArray $this$size) {
        return $this$size.size();
    }

    public static final boolean isEmpty(@NonNull SparseBooleanArray $this$isEmpty) {
        return $this$isEmpty.size() == 0;
    }

    public static final boolean isNotEmpty(@NonNull SparseBooleanArray $this$isNotEmpty) {
        return $this$isNotEmpty.size() != 0;
    }

    @NonNull
    public static final IntIterator keyIterator(@NonNull SparseBooleanArray $this$keyIterator) {
        return new IntIterator() {
            public int index;

            @Override
            public int nextInt() {
                // hasNext rereads the array's size, and keys come out in ascending order.
                return $this$keyIterator.keyAt(this.index++);
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$keyIterator.size();
            }
        };
    }

    @NonNull
    public static final SparseBooleanArray plus(@NonNull SparseBooleanArray $this$plus, @NonNull SparseBooleanArray other) {
        // Capacity is the sum of both sizes. Because other is copied second, its values win on
        // shared keys: {1:true} plus {1:false} gives {1:false}.
        SparseBooleanArray sparseArray = new SparseBooleanArray($this$plus.size() + other.size());
        putAll(sparseArray, $this$plus);
        putAll(sparseArray, other);
        return sparseArray;
    }

    public static final void putAll(@NonNull SparseBooleanArray $this$putAll, @NonNull SparseBooleanArray other) {
        int size = other.size();

        for (int i = 0; i < size; ++i) {
            $this$putAll.put(other.keyAt(i), other.valueAt(i));
        }
    }

    public static final boolean remove(@NonNull SparseBooleanArray $this$remove, int key, boolean value) {
        int index = $this$remove.indexOfKey(key);
        // Removes the entry only when the stored value matches. Example: with key 3 stored as
        // true, remove(3, false) returns false and keeps the entry.
        if (index >= 0 && value == $this$remove.valueAt(index)) {
            $this$remove.delete(key);
            return true;
        } else {
            return false;
        }
    }

    public static final void set(@NonNull SparseBooleanArray $this$set, int key, boolean value) {
        // put overwrites any existing value for the key.
        $this$set.put(key, value);
    }

    @NonNull
    public static final BooleanIterator valueIterator(@NonNull SparseBooleanArray $this$valueIterator) {
        return new BooleanIterator() {
            public int index;

            @Override
            public boolean nextBoolean() {
                // Values come out in the same index order as keyIterator, so the two iterators
                // line up entry for entry.
                return $this$valueIterator.valueAt(this.index++);
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$valueIterator.size();
            }
        };
    }
}
