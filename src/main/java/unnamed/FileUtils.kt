package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Reading files the user picks (content or file Uris): name, size, type, content.
 */
object FileUtils {

    /** The name the provider shows for [uri], or its last path segment; null when neither exists. */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                    return cursor.getString(column)
                }
            }
        }
        return uri.lastPathSegment
    }

    /** The size of [uri] in bytes, or 0 when it is not known. */
    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it).length() } ?: 0L
        }
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                return cursor.getLong(column)
            }
        }
        return 0L
    }

    /**
     * The type of [fileName] in the form the community's attachment setting lists the accepted ones
     * (attachment_extensions, "pdf,png,jpg"; UploadAttachmentCase compares extensions with it too):
     * its extension in lower case, or "" without one.
     */
    @JvmStatic
    fun getMimeType(fileName: String): String = fileName.substringAfterLast('.', "").lowercase()

    /**
     * A path on disk for [uri]: the file itself for a file Uri, otherwise a copy of the content in
     * the cache folder.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let { return it }
        }
        val name = File(getFileName(context, uri) ?: "upload").name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "upload"
        val file = File(context.cacheDir, name)
        val input = openStream(context, uri, "*/*") ?: throw FileNotFoundException(uri.toString())
        copyStreamTo(input, file)
        return file.path
    }

    /**
     * The content of [uri] (a provider's as a type matching [mimeTypeFilter]; a file's, or a bare
     * path's, as it is), or null when it cannot be opened.
     */
    @JvmStatic
    fun openStream(context: Context, uri: Uri, mimeTypeFilter: String): InputStream? =
        try {
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.openTypedAssetFileDescriptor(uri, mimeTypeFilter, null)?.createInputStream()
                null -> uri.path?.let { File(it).inputStream() }
                else -> context.contentResolver.openInputStream(uri)
            }
        } catch (e: FileNotFoundException) {
            null
        }

    /** Writes all of [input] to [file], replacing it, and closes the stream. */
    @JvmStatic
    fun copyStreamTo(input: InputStream, file: File) {
        input.use { source ->
            file.outputStream().use { target -> source.copyTo(target) }
        }
    }

    /** Copies [source] to [target], replacing it; the target's directory is made when missing. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun copyFile(source: File, target: File) {
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
    }
}
