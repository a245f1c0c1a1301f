package unnamed;

/**
 * Built only from an id. The type is always Sale and the status is always empty.
 */
public final class SaleArchivableItem implements DocumentArgs {

    @NotNullValue
    public final ArchiveType archiveType;

    @NotNullValue
    public final String itemId;

    @NotNullValue
    public final String status;
    public boolean wasSent;

    public SaleArchivableItem(String id) {
        this.itemId = id;
        this.archiveType = ArchiveType.Sale;
        this.status = "";
    }

    @Override
    @NotNullValue
    public ArchiveType getArchiveType() {
        return this.archiveType;
    }

    @Override
    @NotNullValue
    public String getId() {
        return this.itemId;
    }

    @Override
    @NotNullValue
    public String getStatus() {
        return this.status;
    }

    @Override
    public boolean isArchived() {
        // False until wasSent is set, since the constructor never sets it.
        return this.wasSent;
    }
}
