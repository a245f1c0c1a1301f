/*
 * Supplies Peppol details and a Peppol code list, each held in its own CacheHolder. fetchCodeList
 * fills the code cache from the API, or from a bundled raw JSON resource when the call fails for
 * any reason but cancellation; findCodeByValue searches whatever that cache holds. fetchDetails
 * prefers details handed over through the navigator's local preferences and otherwise asks the API
 * for matches on a file name.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import android.content.Context
import com.google.gson.Gson
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.PeppolCodeDTO
import com.dradenix.billtobox.v2.data.model.PeppolCodeResponseDTO
import com.dradenix.billtobox.v2.data.model.PeppolDetailsDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeppolDetailsRepo(
    private val peppolApi: PeppolApi,
    private val navigatorRepo: NavigatorRepo,
    private val context: Context,
) {

    private val detailsCache = CacheHolder<PeppolDetailsDTO>()
    private val codeListCache = CacheHolder<List<PeppolCodeDTO>>()

    private val gson = Gson()

    suspend fun getPeppolDetails(): PeppolDetailsDTO? {
        return detailsCache.getAfterLoading()
    }

    suspend fun fetchCodeList() {
        codeListCache.fetch {
            // Any failure of the remote call but cancellation, not only a network error, falls back
            // to the bundled list. A null list from either source becomes an empty list.
            try {
                peppolApi.fetchCodes().values ?:
                emptyList()
            } catch (e : CancellationException) {
                // Rethrown before the general catch so that cancelling the coroutine stops the
                // fetch instead of loading the bundled list.
                throw e
            } catch (e : Throwable) {
                // Fall back to the code list bundled with the app
                val inputStream = context.resources.openRawResource(R.raw.document_type)

                // use closes the reader, and with it the raw resource stream, even when reading
                // fails.
                val jsonString = inputStream.bufferedReader().use { it.readText() }

                gson.fromJson(
                    jsonString,
                    PeppolCodeResponseDTO::class.java
                ).values ?:
                emptyList()
            }
        }
    }

    suspend fun fetchDetails(fileName: String): PeppolDetailsDTO? {

        detailsCache.fetch {
            val sourceType = NavigatorKey.OpenPeppol
            val localSource = navigatorRepo.localSource
            // A one-element array joined with ":" yields just sourceType.name with no separator,
            // the same name passed to remove below.
            val key = arrayOf(sourceType.name).joinToString(":")
            val targetClass = PeppolDetailsDTO::class.java

            // Details handed over through local storage are read once and then removed
            val stored = withContext(Dispatchers.IO) {
                // Unless PeppolDetailsDTO is a supertype of String or a boxed primitive, only the
                // else branch runs; a missing or blank string gives null.
                when {
                    targetClass.isAssignableFrom(String::class.java) ->
                        localSource.preferences.getString(key, "") as? PeppolDetailsDTO
                    targetClass.isAssignableFrom(Int::class.javaObjectType) ->
                        localSource.preferences.getInt(key, 0) as? PeppolDetailsDTO
                    targetClass.isAssignableFrom(Long::class.javaObjectType) ->
                        localSource.preferences.getLong(key, 0L) as? PeppolDetailsDTO
                    targetClass.isAssignableFrom(Float::class.javaObjectType) ->
                        localSource.preferences.getFloat(key, 0.0f) as? PeppolDetailsDTO
                    targetClass.isAssignableFrom(Boolean::class.javaObjectType) ->
                        localSource.preferences.getBoolean(key, false) as? PeppolDetailsDTO
                    else -> localSource.preferences.getString(key, "")
                        ?.takeUnless { it.isBlank() }
                        ?.let {
                            localSource.gson.fromJson<PeppolDetailsDTO>(
                                it,
                                object : TypeToken<PeppolDetailsDTO>() {}.type
                            )
                        }
                }
            }
            // Runs even when nothing was stored, so a later fetch falls through to the API.
            navigatorRepo.localSource.remove(sourceType.name)

            // Order is stored details, then the first API match, then an empty DTO, so this block
            // never yields null; API failures here are not caught.
            stored ?:
            peppolApi.fetchMatches(fileName).matches.firstOrNull() ?: PeppolDetailsDTO()
        }

        // Returns what the cache holds after the fetch, not the block's value directly.
        return detailsCache.get()
    }

    /**
     * Linear scan returning the first match; null when the cache gives null or nothing matches.
     */
    fun findCodeByValue(value: String) : PeppolCodeDTO? {
        return codeListCache.get()?.firstOrNull { it.value == value }
    }
}
