package unnamed;

import androidx.annotation.NonNull;

/**
 * What a row of the active documents list opens: the document (its id), its archive type and
 * whether it is shown as archived.
 */
public interface DocDetails extends DocStatusInfo {
    @NonNull
    ArchiveType getArchiveType();

    @NonNull
    String getId();

    boolean isArchived();
}
