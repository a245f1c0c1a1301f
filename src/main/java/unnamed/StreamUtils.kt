package unnamed

import java.io.Closeable
import java.io.IOException

/** Stream helpers of the scanner's file writers. */
object StreamUtils {
    /** Closes [closeable] if there is one; a failure to close is ignored (the data was written or failed before). */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
