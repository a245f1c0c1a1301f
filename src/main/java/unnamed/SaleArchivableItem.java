/*
 * Document arguments for a sale known only by its id: the type is always Sale and the status
 * always empty.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SaleArchivableItem implements DocumentArgs {

    @NonNull
    public final ArchiveType archiveType;

    @NonNull
    public final String itemId;

    @NonNull
    public final String status;
    /**
     * False until set from outside; isArchived reports this flag.
     */
    public boolean wasSent;

    public SaleArchivableItem(String id) {
        this.itemId = id;
        this.archiveType = ArchiveType.Sale;
        this.status = "";
    }

    @Override
    @NonNull
    public ArchiveType getArchiveType() {
        return this.archiveType;
    }

    @Override
    @NonNull
    public String getId() {
        return this.itemId;
    }

    @Override
    @NonNull
    public String getStatus() {
        return this.status;
    }

    @Override
    public boolean isArchived() {
        return this.wasSent;
    }
}
