package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.v2.data.model.DeleteDocumentRequest
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDO
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO
import com.dradenix.billtobox.v2.data.model.DocumentEventsDTO
import com.dradenix.billtobox.v2.data.model.LanguageDTO

class DocCenterDetailsRepo(
    private val docCenterApi: DocumentCenterApi,
    private val countryApi: ReferenceDataApi,
    private val companyRepo: CompanyRepo
) {
    private val detailsCache = SynchronizedFetchAndGet<DocCenterDetailsDTO?>()
    private val languagesCache = SynchronizedFetchAndGet<List<LanguageDTO>>()
    private val upSignActivatedState = CacheHolder<Boolean>()

    suspend fun requestSign(documentId: CharSequence, companyId: String, signRequest: SignRequest) {
        // As update: the signing changes the details, so a later getLocalById fetches them again.
        detailsCache.clear()
        // The receiver block and due date are what set this apart from sign, which sends only the
        // signature type, document fields and location.
        val params = mapOf(
            "due_date" to signRequest.dueDate,
            "signature_type" to signRequest.signatureType,
            "receiver" to mapOf(
                "name" to signRequest.name,
                "email" to signRequest.email,
                "language" to signRequest.language,
                "mobile" to signRequest.phoneNumber,
            ),
            "document" to mapOf(
                "name" to signRequest.documentName,
                "cmis:creationDate" to signRequest.creationDate,
                "enterprise_document_type" to signRequest.documentType,
                "enterprise_document_tags" to signRequest.documentTags,
                "enterprise_document_description" to signRequest.documentDescription,
            ),
            "signature_location" to mapOf(
                "llx" to signRequest.llx,
                "lly" to signRequest.lly,
                "urx" to signRequest.urx,
                "ury" to signRequest.ury,
                "page" to signRequest.page,
            ),
        )
        // The id is converted because the API takes a String while callers may pass any
        // CharSequence.
        docCenterApi.signDocument(companyId, documentId.toString(), params).getOrThrow()
    }

    /**
     * Cancel a sign request of a document
     * @param[companyId] The company this document belongs to
     * @param[documentId] The id of the document to cancel request on
     */
    suspend fun cancelSign(companyId: String, documentId: String): String? {
        // Only the response message is returned; the call does not throw on a failed response
        // here.
        detailsCache.clear()
        return docCenterApi.cancelSign(companyId, documentId).message
    }

    /**
     * Update a document
     * @param[companyId] The company this document belongs to
     * @param[documentId] The id of the document to update
     * @param[data] A HashMap contain the data to update
     */
    suspend fun update(companyId: String, documentId: String, data: HashMap<String, Any>) {
        // The cache is cleared before the update is sent, so a later getLocalById fetches fresh
        // details instead of returning the ones from before this change.
        detailsCache.clear()
        val wrappedData = mapOf("document" to data)
        docCenterApi.updateDocument(companyId, documentId, wrappedData).getOrThrow()
    }

    /**
     * Delete a local document
     * @param[companyId] The id of the company this document belongs to
     * @param[documentId] The id of document to delete
     */
    suspend fun deleteLocal(companyId: String, documentId: String) {
        docCenterApi.deleteDocument(companyId, documentId).getOrThrow()
    }

    suspend fun deleteRemote(documentId: String, companyId: String, origin: Int) {
        // Origin 1 is deleted through the accountant endpoint, any other origin through the remote document endpoint
        if (origin == 1) {
            docCenterApi.deleteFromAccountant(companyId, documentId).getOrThrow()
        } else {
            val deleteDocumentRequest = DeleteDocumentRequest(listOf(documentId))
            docCenterApi.destroyRemoteDocument(companyId, deleteDocumentRequest).getOrThrow()
        }
    }

    /**
     * Sign a document
     * @param[companyId] The id of the company this document belongs to
     * @param[documentId] The id of document to sign
     * @param[signatureType] The type of signature for that document
     * @param[signingDocument] Information about that document
     */
    suspend fun sign(
        companyId: String,
        documentId: String,
        signatureType: String,
        signingDocument: SigningDocument
    ) {
        detailsCache.clear()
        val params = mapOf(
            "signature_type" to signatureType,
            "document" to mapOf(
                "name" to signingDocument.documentName,
                "cmis:creationDate" to signingDocument.creationDate,
                "enterprise_document_type" to signingDocument.documentType,
                "enterprise_document_tags" to signingDocument.documentTags,
                "enterprise_document_description" to signingDocument.documentDescription,
            ),
            "signature_location" to mapOf(
                "llx" to signingDocument.llx,
                "lly" to signingDocument.lly,
                "urx" to signingDocument.urx,
                "ury" to signingDocument.ury,
                "page" to signingDocument.page,
            ),
        )
        docCenterApi.signDocument(companyId, documentId, params).getOrThrow()
    }

    /**
     * Get a remote document by providing it's document id and company id
     * @param[documentId] The id of the document
     * @param[companyId] The company this document belongs to
     * @param[origin] Where the document comes from; 1 reads it through the accountant endpoint
     */
    suspend fun getRemoteById(
        documentId: String,
        companyId: String,
        origin: Int
    ): DocCenterDetailsDO? {
        if (origin == 1) {
            // Only the first matching file is returned; a null or empty list gives null.
            return docCenterApi.getNomadeskFiles(companyId, documentId).items?.firstOrNull()
        } else {
            // A non-null item of another type makes this cast throw.
            return docCenterApi.getRemoteDocument(companyId, documentId).item as DocCenterDetailsDO?
        }
    }

    /**
     * Get a local document by providing it's document id and company id
     * If local document is already loaded to the [detailsCache] then it will be returned from there
     * @param[documentId] The id of the document
     * @param[companyId] The company this document belongs to
     */
    suspend fun getLocalById(documentId: String, companyId: String): DocCenterDetailsDTO? {
        // Details are cached per document and company pair, so the same document id under two
        // companies is fetched and cached separately.
        return detailsCache.get(joinKey(documentId, companyId)) {
            docCenterApi.getDocumentDetails(companyId, documentId).item
        }
    }

    suspend fun getSignSupportedLanguages(): List<LanguageDTO> {
        return languagesCache.get {
            val languagesData = countryApi.getLanguages()
            val countryMap = countryApi.getLanguageNames()
            val supportedLanguages = languagesData.languages
                ?.mapNotNull {
                    // Only the part before the first hyphen is kept and lowercased, so "fr-BE"
                    // gives the code "fr". The display name comes from the country map, falling
                    // back to the code itself.
                    it.split("-").firstOrNull()
                        ?.lowercase()
                        ?.let { languageCode -> LanguageDTO(countryMap[languageCode] ?: languageCode, languageCode)
                    }
                }
            // A missing language list from the API yields an empty list rather than null.
            return@get supportedLanguages ?: emptyList()
        } ?: emptyList()
    }


    suspend fun fetchUpSignActivated(isUpSignEnabled: Boolean) {
        // When UP sign is disabled the state is set to false without calling the API.
        if (!isUpSignEnabled) {
            upSignActivatedState.set(false)
            return;
        }

        // A true result needs an entry with identifier "up_sign" and status "active"; an empty
        // list of vases gives false.
        upSignActivatedState.fetch {
            // This uses the selected company rather than a company passed in, so switching
            // companies can change the answer.
            docCenterApi.getAvailableVases(companyRepo.getSelectedCompanyIdOrEmpty()).items
                .any {
                    it.identifier == "up_sign" && it.status == "active"
                }
        }
    }

    suspend fun isUpSignActivated(): Boolean {
        return upSignActivatedState.await()
    }

    suspend fun getDocumentEvents(companyId: String, documentId: String): List<DocumentEventsDTO?>? {
        return docCenterApi.getDocumentEvents(companyId, documentId)
    }
}
