/*
 * Writes byte content to device storage: the public Downloads folder, a public directory named by
 * a string, a document tree uri, or the app cache. Plain folders go through saveToFolder, which
 * replaces slashes in the name, picks a free "name (n).ext" variant with getUniqueFile and writes
 * on Dispatchers.IO. Tree uris go through writeToUri and createUniqueFile, which do the same work
 * against DocumentFile. scanDownloadFolder asks the media scanner to index Downloads and passes an
 * empty completion callback.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileManagerImpl(private val context: Context) : FileManager {
    companion object {
        private fun onScanCompleted(path: String, uri: Uri) {
        }
    }

    override suspend fun saveAttachment(attachment: AttachmentFile) {
        // The whole attachment stream is read into memory and closed before anything is written.
        saveToFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), attachment.name, attachment.openStream().use { it.readBytes() })
    }

    override suspend fun saveToDownloads(content: ByteArray, fileName: String) {
        saveToFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName, content)
    }

    override suspend fun saveToDownloadFolder(content: ByteArray, fileName: String, uri: String): Boolean {
        // The string is first tried as a public directory type; only when that directory does not
        // exist is it parsed as a tree uri.
        val externalPath = Environment.getExternalStoragePublicDirectory(uri)
        if (!externalPath.exists()) {
            // This branch returns false when writing throws or the tree cannot be written to.
            return runCatching {
                val treeUri = uri.toUri()
                writeToUri(treeUri, fileName, content)
            }.onFailure {
                it.printStackTrace()
            }.getOrDefault(false)
        }
        // Unlike the tree branch, exceptions from saveToFolder reach the caller here.
        saveToFolder(externalPath, fileName, content)
        return true;
    }

    override suspend fun saveToCache(content: ByteArray, fileName: String): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)
        // For a name without "/", deleting first lets saveToFolder reuse the exact name instead of
        // adding a " (1)" suffix.
        file.delete()
        return saveToFolder(cacheDir, fileName, content)
    }

    override fun scanDownloadFolder() {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath),
            null
        ) { path, uri -> onScanCompleted(path, uri) }
    }

    private fun sanitizeFileName(fileName: String): String {
        // Only "/" is replaced, so "a/b.pdf" becomes "a_b.pdf".
        return fileName.replace("/", "_")
    }

    private fun createUniqueFile(dir: DocumentFile, fileName: String): DocumentFile? {
        val ext = fileName.getExtension()

        // With "bill.pdf" and ext "pdf" the base is "bill", and the loop tries "bill (1).pdf",
        // then "bill (2).pdf", until findFile returns null.
        val newFileName = if (ext.isNotBlank()) fileName.substringBeforeLast(".$ext") else fileName
        var resF = fileName
        var i = 1

        while (dir.findFile(resF) != null) {
            resF = "$newFileName ($i)"
            if (ext.isNotBlank()) {
                resF += ".$ext"
            }

            i += 1
        }

        // A null from createFile makes writeToUri return false.
        return dir.createFile("*/*", resF)
    }

    private fun getUniqueFile(dir: File, file: File): File {
        var resF = file
        if (!resF.exists()) {
            return resF
        }

        val newName = resF.nameWithoutExtension
        val ext = resF.extension
        var i = 1

        // Numbering restarts at 1 on each call, so an existing "scan.png" leads to "scan (1).png",
        // or "scan (2).png" if that name is also taken.
        while (resF.exists()) {
            val nna = "$newName ($i)"
            if (ext.isNotBlank()) {
                resF = File(dir, "$nna.$ext")
            } else {
                resF = File(dir, nna)
            }

            i += 1
        }

        return resF
    }

    private suspend fun saveToFolder(folder: File, fileName: String, content: ByteArray): File {
        println("Save to folder $folder")
        val f = getUniqueFile(folder, File(folder, sanitizeFileName(fileName)))
        // The finally block closes the stream even when write throws; the block's return value is
        // not used.
        withContext(Dispatchers.IO) {
            println("Write file to folder $folder")
            val writerStream = FileOutputStream(f)
            try {
                writerStream.write(content)
            } finally {
                writerStream.close()
            }
            writerStream
        }
        return f
    }

    @Throws(IOException::class)
    private fun writeToUri(uri: Uri, fileName: String, content: ByteArray): Boolean {
        // Returns false without writing when neither the tree nor a new document can be obtained.
        val dir = DocumentFile.fromTreeUri(context, uri) ?: return false
        val fNew = createUniqueFile(dir, fileName) ?: return false

        val fileDescriptor = context.contentResolver.openFileDescriptor(fNew.uri, "w")

        // use closes the descriptor once the stream has been written and closed.
        fileDescriptor?.use {
            val stream = FileOutputStream(it.fileDescriptor)
            stream.write(content)
            stream.close()
        }
        return true
    }

}
