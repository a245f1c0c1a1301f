package unnamed

/**
 * Hands the injected collaborators to SignDocCenterCase through its overrides and signs a whole
 * batch in one call.
 */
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
        // The signature level is not passed on; every document goes out in one bulkSign request.
        getApiService().bulkSign(id, documents, type)
    }

    override fun getResources(): ValueHandler {
       return appResources
    }

    override fun getSettings(): CompanyRepo {
        return companyRepo
    }

    override fun getSignService(): ListenerApi {
        return dialogProvider
    }

    override fun getApiService(): DocCenterRepo {
        return docCenterRepo
    }

    override fun getDocumentRepository(): SettingsRepo {
        return settingsRepo
    }

    override fun getMapper(): SigningDocumentFactory {
        return signingDocumentFactory
    }

    override fun getFormatter(): UrlResolver {
        return urlResolver
    }

    override fun getProgressHandle(): WindowStatus2 {
        return windowStatus
    }

    override suspend fun isValueEnabled(
        documents: List<CharSequence>,
        type: String
    ): Boolean {
        // Only the number of documents decides this; the type is never consulted.
        return getSignService().isRowSelected(documents.size)
    }

    override suspend fun finishSigning() {
        // Reset to the first page before fetching again
        fetchDocCenterCase.pageState.value = 1
        fetchDocCenterCase.doFetch(true)
    }
}
