/*
 * Builds an Image from a data URI, splitting the header from the payload at the first comma.
 */
package unnamed

import android.util.Base64
import java.net.URLDecoder

/** An image held inline in a data URI ("data:[<mime type>][;base64],<data>"). */
class DataImage(val mimeType: String, val bytes: ByteArray) : Image {

    companion object {
        fun fromDataUri(dataUri: String): DataImage {
            val comma = dataUri.indexOf(',')
            require(dataUri.startsWith("data:") && comma >= 0) { "Not a data URI" }
            val header = dataUri.substring("data:".length, comma)
            val data = dataUri.substring(comma + 1)
            val params = header.split(';')
            val mimeType = params.first().ifEmpty { "text/plain" }
            // Example: "data:;charset=x,a%20b" gives params ["", "charset=x"]. The type falls back
            // to text/plain, there is no base64 flag, and the payload is URL-decoded to "a b".
            val bytes = if (params.drop(1).contains("base64")) {
                Base64.decode(data, Base64.DEFAULT)
            } else {
                URLDecoder.decode(data, "UTF-8").toByteArray()
            }
            return DataImage(mimeType, bytes)
        }
    }
}
