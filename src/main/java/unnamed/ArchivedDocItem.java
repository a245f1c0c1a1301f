package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;

/**
 * Adds no fields of its own. Archive type, id and archived state come from the ArchivedDocDetails
 * defaults.
 */
public final class ArchivedDocItem extends DocItemBase implements ArchivedDocDetails {
    public ArchivedDocItem(final DocumentDTO dto) {
        super(dto);
    }

    @Override
    @NeverNull
    public ArchiveType getArchiveType() {
        return ArchivedDocDetails.DefaultImpls.getArchiveType(this);
    }

    @Override
    @NeverNull
    public String getId() {
        return ArchivedDocDetails.DefaultImpls.getId(this);
    }

    @Override
    public boolean isArchived() {
        return ArchivedDocDetails.DefaultImpls.isArchived(this);
    }
}
