package unnamed

/**
 * Builds the full path of a document center entry from its folder path and file name.
 */
object FilePathHelper {
    /**
     * A directory's path is already its full path; a file's name is appended to its folder path,
     * with one "/" between them.
     */
    @JvmStatic
    fun resolvePath(isDirectory: Boolean, path: String?, fileName: String): String {
        val folder: String = path ?: ""
        if (isDirectory) return folder
        return if (folder.endsWith('/')) "$folder$fileName" else "$folder/$fileName"
    }
}
