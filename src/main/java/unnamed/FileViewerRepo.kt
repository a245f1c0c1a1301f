/*
 * Loads a viewer file's bytes according to the args type. ShareArgs are read through an
 * instrumented URL stream on the IO dispatcher, and LocalArgs go through the HTTP client. Both
 * paths store the bytes in content, which fetchData then returns.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileViewerRepo(
    private val args: FileViewerArgs,
    private val httpClient: DynamicHttpClient
) {

    /**
     * Holds the bytes from the most recent fetch and is null until one completes.
     */
    var content: ByteArray? = null
        private set

    /**
     * Any args that are neither ShareArgs nor LocalArgs throw IllegalStateException before
     * anything is fetched.
     */
    suspend fun fetchData(): ByteArray {
        when (args) {
            is ShareArgs -> fetchXml()
            is LocalArgs -> fetchPdf()
            else -> error("Not support ${args::class.java.name}")
        }
        // If content is still null here, this throws IllegalArgumentException.
        return requireNotNull(content)
    }

    private suspend fun fetchPdf() {
        content = httpClient.getBytes(args.url)
    }

    private suspend fun fetchXml() {
        withContext(Dispatchers.IO) {
            FirebasePerfUrlConnection.openStream(URL(args.url)).use { it.readBytes() }.also { content = it }
        }
    }
}
