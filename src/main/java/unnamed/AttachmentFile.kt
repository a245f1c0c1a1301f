package unnamed

import java.io.InputStream

/**
 * A file the user attaches or uploads: a local file, a content Uri or a scanned bitmap.
 * [FileDocument], [UriDocument] and [BitmapDocument] implement it.
 */
interface AttachmentFile {
    /** The name as the user sees it. */
    val name: String

    /** The name made safe to send to the server. */
    val encodedName: String

    /** The MIME type, or "" when it is not known. */
    val mimeType: String

    /** The size in bytes. */
    val length: Long

    /** A new stream over the content, which the caller closes. */
    fun openStream(): InputStream

    /** What follows the last dot of the name, or "" when it has none. */
    val extension: String
        get() = name.substringAfterLast('.', "")
}
