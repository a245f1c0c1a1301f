package unnamed

import android.net.Uri

/** An image behind a content or file Uri, e.g. one picked from the gallery. */
class UriImage(private val uri: Uri) : Image {
    fun uri(): Uri = uri
}
