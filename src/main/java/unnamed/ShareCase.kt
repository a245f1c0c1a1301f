/*
 * Shares a file: it uses the given bytes or downloads them, caches them under fileName, and sends
 * the resulting Uri with its MIME type.
 */
package unnamed

import android.net.Uri

abstract class ShareCase {
    abstract val encoder: FileManager
    abstract val sender: FileShareable
    abstract val downloader: DynamicHttpClient
    abstract val uriProvider: UriFactory

    suspend fun doShare(
        file: ByteArray?,
        url: String,
        fileName: String,
        mimType: String
    ) {
        // A null or empty array falls back to downloading url.
        val content = if (file != null && file.isNotEmpty()) file else downloader.getBytes(url)
        val uri = uriProvider.toUri(encoder.saveToCache(content, fileName))
        sender.share(ShareItem(mimType, uri))
    }

    class ShareItem(
        override val mimeType: String,
        override val file: Uri
    ) : SingleFileItem
}
