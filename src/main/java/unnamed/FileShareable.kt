package unnamed

import android.net.Uri

/** Hands files to other apps through the system share sheet; implemented by [FileSharer]. */
interface FileShareable {
    /** Shares [item]'s files; false when no activity is there or the share fails. */
    suspend fun share(item: ShareableItem): Boolean
}

/** What [FileShareable] shares: one or several content URIs of one mime type. */
interface ShareableItem {
    val mimeType: String
}

/** One file to share. */
interface SingleFileItem : ShareableItem {
    val file: Uri
}

/** Several files to share at once. */
interface MultiFileItem : ShareableItem {
    val files: List<Uri>
}

/** A shared item that also carries a text for the receiving app (EXTRA_TEXT). */
interface ShareText {
    val text: CharSequence?
}
