/*
 * Fetches a URL on the IO dispatcher through the openStream extension, which adds bearer and
 * Identification headers. The body is then either parsed into a Gson JsonElement or returned as
 * raw bytes.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DynamicHttpClientImpl(
    private val userRepository: UserRepository,
    private val communityRepository: CommunityRepository,
): DynamicHttpClient {
    private val gson = Gson()

    override suspend fun get(url: String): JsonElement {
        val jsonString = withContext(Dispatchers.IO) {
            // use closes the stream after the whole body is read as text.
            url.openStream().use { it.bufferedReader().readText() }
        }
        return gson.fromJson(jsonString, JsonElement::class.java)
    }

    override suspend fun getBytes(url: String): ByteArray {
        return withContext(Dispatchers.IO) {
            url.openStream().use { it.buffered().readBytes() }
        }
    }

    // Opens the URL with the user's bearer token and the current community identification.
    private fun String.openStream(): InputStream {
        val rawURL = URL(this)
        val url =
            FirebasePerfUrlConnection.instrument(rawURL.openConnection()) as HttpURLConnection
        url.setRequestProperty("Authorization", "Bearer ${userRepository.accessToken}")
        // With no community data the header is still sent, with an empty value.
        val identification = communityRepository.getCommunityData()?.identification ?: ""
        url.setRequestProperty("Identification", identification)
        // Reading the stream sends the request; an error status throws IOException instead of
        // returning a body.
        return url.inputStream
    }
}
