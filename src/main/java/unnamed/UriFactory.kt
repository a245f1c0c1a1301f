package unnamed

import android.net.Uri
import java.io.File

/** Turns a local file into a content URI that other apps may be granted to read. */
interface UriFactory {
    fun toUri(file: File): Uri

    fun fromFile(file: File): Uri = toUri(file)
}
