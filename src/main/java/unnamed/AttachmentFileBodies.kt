package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A request body that streams the file's content, opened anew on each write, with the given media
 * type (by default the file's own MIME type).
 */
fun AttachmentFile.toRequestBody(contentType: MediaType? = mimeType.toMediaTypeOrNull()): RequestBody {
    val file = this
    return object : RequestBody() {
        override fun contentType(): MediaType? = contentType

        override fun contentLength(): Long = file.length

        override fun writeTo(sink: BufferedSink) {
            file.openStream().source().use { sink.writeAll(it) }
        }
    }
}

/** The file as a multipart form part body, typed by its own MIME type. */
fun AttachmentFile.toFormBody(): RequestBody = toRequestBody(mimeType.toMediaTypeOrNull())
