package unnamed

/**
 * Shares the PDF of the PDF viewer: the bytes [FileViewerRepo] fetched (or, when it has none yet,
 * the file downloaded from the arguments' url) under the arguments' file name, or a timestamp name
 * when that is blank.
 */
class SharePdfFileCase(
    private val args: FileViewerArgs,
    private val httpClient: DynamicHttpClient,
    private val fileShareable: FileShareable,
    private val fileManager: FileManager,
    private val uriFactory: UriFactory,
    private val pdfRepo: FileViewerRepo
) : ShareCase() {
    override val encoder: FileManager get() = fileManager
    override val sender: FileShareable get() = fileShareable
    override val downloader: DynamicHttpClient get() = httpClient
    override val uriProvider: UriFactory get() = uriFactory

    suspend operator fun invoke() {
        val fileName = args.fileName.takeUnless { it.isBlank() }
            ?: "${System.currentTimeMillis()}.pdf"
        doShare(pdfRepo.content, args.url, fileName, "application/pdf")
    }
}
