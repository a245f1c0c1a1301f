/*
 * Runs a callback with one stored uri when invoked; the coroutine scope is ignored.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class SelectFileInvoker(
    private val callback: suspend (Uri) -> Unit,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(uri)
}
