/*
 * Runs a callback with the stored uri list when invoked; the coroutine scope is ignored.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class SelectFilesInvoker(
    private val callback: suspend (List<Uri>) -> Unit,
    private val files: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(files)
}
