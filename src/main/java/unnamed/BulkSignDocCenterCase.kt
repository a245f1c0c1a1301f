/*
 * Adapts the shared document-center signing flow in SignDocCenterCase to bulk signing by exposing
 * the constructor's dependencies through the base class's overridden properties. A sign request
 * goes to the repository behind apiService as a single bulk call. Enabling is decided only from
 * how many documents are passed in. After signing, the fetch case is moved back to page 1 and then
 * asked to fetch again.
 */
package unnamed

class BulkSignDocCenterCase(
    private val fetchDocCenterCase: FetchDocCenterCase,
    private val companyRepo: CompanyRepo,
    private val dialogProvider: ListenerApi,
    private val settingsRepo: SettingsRepo,
    private val windowStatus: WindowStatus2,
    private val docCenterRepo: DocCenterRepo,
    private val signingDocumentFactory: SigningDocumentFactory,
    private val appResources: ValueHandler,
    private val urlResolver: UrlResolver,
) : SignDocCenterCase() {
    override suspend fun sign(
        id: String,
        documents: List<CharSequence>,
        type: String,
        level: SignatureLevel?
    ) {
        // The whole list goes in one call with the id and type, and the level argument is not
        // forwarded.
        apiService.bulkSign(id, documents, type)
    }

    override val resources: ValueHandler get() {
       return appResources
    }

    override val settings: CompanyRepo get() {
        return companyRepo
    }

    override val signService: ListenerApi get() {
        return dialogProvider
    }

    override val apiService: DocCenterRepo get() {
        return docCenterRepo
    }

    override val documentRepository: SettingsRepo get() {
        return settingsRepo
    }

    override val mapper: SigningDocumentFactory get() {
        return signingDocumentFactory
    }

    override val formatter: UrlResolver get() {
        return urlResolver
    }

    override val progressHandle: WindowStatus2 get() {
        return windowStatus
    }

    override suspend fun isValueEnabled(
        documents: List<CharSequence>,
        type: String
    ): Boolean {
        // Only the document count reaches isRowSelected, and type plays no part in the result.
        return signService.isRowSelected(documents.size)
    }

    override suspend fun finishSigning() {
        // Reset to the first page before fetching again
        fetchDocCenterCase.getTransaction().pageNumber = 1
        fetchDocCenterCase.doFetch(true)
    }
}
