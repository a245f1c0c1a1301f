/*
 * Wraps a list of top tasks, turning each task into a named row through
 * SummaryFactory.createTaskRow and keeping the source order. The count is taken from the item list
 * at construction, so it matches the number of rows. hasTasks is true exactly when that count is
 * above zero.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.ListDTO;
import com.dradenix.billtobox.v2.data.model.TopTaskDTO;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createTasks$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,449:1\n1549#2:450\n1620#2,3:451\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createTasks$1\n*L\n133#1:450\n133#1:451,3\n*E\n")
public final class TaskSummary implements TopTasksItem {
    public final int count;

    @NotNull
    public final List<NamedEntity> tasks;

    public TaskSummary(ListDTO<TopTaskDTO> listDTO, SummaryFactory summaryFactory) {
        this.count = listDTO.getItems().size();
        Iterable<TopTaskDTO> items = (Iterable) listDTO.getItems();
        // Sized to the item count when the items form a Collection, otherwise to 10.
        ArrayList<NamedEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (TopTaskDTO topTaskDTO : items) {
            arrayList.add(SummaryFactory.access$createTaskRow(summaryFactory, topTaskDTO));
        }
        this.tasks = arrayList;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    @NotNull
    public List<NamedEntity> getTasks() {
        return this.tasks;
    }

    @Override
    public boolean hasTasks() {
        return getCount() > 0;
    }
}
