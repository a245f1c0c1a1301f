/*
 * Named series of chart points, used as the label series of BarChartData. The constructor's name,
 * int and point list are each held twice: the captured copies feed toString and equals, and the
 * others feed the getters. Equality is structural over any NamedItems, so two series built
 * separately with the same values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createStatistic$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,449:1\n1864#2,3:450\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createStatistic$1\n*L\n439#1:450,3\n*E\n")
public final class StatisticSeries implements NamedItems {
    public final String capturedName;
    public final int capturedCount;
    public final List<SizeProvider> capturedItems;

    @NotNull
    public final String name;
    public final int count;

    @NotNull
    public final List<SizeProvider> items;

    /**
     * The list is stored as given, not copied, so later changes to it show through both list
     * fields.
     */
    public StatisticSeries(String str, int i, List<? extends SizeProvider> list) {
        this.capturedName = str;
        this.capturedCount = i;
        this.capturedItems = (List<SizeProvider>) list;
        this.name = str;
        this.count = i;
        this.items = (List<SizeProvider>) list;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    @Override
    public int getSize() {
        return this.count;
    }

    @Override
    @NotNull
    public List<SizeProvider> getItems() {
        return this.items;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every point through its toString, for example "[Sales] [7] 1.0-2.0-A, 2.0-3.5-B".
        // A limit of -1 means the list is never truncated.
        return "[" + this.capturedName + "] [" + this.capturedCount + "] " + CollectionsKt.joinToString(this.capturedItems, ", ", "", "", -1, "...", null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof NamedItems)) {
            return false;
        }
        NamedItems namedItems = (NamedItems) other;
        // The name, the int and the list size must all match before any point is compared.
        if (!Intrinsics.areEqual(namedItems.getName(), this.capturedName) || namedItems.getSize() != this.capturedCount || namedItems.getItems().size() != this.capturedItems.size()) {
            return false;
        }
        int i = 0;
        for (Object obj : this.capturedItems) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SizeProvider sizeProvider = (SizeProvider) obj;
            // Points are matched by index, so the same points in a different order are not equal.
            SizeProvider sizeProvider2 = (SizeProvider) namedItems.getItems().get(i);
            // Only position and height are compared, and labels and formatted texts are ignored.
            // Floats are compared with ==, so a NaN never equals itself.
            if (sizeProvider2.getWidth() != sizeProvider.getWidth()) {
                return false;
            }
            if (sizeProvider2.getHeight() != sizeProvider.getHeight()) {
                return false;
            }
            i = next;
        }
        return true;
    }
}
