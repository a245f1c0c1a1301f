package unnamed

import java.net.URLConnection
import java.util.Locale

/**
 * The viewer a file opens in, from the MIME type its name gives (as the received files list
 * decides it): image types are images, XML types XML, anything else, unknown names included, PDF.
 */
class DefaultResourceResolver : ResourceResolver {
    override fun resolve(resource: String): FileType {
        val mimeType = URLConnection.getFileNameMap().getContentTypeFor(resource.lowercase(Locale.ROOT))
            ?: "application/pdf"
        return when {
            mimeType.substringBefore('/') == "image" -> FileType.Image
            mimeType.substringAfterLast('/') == "xml" -> FileType.XML
            else -> FileType.PDF
        }
    }
}
