/*
 * ActiveDocEntry uses this details item for approval-or-draft documents outside Purchase. Status
 * fields come from the DocItemBase snapshot; the archive type, id and archived flag come from
 * ArchivedDocDetails' default implementations.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;
import androidx.annotation.NonNull;

public final class ArchivedDocItem extends DocItemBase implements ArchivedDocDetails {
    public ArchivedDocItem(final DocumentDTO dto) {
        super(dto);
    }

    @Override
    @NonNull
    public ArchiveType getArchiveType() {
        return ArchivedDocDetails.DefaultImpls.getArchiveType(this);
    }

    @Override
    @NonNull
    public String getId() {
        return ArchivedDocDetails.DefaultImpls.getId(this);
    }

    @Override
    public boolean isArchived() {
        return ArchivedDocDetails.DefaultImpls.isArchived(this);
    }
}
