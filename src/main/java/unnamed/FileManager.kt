package unnamed

import java.io.File

/**
 * Saving files the user downloads or shares: to the public Downloads folder or to the cache.
 * Implemented by [FileManagerImpl].
 */
interface FileManager {
    suspend fun saveAttachment(attachment: AttachmentFile)
    suspend fun saveToDownloads(content: ByteArray, fileName: String)
    suspend fun saveToDownloadFolder(content: ByteArray, fileName: String, uri: String): Boolean
    suspend fun saveToCache(content: ByteArray, fileName: String): File
    fun scanDownloadFolder()
}
