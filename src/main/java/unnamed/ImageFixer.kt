package unnamed

import android.net.Uri

/** Reads the image at uri and returns its bytes ready for upload. */
interface ImageFixer {
    fun fix(uri: Uri): ByteArray
}
