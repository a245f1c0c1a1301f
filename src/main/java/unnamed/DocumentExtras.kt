package unnamed

/** Marks document details that carry extra, optional data; it adds no members of its own. */
interface DocumentExtras
