package unnamed

class PayDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi,
    private val userRepository: UserRepository,
) : BaseUseCase() {
    override suspend fun doPay(docIds: List<CharSequence>)
    {
        val details = documentDetailsRepo.fetchDocumentDetails()
        // Returns without opening payment unless the store reports a confirmation.
        if (!paymentStateStore.isConfirmed())
            return

        // The payment id is cleared before payment opens. isFromArchived counts only for
        // ArchivableArgs.
        companyRepository.setPaymentId("")
        appNavigator.openPayment(details.docRef.orEmpty(), (args as? ArchivableArgs)?.isFromArchived == true)
    }

    override val paymentStateStore: ListenerApi
        get() = dialogProvider

    override val companyRepository: UserRepository
        get() = userRepository

    suspend fun payAllDocuments() = payDocuments(listOf())
}
