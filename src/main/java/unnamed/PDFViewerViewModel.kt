/*
 * Holds the state for a PDF viewer and starts fetching the PDF when it is created. Download and
 * share each launch their use case without waiting for it.
 */
package unnamed

import kotlinx.coroutines.launch

class PdfViewerViewModel(
    private val fetchPDFCase: FetchPdfCase,
    private val sharePdfFileCase:SharePdfFileCase,
    private val downloadPdfFileCase: DownloadPdfFileCase,
    private val windowStatus: WindowStatus
) : BaseViewModel(), WindowStatus by windowStatus{

    /**
     * This is the fetch case's own state object, so its updates show here.
     */
    val pdfResult: MutableState<ByteArray?> = fetchPDFCase.pdfResult

    init {
        launch {
            fetchPDFCase.fetchPdf()
        }
    }


    fun download(force: Boolean) {
        launch { downloadPdfFileCase() }
    }

    fun share() {
        launch { sharePdfFileCase() }
    }

}
