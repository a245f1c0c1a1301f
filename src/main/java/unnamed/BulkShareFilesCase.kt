/*
 * Shares a batch of file attachments pulled out of a description item. invoke finds the attachment
 * list and an optional Updatable, then shows the loading state. Each attachment gets a unique file
 * name, is downloaded into the cache concurrently and becomes a Uri. All Uris that succeed go out
 * in one multi-file share. If the batch fails, the Updatable is switched back, and the loading
 * state is always cleared.
 */
package unnamed

import android.net.Uri
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class BulkShareFilesCase(
    private val httpClient: DynamicHttpClient,
    private val fileShareable: FileShareable,
    private val fileManager: FileManager,
    private val uriFactory: UriFactory,
    private val windowStatus: WindowStatus2,
) {
    /**
     * Uses the wildcard MIME type because one payload can hold attachments of mixed types.
     */
    private class SharePayload(private val uris: List<Uri>) : MultiFileItem {
        override val mimeType: String
            get() = "*/*"

        override val files: List<Uri>
            get() = uris

    }

    /**
     * Keeps the whole download in memory, writes it to the cache under the given name and returns
     * whatever Uri the factory makes for that file.
     */
    private suspend fun createUriBy(url: String, fileName: String): Uri? {
        val bytes = httpClient.getBytes(url)
        val file = fileManager.saveToCache(bytes, fileName)
        return uriFactory.fromFile(file)
    }

    // Repeated names get a counter inserted before the extension; blank or missing names get a random UUID.
    private fun ensureUniqueFileName(listNames: HashMap<String, Int>, fileName: String?): String {
        val nameUnique = fileName?.takeIf { it.isNotBlank() }?.also {
            if (listNames.containsKey(it)) {
                // Worked example: the first "a.pdf" is stored with 0 and returned unchanged. A
                // second "a.pdf" raises the count to 1, and the dot at the last '.' becomes "
                // (1).", giving "a (1).pdf".
                listNames[it]!!.plus(1).also { currentCount ->
                    listNames[it] = currentCount
                    val stringUnique = buildString {
                        val extensionStartIndex = it.indexOfLast { char -> char == '.' }
                        for (index in it.indices) {
                            val current = it[index]
                            if (index == extensionStartIndex) {
                                append(" ($currentCount).")
                            } else {
                                append(current)
                            }
                        }
                        // Names without an extension get the counter at the end
                        if (extensionStartIndex < 0) {
                            append(" ($currentCount)")
                        }
                    }
                    // A generated name that is already taken moves on to the next counter.
                    if (listNames.containsKey(stringUnique)) return ensureUniqueFileName(listNames, it)
                    // Recording the generated name with 0 means a later attachment named exactly
                    // "a (1).pdf" is also given a counter.
                    listNames[stringUnique] = 0
                    return stringUnique
                }
            } else {
                listNames[it] = 0
            }
        }
        return nameUnique ?: UUID.randomUUID().toString()
    }

    suspend operator fun invoke(item: DescriptionText) {
        @Suppress("UNCHECKED_CAST")
        val fileAttachments = ((item as? ShareSource)
            ?.getSource() ?: (item as? CompanyHolder2)?.source as? List<*>)
            ?.takeIf {
                // Only the first element is type-checked. An empty list passes through and leads
                // to a share with no files.
                it.isEmpty() || it.first() is FileAttachment
            } as? List<FileAttachment> ?: return
        val bulkUpdatable: Updatable? = ((item as? ShareSource)?.getTargets() ?: (item as? BulkSelectable)?.getActions()) as? Updatable
        windowStatus.setLoading(true)
        try {
            kotlin.runCatching {
                // Marks the targets before any download starts. The failure branch calls
                // update(true, true) to switch them back.
                bulkUpdatable?.update(false, true)
                coroutineScope {
                    // The name map is only used inside the map lambda, which runs one element at a
                    // time before each async starts. The concurrent downloads never touch it.
                    val listNames = hashMapOf<String, Int>()
                    val uris = fileAttachments.map {
                        val url = it.url()
                        val fileName = ensureUniqueFileName(listNames, it.fileName)
                        async {
                            // A failed download gives null instead of failing the batch.
                            // filterNotNull then drops it, so the share holds only the files that
                            // succeeded, possibly none.
                            kotlin.runCatching { createUriBy(url.toString(), fileName) }.onFailure {
                                if (AppConfig.getInstance().isDebugBuild()) it.printStackTrace()
                            }.getOrNull()
                        }
                    }.awaitAll().filterNotNull()
                    fileShareable.share(SharePayload(uris))
                }
            }.onFailure {
                // Failures from update, from share or from the scope switch the targets back, then
                // rethrow to the caller.
                bulkUpdatable?.update(true, true)
                throw it
            }
        } finally {
            windowStatus.setLoading(false)
        }
    }
}
