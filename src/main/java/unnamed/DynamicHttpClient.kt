package unnamed

import com.google.gson.JsonElement

/** Reads an address with the user's credentials: as JSON, or as raw bytes. */
interface DynamicHttpClient {
    suspend fun get(url: String): JsonElement

    suspend fun getBytes(url: String): ByteArray
}
