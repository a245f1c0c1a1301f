/*
 * Resumes the waiting coroutine with the DownloadArchiveType carried by the text item a callback
 * delivers.
 */
package unnamed


import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.data.model.HasDownloadArchiveType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ArchiveTypeContinuation(private val continuation: Continuation<DownloadArchiveType>) :
    Function1<CharSequence, Unit> {
    override fun invoke(text: CharSequence) {
        // The cast requires every text passed in to also implement HasDownloadArchiveType; any
        // other CharSequence throws ClassCastException before the coroutine is resumed.
        continuation.resume((text as HasDownloadArchiveType).downloadArchiveType)
    }
}
