/*
 * Details item for a Purchase document in approval, carrying a task id. Its status fields come
 * from DocItemBase, while the archive type, id and archived flag come from TaskDocDetails' default
 * implementations.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import com.dradenix.billtobox.v2.data.model.DocumentTaskDTO;
import androidx.annotation.NonNull;

public final class TaskActiveDoc extends DocItemBase implements TaskDocDetails {
    /**
     * Both flags start false, and nothing in this class changes them.
     */
    public boolean selectedFlag;
    public boolean archivedFlag;
    @NonNull
    public final String taskId;

    public TaskActiveDoc(final DocumentDTO activeDocDTO) {
        super(activeDocDTO);
        final DocumentTaskDTO task = activeDocDTO.getTask();
        String taskId1;
        // Only a missing task or a null task id falls back to the reference; an empty task id is
        // kept as it is.
        if (task != null) {
            taskId1 = task.getId();
        } else {
            taskId1 = null;
        }

        // Fall back to the document reference when there is no task
        if (taskId1 == null) {
            taskId1 = ListConversionKt.toStringOrEmpty(activeDocDTO.getUpDocRef());
        }
        this.taskId = taskId1;
    }

    @Override
    @NonNull
    public String getTaskId() {
        return taskId;
    }

    @Override
    public boolean getArchivedFlag() {
        return archivedFlag;
    }

    @Override
    public boolean getSelectedFlag() {
        return selectedFlag;
    }

    @Override
    @NonNull
    public ArchiveType getArchiveType() {
        return TaskDocDetails.DefaultImpls.getArchiveType(this);
    }

    @Override
    @NonNull
    public String getId() {
        return TaskDocDetails.DefaultImpls.getId(this);
    }

    @Override
    public boolean isArchived() {
        return TaskDocDetails.DefaultImpls.isArchived(this);
    }

}
