/*
 * Holds a form's fields in order and answers lookups by key, by predicate or by position.
 * setComponents is the entry point: it stores the caller's list by reference and builds
 * componentsByKey from it. After that, findByKey reads that index while the other lookups scan the
 * live list. The insert, remove and replace methods edit that same list in place, so the caller's
 * list sees the changes. updateAll and validateAll visit each field that implements Updatable or
 * Validatable, and a free-form tag can be kept alongside.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Ordered form fields plus a key index. The mutators act only when the current list is a mutable list,
 * and silently do nothing otherwise. Only setComponents rebuilds the key index; the add, remove
 * and replace methods leave it unchanged.
 */
@SourceDebugExtension("SMAP\nComponentsRepo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ComponentsRepo.kt\ncom/example/invoicing/v2/data/repository/ComponentsRepo\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 StandardExt.kt\ncom/example/invoicing/v2/domain/extension/StandardExtKt\n*L\n1#1,167:1\n350#2,7:168\n378#2,7:176\n1855#2:185\n1856#2:188\n350#2,7:189\n1774#2,3:196\n1777#2:201\n350#2,7:202\n350#2,7:209\n378#2,7:216\n766#2:223\n857#2,2:224\n800#2,11:226\n1#3:175\n86#4,2:183\n86#4,2:186\n86#4,2:199\n*S KotlinDebug\n*F\n+ 1 ComponentsRepo.kt\ncom/example/invoicing/v2/data/repository/ComponentsRepo\n*L\n57#1:168,7\n62#1:176,7\n71#1:185\n71#1:188\n80#1:189,7\n90#1:196,3\n90#1:201\n105#1:202,7\n113#1:209,7\n120#1:216,7\n131#1:223\n131#1:224,2\n135#1:226,11\n67#1:183,2\n71#1:186,2\n90#1:199,2\n*E\n")
public final class ComponentStore {

    /**
     * Starts as Kotlin's read-only empty list, so the mutators change nothing until setComponents
     * supplies a mutable list.
     */
    @NotNull
    public List<? extends FormField> components = CollectionsKt.emptyList();

    /**
     * Maps each non-blank key to its FormField, or to an ArrayList of FormFields when several
     * share that key.
     */
    @NotNull
    public final HashMap<String, Object> componentsByKey = new HashMap<>();

    /**
     * Untyped extra value; getTag returns it with an unchecked cast.
     */
    @Nullable
    public Object tag;

    /**
     * Inserts list directly after the first field whose key equals key. With keys a, b, c and key
     * b, the match is at 1 and the list goes in at 2. When no key matches, index stays -1 and the
     * list is inserted at position 0.
     */
    public final void addAllAfterKey(@NotNull String key, @NotNull List<? extends FormField> list) {
        int index;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(list, "list");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        Iterator<? extends FormField> it = this.components.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else {
                if (Intrinsics.areEqual(FieldModifiers.getKey(it.next()), key)) {
                    index = i;
                    break;
                }
                i++;
            }
        }
        rw.addAll(index + 1, list);
    }

    /**
     * Inserts list at position i; as with List.addAll, i must be from 0 to the current size, or an
     * IndexOutOfBoundsException is thrown.
     */
    public final void addAllComponentsAt(int i, @NotNull Collection<? extends FormField> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        rw.addAll(i, list);
    }

    public final void addComponent(@NotNull FormField component) {
        Intrinsics.checkNotNullParameter(component, "component");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        rw.add(component);
    }

    /**
     * Position i must be from 0 to the current size inclusive, as List.add requires.
     */
    public final void addComponentAt(int i, @NotNull FormField component) {
        Intrinsics.checkNotNullParameter(component, "component");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        rw.add(i, component);
    }

    /**
     * Inserts component right after the first field the predicate accepts, and returns true.
     * Returns false when the list is read-only or nothing matches. A match at index 0 puts
     * component at index 1.
     */
    public final boolean addComponentAfter(@NotNull FormField component, @NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(function, "function");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return false;
        }
        Iterator it = rw.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (function.invoke((FormField) it.next()).booleanValue()) {
                break;
            }
            i++;
        }
        if (i < 0) {
            return false;
        }
        rw.add(i + 1, component);
        return true;
    }

    /**
     * Inserts component at the index of the first matching field, pushing that field one step
     * right; nothing happens when no field matches.
     */
    public final void addComponentBefore(@NotNull FormField component, @NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(function, "function");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        Iterator it = rw.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (function.invoke((FormField) it.next()).booleanValue()) {
                break;
            } else {
                i++;
            }
        }
        if (i < 0) {
            return;
        }
        rw.add(i, component);
    }

    public final void addComponentAfterLastMatch(@NotNull FormField component, @NotNull Function1<? super FormField, Boolean> function) {
        int index;
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(function, "function");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        // Scans from the end, so the last match is the first one found.
        ListIterator listIterator = rw.listIterator(rw.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            } else {
                if (function.invoke((FormField) listIterator.previous()).booleanValue()) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    // With four fields and a match at index 2, the scan rejects index 3 and stops
                    // at 2, and component is inserted at 3.
                    index = listIterator.nextIndex();
                    break;
                }
            }
        }
        if (index < 0) {
            return;
        }
        rw.add(index + 1, component);
    }

    public final <T> List<T> getAllOfType() {
        Iterable iterable = getComponents();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Intrinsics.reifiedOperationMarker(3, "T");
            if (obj instanceof Object) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the live list itself, cast to List<FormField>. Edits made through it skip the
     * mutable-list check and leave componentsByKey as it was.
     */
    @NotNull
    public final List<FormField> getComponents() {
        return (List<FormField>) this.components;
    }

    /**
     * Removes only the first field equal to component, as List.remove does.
     */
    public final void removeComponent(@NotNull FormField component) {
        Intrinsics.checkNotNullParameter(component, "component");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        rw.remove(component);
    }

    public final void removeComponentsIf(@NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return;
        }
        // ComponentPredicate adapts the predicate to a Function1 object; the Boolean from
        // removeAll is dropped here, unlike in removeMatching.
        CollectionsKt.removeAll(rw, new ComponentPredicate(function));
    }

    /**
     * Swaps the first field equal to oldField for newField at the same position. Returns newField
     * only when the swap happened. When the list is read-only or oldField is absent, it returns
     * oldField, so comparing the result tells the caller which case occurred.
     */
    @NotNull
    public final FormField replaceComponent(@NotNull FormField oldField, @NotNull FormField newField) {
        Intrinsics.checkNotNullParameter(oldField, "oldField");
        Intrinsics.checkNotNullParameter(newField, "newField");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return oldField;
        }
        int index = rw.indexOf(oldField);
        if (index < 0) {
            return oldField;
        }
        // Removing and then adding at the same index leaves every other field where it was.
        rw.remove(index);
        rw.add(index, newField);
        return newField;
    }

    /**
     * A duplicated key holds a list, which CollectionsKt.firstOrNull narrows to one entry. Any non-FormField result
     * becomes null.
     */
    @Nullable
    public final FormField findByKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = this.componentsByKey.get(key);
        if (obj instanceof ArrayList) {
            Object entry = CollectionsKt.firstOrNull((List) obj);
            if (entry instanceof FormField) {
                return (FormField) entry;
            }
            return null;
        }
        if (obj instanceof FormField) {
            return (FormField) obj;
        }
        return null;
    }

    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException where the caller uses
     * the value, not here.
     */
    @Nullable
    public final <T> T getTag() {
        Object rw = this.tag;
        if (rw != null) {
            return (T) rw;
        }
        return null;
    }

    public final boolean isEmpty() {
        return this.components.isEmpty();
    }

    /**
     * Null keys and blank keys are skipped. The second field with a key turns the
     * entry into a list of both, and later ones are appended in list order.
     */
    public final void rebuildIndex(List<? extends FormField> list) {
        // Clearing first drops keys from the previous list that are absent from the new one.
        this.componentsByKey.clear();
        for (FormField formField : list) {
            String key = FieldModifiers.getKey(formField);
            if (!(key == null || StringsKt.isBlank(key))) {
                if (!this.componentsByKey.containsKey(key)) {
                    this.componentsByKey.put(key, formField);
                } else {
                    Object obj = this.componentsByKey.get(key);
                    if (obj instanceof ArrayList) {
                        ((ArrayList) obj).add(formField);
                    } else {
                        // Reached only when the stored value is a single field; that field is
                        // taken out and stored again, together with the new field, as a
                        // two-element list.
                        Object removed = this.componentsByKey.remove(key);
                        FormField previous = removed instanceof FormField ? (FormField) removed : null;
                        HashMap<String, Object> map = this.componentsByKey;
                        ArrayList arrayList = new ArrayList();
                        if (previous != null) {
                            arrayList.add(previous);
                        }
                        arrayList.add(formField);
                        map.put(key, arrayList);
                    }
                }
            }
        }
    }

    /**
     * Calls update(null, false) on each field that implements Updatable, in list order; other
     * fields are skipped.
     */
    public final void updateAll() {
        for (FormField formField : this.components) {
            Updatable updatable = formField instanceof Updatable ? (Updatable) formField : null;
            if (updatable != null) {
                updatable.update(null, false);
            }
        }
    }

    /**
     * Counts the fields that either are not Validatable or pass validate(), then compares that
     * count with the list size. validate() still runs on later fields after one fails. For three
     * fields with one failure, the count is 2 and the result is false. An empty list gives 0 == 0,
     * so true.
     */
    public final boolean validateAll() {
        Iterable<FormField> iterable = (Iterable) this.components;
        int i = 0;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (FormField formField : iterable) {
                Validatable validatable = formField instanceof Validatable ? (Validatable) formField : null;
                if (validatable == null || validatable.validate()) {
                    i++;
                    // Only an int overflow of the count makes it negative, and then CollectionsKt.throwCountOverflow is
                    // called.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        return i == this.components.size();
    }

    public final void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    /**
     * Sorts only when the list is a SortableList; any other list keeps its order.
     */
    public final void sortComponents() {
        List<? extends FormField> list = this.components;
        Sortable sortable = list instanceof SortableList ? (SortableList) list : null;
        if (sortable != null) {
            sortable.sort();
        }
    }

    /**
     * Returns the position of the first field whose key equals key. A missing key yields 0, the
     * same value as a match at the first position.
     */
    public final int indexOfKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator<? extends FormField> it = this.components.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(FieldModifiers.getKey(it.next()), key)) {
                break;
            }
            i++;
        }
        Integer found = Integer.valueOf(i);
        if (!(found.intValue() >= 0)) {
            found = null;
        }
        if (found != null) {
            return found.intValue();
        }
        return 0;
    }

    /**
     * Returns a new list of the accepted fields in their original order; the stored list does not
     * change.
     */
    @NotNull
    public final List<FormField> filterComponents(@NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        Iterable iterable = this.components;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (function.invoke((FormField) obj).booleanValue()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first field the predicate accepts, or null when none does or the list is empty.
     */
    @Nullable
    public final FormField findComponent(@NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        Iterator it = this.components.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            FormField formField = (FormField) it.next();
            if (function.invoke(formField).booleanValue()) {
                return formField;
            }
        }
    }

    /**
     * Returns the CollectionsKt.removeAll result, or false when the list is not mutable.
     */
    public final boolean removeMatching(@NotNull Function1<? super FormField, Boolean> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        List rw = TypeIntrinsics.isMutableList(this.components) ? this.components : null;
        if (rw == null) {
            return false;
        }
        return CollectionsKt.removeAll(rw, function);
    }

    /**
     * Keeps a reference to fields, not a copy, so later edits on either side are shared. Pass a
     * mutable list for the add, remove and replace methods to have any effect.
     */
    public final void setComponents(@NotNull List<? extends FormField> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.components = fields;
        rebuildIndex(fields);
    }

    /**
     * Returns the position of the last field the predicate accepts, found by scanning backward; no
     * match yields 0. With fields 0 to 4 and matches at 1 and 3, the result is 3.
     */
    public final int indexOfLast(@NotNull Function1<? super FormField, Boolean> function) {
        int index;
        Intrinsics.checkNotNullParameter(function, "function");
        List<? extends FormField> list = this.components;
        ListIterator<? extends FormField> listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (function.invoke((FormField) listIterator.previous()).booleanValue()) {
                index = listIterator.nextIndex();
                break;
            }
        }
        Integer found = Integer.valueOf(index);
        if (!(found.intValue() >= 0)) {
            found = null;
        }
        if (found != null) {
            return found.intValue();
        }
        return 0;
    }
}
