package unnamed

/**
 * A file to download: where it is and the name to save it under.
 */
interface DownloadSource {
    val url: String
    val fileName: String
}
