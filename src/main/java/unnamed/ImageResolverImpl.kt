/*
 * Classifies image strings by prefix and turns Uri-backed images into readable image data. parse
 * maps "http" strings to RemoteImage, "data:" strings to DataImage and anything else to
 * EmptyImageSource. resolve accepts only UriImage and looks up a file extension from the content
 * resolver's MIME type. It then builds a ResolvedImage that reads all of its bytes eagerly.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageResolverImpl(
    private val application: Application,
    private val imageFixer: ImageFixer
) : ImageResolver {

    private fun isHttpUrl(url: String): Boolean {
        return url.indexOf("http") == 0
    }

    private fun isDataUri(image: String): Boolean {
        return image.indexOf("data:") == 0
    }

    override fun parse(image: String): Image {
        return when {
            isHttpUrl(image) -> {
                RemoteImage(image)
            }

            isDataUri(image) -> {
                DataImage.fromDataUri(image)
            }

            else -> {
                EmptyImageSource
            }
        }
    }

    /**
     * Called from resolve, which has already checked the UriImage type. Building one with any
     * other Image fails with a ClassCastException at the cast below.
     */
    inner class ResolvedImage(
        resolver: ContentResolver,
        private val image: Image,
        extension: String?
    ) : ImageData {
        private val bytes: ByteArray
        private val fileName: String

        private val mimeType: String

        init {
            val uri = (image as UriImage).uri()
            // The whole stream is read at construction (a provider's, a file's or a bare path's); a
            // null stream gives an empty array.
            bytes = FileUtils.openStream(application, uri, "*/*")?.use { it.readBytes() } ?: ByteArray(0)
            // Despite its name, this field holds the extension without its dot, or an empty string
            // when none was found.
            fileName = extension ?: ""

            // Returns an empty string when the resolver reports no type.
            mimeType = resolver.getType(uri) ?: ""
        }

        override fun bytes(): ByteArray {
            return bytes
        }

        override fun extension(): String {
            return fileName
        }

        /**
         * Runs the fixer on the IO dispatcher again on every call; nothing is cached.
         */
        override suspend fun getFixedBytes(): ByteArray = withContext(Dispatchers.IO) {
            imageFixer.fix((image as UriImage).uri())
        }

        override fun mimeType(): String {
            return mimeType
        }

    }

    override fun resolve(image: Image): ImageData {
        if (image !is UriImage) {
            throw IllegalArgumentException("Image ${image::class.java.name} is not support")
        }
        val resolver = application.contentResolver
        // This is null when the resolver reports no type or the map knows no extension for it.
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(resolver.getType(image.uri()))
        return ResolvedImage(resolver, image, extension)
    }
}
