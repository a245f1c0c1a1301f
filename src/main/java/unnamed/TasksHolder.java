/*
 * Placeholder tasks item that forwards to a replaceable delegate. Without one, it reports a count
 * of 0, no tasks and an empty list. update sets the delegate to the new data when it is a
 * TopTasksItem, clears it for anything else, and ignores isFetching.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TasksHolder extends ObservableBase implements TopTasksItem, Updatable {
    @Nullable
    public TopTasksItem delegate;

    @Override
    public int getCount() {
        TopTasksItem topTasksItem = this.delegate;
        int i = 0;
        if (topTasksItem != null) {
            i = topTasksItem.getCount();
        }
        return i;
    }

    @Override
    public boolean hasTasks() {
        TopTasksItem topTasksItem = this.delegate;
        boolean z = false;
        if (topTasksItem != null) {
            z = topTasksItem.hasTasks();
        }
        return z;
    }

    @Override
    @NotNull
    public List<NamedEntity> getTasks() {
        List<NamedEntity> tasks;
        TopTasksItem topTasksItem = this.delegate;
        // A null list from the delegate is also turned into an empty list.
        if (topTasksItem == null || (tasks = topTasksItem.getTasks()) == null) {
            return CollectionsKt.emptyList();
        }
        return tasks;
    }

    @Override
    public void update(@Nullable Object data, boolean isFetching) {
        this.delegate = data instanceof TopTasksItem ? (TopTasksItem) data : null;
    }

    @Nullable
    public final TopTasksItem getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(@Nullable TopTasksItem topTasksItem) {
        this.delegate = topTasksItem;
    }
}
