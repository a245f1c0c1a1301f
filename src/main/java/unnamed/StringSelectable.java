/*
 * Lets an implementer accept either a list or a single string and receive it as a list of strings.
 * DefaultImpls.setValue turns a list into its elements' toString results, or a string into a
 * one-element list, and passes the result to setValues. Other values, including null, are ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

public interface StringSelectable {

    @SourceDebugExtension("SMAP\nVatsSelectable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VatsSelectable.kt\ncom/dradenix/billtobox/activities/createInvoice/views/VatsSelectable$DefaultImpls\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,14:1\n1549#2:15\n1620#2,3:16\n1#3:19\n*S KotlinDebug\n*F\n+ 1 VatsSelectable.kt\ncom/dradenix/billtobox/activities/createInvoice/views/VatsSelectable$DefaultImpls\n*L\n9#1:15\n9#1:16,3\n*E\n")
    final class DefaultImpls {
        public static void setValue(@NotNull StringSelectable stringSelectable, @Nullable Object obj) {
            if (obj instanceof List) {
                List list = obj instanceof List ? (List) obj : null;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    // The list is presized to the source size when it is a collection, and to 10
                    // otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // A null element throws a NullPointerException here, so the values are
                        // never set.
                        arrayList.add(it.next().toString());
                    }
                    stringSelectable.setValues(arrayList);
                    return;
                }
                return;
            }
            if (obj instanceof String) {
                // A single string becomes a one-element list.
                stringSelectable.setValues(CollectionsKt.listOf((String) obj));
            }
        }
    }

    /**
     * Accepts a list or a string and forwards the converted strings to setValues.
     */
    void setValue(@Nullable Object obj);

    /**
     * Receives the string form of whatever was passed to setValue.
     */
    void setValues(@NotNull List<String> values);
}
