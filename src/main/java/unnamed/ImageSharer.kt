/*
 * Shares a bitmap as a JPEG through the ShareCase base, whose encoder, sender, downloader and URI
 * provider are supplied by the overriding properties below. shareImage runs on the given coroutine
 * scope. It compresses the bitmap off the main dispatcher while the loading flag is set, then
 * passes the bytes, the source URL, a file name and an image MIME type to doShare.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageSharer(
    private val fileManager: FileManager,
    private val fileShareable: FileShareable,
    private val httpClient: DynamicHttpClient,
    private val uriFactory: UriFactory,
    private val fileArgs: FileViewerArgs,
    private val windowStatus: WindowStatus,
    private val scope: CoroutineScope,
) : ShareCase() {

    override val encoder: FileManager
        get() = fileManager

    override val sender: FileShareable
        get() = fileShareable

    override val downloader: DynamicHttpClient
        get() = httpClient

    override val uriProvider: UriFactory
        get() = uriFactory

    fun shareImage(bitmap: Bitmap?) {
        scope.launch {
            // Takes the text after the last dot of the URL's last path segment, e.g. "a/photo.png"
            // gives "png"; a segment without a dot gives null.
            val inferredExtension = fileArgs.url.substringAfterLast('/').substringAfterLast('.', "").ifEmpty { null }
            // A blank file name falls back to the current time in milliseconds plus the inferred
            // extension or jpg, e.g. 12345.png.
            val fileName = fileArgs.fileName.takeIf { !it.isBlank() }
                ?: "${System.currentTimeMillis()}.${inferredExtension ?: "jpg"}"

            // Any failure only hides the progress indicator
            try {
                windowStatus.setLoading(true)

                // A null bitmap skips compression, so doShare gets null bytes; otherwise JPEG at
                // quality 100.
                val bytes = bitmap?.let {
                    withContext(Dispatchers.Default) {
                        val stream = ByteArrayOutputStream()
                        it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.toByteArray()
                    }
                }

                windowStatus.setLoading(false)
                doShare(bytes, fileArgs.url, fileName, "image/*")
            } catch (e: Throwable) {
                windowStatus.setLoading(false)
            }
        }
    }
}
