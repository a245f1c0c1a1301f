/*
 * Mutable list of supplier IBAN texts that also remembers one selected object. Every list
 * operation delegates to a private ArrayList. The constructor selects the primary IBAN, or the
 * first one when none is primary. The selection is independent of the contents: add, remove and
 * clear never change it, and setSelected accepts any object. The methods that take Object reject
 * arguments that are not a CharSequence before delegating, returning false or -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createDocumentPayment$1$ibans$1
        + 2 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        *L
        1#1,352:1
        86#2,2:353
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createDocumentPayment$1$ibans$1
        *L
        266#1:353,2
        *E
        """)
public final class IbanList implements List<CharSequence>, SelectionHolder, KMutableList {

    /**
     * Backing store that every list method reads or writes.
     */
    private final ArrayList<CharSequence> items;

    /**
     * Can be any object, and is null when the list was empty at construction.
     */
    private Object selected;

    public IbanList(List<? extends CharSequence> list) {
        this.items = StandardExtKt.toArrayList(list);
        // The primary IBAN is selected; without one, the first IBAN.
        Object obj = null;
        // Examples: [A, B (primary), C] selects B, [A, B] with no primary selects A, and []
        // selects null.
        for (CharSequence charSequence : list) {
            // Only Primary elements, such as SupplierIbanSequence, can be chosen here. Plain texts
            // are only picked as the first-element fallback.
            Primary primary = charSequence instanceof Primary ? (Primary) charSequence : null;
            if (primary != null && primary.isPrimary()) {
                obj = charSequence;
                break;
            }
        }
        setSelected(obj == null ? CollectionsKt.firstOrNull(list) : obj);
    }

    public int getSize() {
        return this.items.size();
    }

    @Override
    public boolean add(@NotNull CharSequence element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Adding never changes the selection. DocumentPaymentItem.addAll sets the selection itself
        // when the list was empty.
        return this.items.add(element);
    }

    @Override
    public void add(int index, @NotNull CharSequence element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.items.add(index, element);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        // Rejects non-text arguments with false, as the List contract allows, instead of passing
        // them to the backing list.
        if (!(obj instanceof CharSequence)) {
            return false;
        }
        return containsText((CharSequence) obj);
    }

    public boolean containsText(CharSequence charSequence) {
        return this.items.contains(charSequence);
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends CharSequence> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(elements);
    }

    @Override
    public boolean addAll(int index, @NotNull Collection<? extends CharSequence> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(index, elements);
    }

    @Override
    @NotNull
    public ListIterator<CharSequence> listIterator() {
        ListIterator<CharSequence> listIterator = this.items.listIterator();
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    @NotNull
    public ListIterator<CharSequence> listIterator(int i) {
        ListIterator<CharSequence> listIterator = this.items.listIterator(i);
        Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
        return listIterator;
    }

    @Override
    @NotNull
    public List<CharSequence> subList(int fromIndex, int toIndex) {
        List<CharSequence> subList = this.items.subList(fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
        return subList;
    }

    @Override
    @NotNull
    public Iterator<CharSequence> iterator() {
        Iterator<CharSequence> it = this.items.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        return it;
    }

    @Override
    @Nullable
    public Object getSelected() {
        return this.selected;
    }

    @Override
    public final CharSequence remove(int i) {
        // This is the index overload. remove(Object) below removes by value. Removing the selected
        // item leaves the selection pointing at it.
        return removeAtIndex(i);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CharSequence)) {
            return false;
        }
        return removeText((CharSequence) obj);
    }

    @Override
    @NotNull
    public CharSequence get(int index) {
        // An index outside the range throws, as ArrayList.get does.
        Object obj = this.items.get(index);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for non-text arguments, matching the List contract for an absent element.
        if (!(obj instanceof CharSequence)) {
            return -1;
        }
        return indexOfText((CharSequence) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CharSequence)) {
            return -1;
        }
        return lastIndexOfText((CharSequence) obj);
    }

    @Override
    public boolean containsAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.containsAll(elements);
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.retainAll(elements);
    }

    @Override
    public void clear() {
        // Empties the list but keeps the selection.
        this.items.clear();
    }

    @Override
    @NotNull
    public CharSequence set(int index, @NotNull CharSequence element) {
        Intrinsics.checkNotNullParameter(element, "element");
        Object obj = this.items.set(index, element);
        Intrinsics.checkNotNullExpressionValue(obj, "set(...)");
        return (CharSequence) obj;
    }

    public int indexOfText(CharSequence charSequence) {
        return this.items.indexOf(charSequence);
    }

    public int lastIndexOfText(CharSequence charSequence) {
        return this.items.lastIndexOf(charSequence);
    }

    @NotNull
    public CharSequence removeAtIndex(int i) {
        Object obj = this.items.remove(i);
        Intrinsics.checkNotNullExpressionValue(obj, "removeAt(...)");
        return (CharSequence) obj;
    }

    public boolean removeText(CharSequence charSequence) {
        return this.items.remove(charSequence);
    }

    @Override
    public Object[] toArray() {
        // Builds the array by iterating this list through the Kotlin collection helper.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(@NotNull T[] tArray) {
        Intrinsics.checkNotNullParameter(tArray, "array");
        return (T[]) CollectionToArray.toArray(this, tArray);
    }

    /**
     * There is no check that obj is in the list.
     */
    public void setSelected(@Nullable Object obj) {
        this.selected = obj;
    }
}
