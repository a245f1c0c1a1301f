package unnamed

import android.util.Log
import java.io.File

/**
 * Removes the scanner's working files once a document is built: a document's temporary directory,
 * with everything in it. [documentStore] and [pageFactory] are the stores whose work it cleans up
 * after.
 */
class Cleaner(
    private val documentStore: DocumentStore,
    private val pageFactory: ScannedPageFactory,
) {
    fun clean(directory: File) {
        if (!directory.exists()) return
        if (!directory.deleteRecursively()) {
            Log.w("Cleaner", "Cannot delete all of ${directory.path}")
        }
    }
}
