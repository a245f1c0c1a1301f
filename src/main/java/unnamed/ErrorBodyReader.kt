package unnamed

import okhttp3.ResponseBody

/**
 * Reads the text of an HTTP error body; a missing body gives null. The body is left unread, so
 * whoever handles the error next (ErrorMessageMapper passes the response on; getOrThrow) reads
 * the same text.
 */
object ErrorBodyReader {
    @JvmStatic
    fun read(body: ResponseBody?): String? =
        body?.source()?.peek()?.readString(body.contentType()?.charset() ?: Charsets.UTF_8)
}
