package unnamed

/**
 * Where a document stands: archived, waiting to be archived (status "to_be_archived" or
 * "validation_failed"), or active.
 */
enum class DocumentStateType {
    Active,
    ToBeArchived,
    Archived,
}
