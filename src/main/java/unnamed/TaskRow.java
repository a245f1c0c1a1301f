/*
 * Immutable task row holding the display name built by SummaryFactory.createTaskRow and the task's
 * id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.TopTaskDTO;
import kotlin.jvm.internal.Ref;

public final class TaskRow implements NamedEntity {

    @NotNull
    public final String name;

    @NotNull
    public final String id;

    public TaskRow(Ref.ObjectRef<String> objectRef, TopTaskDTO topTaskDTO) {
        // The name is read once, so later writes to the reference do not change it. A missing id
        // becomes "".
        this.name = objectRef.element;
        String id = topTaskDTO.getId();
        this.id = id == null ? "" : id;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }
}
