/*
 * Rebuilds the form fields for a document's details screen from repository data and publishes them
 * only when they change. Each call fetches the document and its line data, then picks a field
 * list: the stored components, a partial build for XML documents, or a full build with payment
 * methods, invoice types and currencies. The result is saved to the repository and, if it differs
 * from the previous list, sent to the facade and to the line data. The `fields` property carries
 * the last list from one call to the next.
 */
package unnamed

class EditDocumentDetailsPropertiesCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val archivedFieldsFactory: PurchaseDocumentFieldsBuilder,
    private val args: DocumentArgs,
    private val updateArchivedDetailsFieldsFacade: UpdateArchivedDetailsFieldsFacade,
) {
    private var fields: List<FormField>? = null

    suspend operator fun invoke() {
        val document = documentDetailsRepo.fetchDocumentDetails()
        val invoiceLinesData = documentDetailsRepo.getDocumentLines()

        // Fields are fetched only on the first call and cached; the cache is refreshed with each
        // newly built list, so the comparison below is against the last stored components.
        fields = fields ?: documentDetailsRepo.awaitDocumentComponents()

        val documentFields = when {
            // With no line data, the stored components are reused as they are; requireNotNull
            // throws if none were found.
            invoiceLinesData.value == null -> {
                requireNotNull(fields)
            }
            // XML documents get only a partial set, built without invoice types or currencies.
            document.isXml -> {
                archivedFieldsFactory.buildPartialFields(
                    document, args.archiveType, documentDetailsRepo.getPaymentMethods()
                )
            }
            else -> {
                archivedFieldsFactory.buildFullFields(
                    document,
                    args.archiveType,
                    documentDetailsRepo.getPaymentMethods(),
                    documentDetailsRepo.getSupportedInvoiceTypes(ArchiveType.Purchase),
                    documentDetailsRepo.fetchCurrencies()
                )
            }
        }

        documentDetailsRepo.setDocumentComponents(documentFields)

        // Kotlin `!=` on lists compares elements, so a rebuilt but equal list triggers no update;
        // on the no-line-data path the list is the cached one and never differs.
        if (documentFields != fields) {
            updateArchivedDetailsFieldsFacade.updateFieldValuesAndNotify(document, documentFields, false)
            invoiceLinesData.setLiveDataValue(documentFields)
        }
        fields = documentFields
    }
}
