package unnamed

import okhttp3.ResponseBody

/**
 * Reads the text of an HTTP error body; a missing body gives null.
 */
object ErrorBodyReader {
    @JvmStatic
    fun read(body: ResponseBody?): String? = body?.string()
}
