package unnamed

/**
 * A bulk action offered on the selected documents of a list (FetchActiveDocBulkItemsCase's
 * DocumentActionModel): which action, on which documents of which list.
 */
interface ActionSpec {
    val action: FabAction
    val archiveType: ArchiveType
    /** The ids of the documents the action applies to. */
    val ids: List<CharSequence>
}
