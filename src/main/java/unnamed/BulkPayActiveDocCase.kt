/*
 * Pays the documents whose ids a description carries by handing them to the inherited
 * payDocuments. Its own payment step goes ahead only after the dialog provider reports
 * confirmation. It then updates the user repository state and opens the payments screen with the
 * ids as strings.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkPayActiveDocCase(
    private val userRepository: UserRepository,
    private val dialogProvider: ListenerApi,
    private val appNavigator: PaymentNavigator,
) : PayDocumentsCase() {
    suspend fun processDocument(document: DescriptionText) {
        payDocuments(document.ids)
    }

    override fun getPaymentStateStore(): ListenerApi = dialogProvider

    override fun getCompanyRepository(): UserRepository = userRepository

    override suspend fun payDocumentsInternal(ids: List<CharSequence>) {
        // Without confirmation nothing happens: the repository state is left alone and no
        // navigation occurs.
        if (!getPaymentStateStore().isConfirmed()) return

        getCompanyRepository().updateState("")
        appNavigator.openPayments(ids.toStringList())
    }
}
