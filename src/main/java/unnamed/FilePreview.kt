package unnamed

/** How a document's file can be looked at; a preview that is also [Labeled3] links its PDF. */
interface FilePreview
