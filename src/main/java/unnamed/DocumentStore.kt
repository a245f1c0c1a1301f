package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * Where the scanner keeps the documents it builds: one directory per document id under the app's
 * "documents" directory (external files when available, else internal). A directory chosen by the
 * app can be kept in the preferences under [KEY_DIRECTORY].
 */
class DocumentStore(context: Context, private val preferences: SharedPreferences) {

    private val defaultDirectory: File =
        context.getExternalFilesDir(DIRECTORY_NAME) ?: File(context.filesDir, DIRECTORY_NAME)

    /** The directory all documents live in. */
    val documentsDirectory: File
        get() = preferences.getString(KEY_DIRECTORY, null)?.let(::File) ?: defaultDirectory

    fun getDocumentDirectory(documentId: String): File = File(documentsDirectory, documentId)

    fun getDocumentFile(documentId: String, documentName: String): File =
        File(getDocumentDirectory(documentId), documentName)

    /** True when some document already has a file of this name. */
    fun hasDocumentNamed(documentName: String): Boolean =
        documentsDirectory.listFiles()?.any { File(it, documentName).exists() } == true

    companion object {
        const val DIRECTORY_NAME = "documents"
        const val KEY_DIRECTORY = "gallero_documents_directory"
    }
}
