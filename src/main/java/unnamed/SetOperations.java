/*
 * Set arithmetic helpers, each returning a new insertion-ordered LinkedHashSet and leaving the
 * input set untouched. Plus variants copy the set and then add an element, array, sequence or
 * iterable. Minus variants copy and then remove matching items. Results are sized with
 * MapSizing.mapCapacity from the expected element count. Every method first rejects a null
 * receiver, and the collection variants also reject null elements arguments.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Methods that take a single element accept null, since LinkedHashSet and Intrinsics.areEqual both
 * handle it.
 */
@SourceDebugExtension("SMAP\n_Sets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,139:1\n857#2,2:140\n847#2,2:142\n1#3:144\n*S KotlinDebug\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n*L\n28#1:140,2\n52#1:142,2\n*E\n")
public class SetOperations extends SetsKtBase {

    @NonNull
    public static final <T> Set<T> plusSingle(@NonNull Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(MapSizing.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    @Inline
    public static final <T> Set<T> plusElement(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return plusSingle(set, element);
    }

    @NonNull
    public static final <T> Set<T> minusSequence(@NonNull Set<? extends T> set, @NonNull ElementSequence<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionOps.removeAll(result, elements);
        return result;
    }

    @NonNull
    public static final <T> Set<T> minusIterable(@NonNull Set<? extends T> set, @NonNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection convertToListIfNotCollection = CollectionOps.convertToListIfNotCollection(elements);
        if (convertToListIfNotCollection.isEmpty()) {
            // With nothing to remove, the result is a plain copy of the set.
            return CollectionConversions.toSet(set);
        }
        // When the removal collection is a Set, each source element is checked with a fast
        // contains. Otherwise removeAll on the copy is used.
        if (convertToListIfNotCollection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (T t : set) {
                if (!convertToListIfNotCollection.contains(t)) {
                    linkedHashSet.add(t);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(convertToListIfNotCollection);
        return linkedHashSet2;
    }

    @Inline
    public static final <T> Set<T> minusElement(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        return minusFirstElement(set, element);
    }

    @NonNull
    public static final <T> Set<T> minusFirstElement(@NonNull Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet(MapSizing.mapCapacity(set.size()));
        Iterator<? extends T> iterator = set.iterator();
        // only the first matching element is skipped
        boolean removed = false;
        while (iterator.hasNext()) {
            T element2 = iterator.next();
            if (!removed && Intrinsics.areEqual(element2, element)) {
                removed = true;
            } else {
                result.add(element2);
            }
        }
        return result;
    }

    @NonNull
    public static final <T> Set<T> plusSequence(@NonNull Set<? extends T> set, @NonNull ElementSequence<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Sequence length is unknown, so capacity is estimated at twice the set size. For example,
        // a 4-element set is sized for 8.
        LinkedHashSet result = new LinkedHashSet(MapSizing.mapCapacity(set.size() * 2));
        result.addAll(set);
        CollectionOps.addAll(result, elements);
        return result;
    }

    @NonNull
    public static final <T> Set<T> plusArrayCapacity(@NonNull Set<? extends T> set, @NonNull T[] elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Both sizes are known, so capacity covers all of them. For example, 3 plus 2 gives 5,
        // even if duplicates make the result smaller.
        LinkedHashSet set2 = new LinkedHashSet(MapSizing.mapCapacity(set.size() + elements.length));
        set2.addAll(set);
        CollectionOps.addAll(set2, elements);
        return set2;
    }

    @NonNull
    public static final <T> Set<T> plusIterable(@NonNull Set<? extends T> set, @NonNull Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer collectionSizeOrNull = CollectionsKt2.collectionSizeOrNull(elements);
        // For a collection of known size, the exact sum is used: a 3-element set plus a 2-element
        // list is sized for 5. A non-collection iterable falls back to twice the set size, which
        // is 6 here.
        int mapCapacity = MapSizing.mapCapacity(collectionSizeOrNull != null ? set.size() + collectionSizeOrNull.intValue() : set.size() * 2);
        LinkedHashSet result = new LinkedHashSet(mapCapacity);
        result.addAll(set);
        CollectionOps.addAll(result, elements);
        return result;
    }

    @NonNull
    public static final <T> Set<T> minusArray(@NonNull Set<? extends T> set, @NonNull T[] elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Copies the set and then removes every array element present. Absent elements are
        // ignored.
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionOps.removeAll(result, elements);
        return result;
    }
}
