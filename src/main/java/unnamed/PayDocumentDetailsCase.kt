/*
 * Pays from a document's details screen: it fetches the details, stops unless the payment state
 * store reports confirmation, and then opens payment for the document reference.
 */
package unnamed

class PayDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi,
    private val userRepository: UserRepository,
) : PayDocumentsCase() {
    override suspend fun payDocumentsInternal(docIds: List<CharSequence>)
    {
        val details = documentDetailsRepo.fetchDocumentDetails()
        if (!paymentStateStore.isConfirmed())
            return

        companyRepository.updateState("")
        // The archived flag is true only when args is an ArchivedFlag whose isFromArchived is
        // true; a null document reference is passed as an empty string.
        appNavigator.openPayment(details.docRef.orEmpty(), (args as? ArchivedFlag)?.isFromArchived == true)
    }

    override fun getPaymentStateStore(): ListenerApi =
        dialogProvider

    override fun getCompanyRepository(): UserRepository =
        userRepository

    suspend fun payAllDocuments() = payDocuments(listOf())
}
