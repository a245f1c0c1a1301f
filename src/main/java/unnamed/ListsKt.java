/*
 * Builds ArrayCollection instances, either empty or filled with the given values in argument
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ListsKt {
    @NotNull
    public static <T> ArrayCollection<T> newList() {
        return new ArrayCollection<>();
    }

    @NotNull
    public static <T> ArrayCollection<T> listOf(@NotNull T... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        // The collection is sized to the number of values before they are added one by one.
        ArrayCollection<T> collection = new ArrayCollection<>(values.length);
        for (T t : values) collection.add(t);

        return collection;
    }
}
