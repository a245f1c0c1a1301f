package unnamed

/**
 * Saves a file of the backend in the device's downloads (FileDownloaderImpl): [url] is where it is,
 * [title] the name it gets; the company's identification and the user's token go with the request.
 * True when the download completed.
 */
interface FileDownloader {
    suspend fun download(url: CharSequence, title: CharSequence, identification: String, accessToken: String): Boolean
}
