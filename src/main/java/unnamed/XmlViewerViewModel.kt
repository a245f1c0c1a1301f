/*
 * Backs an XML viewer: loading starts as soon as the model is created, the content comes from the
 * fetch case's result, and download and share run on request in the model's scope.
 */
package unnamed

class XmlViewerViewModel(
    private val shareXMLFileCase: ShareXmlFileCase,
    private val downloadXMLFileCase: DownloadXmlFileCase,
    private val fetchXMlFileCase: FetchXmlFileCase,
    private val windowStatus: WindowStatus2
) : BaseViewModel(),
    ItemSource {

    val xmlContent = fetchXMlFileCase.result

    init {
        executeInScope {
            fetchXMlFileCase.invoke()
        }
    }

    override fun getValue() = windowStatus

    fun download() {
        executeInScope {
            downloadXMLFileCase.invoke()
        }
    }

    fun share() {
        executeInScope {
            shareXMLFileCase.shareXmlFile()
        }
    }
}
