package unnamed;

/** A document that may be in the archive. */
public interface ArchivableDocument {
    boolean isArchived();
}
