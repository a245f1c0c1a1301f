/*
 * Builds and publishes the list of form fields for paying a set of documents. invoke loads the
 * user, the documents, the bank accounts and the profile accounts in parallel, and validates the
 * documents against one account. buildState then assembles document rows, a total, account rows
 * and a selection into one list. That list goes to the component store and then to the state flow.
 * A refresh event from the pending action repository re-runs invoke in the app scope, and bank
 * account rows load their balance later through a callback launched in the same scope.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.BalanceDTO
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO
import com.dradenix.billtobox.v2.data.model.ProfileAccountDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FetchPaymentsStateCase(
    private val componentsRepo: ComponentStore,
    private val documentPaymentRepo: DocumentPaymentRepo,
    private val args: UdrListHolder,
    private val fieldFactory: FieldFactory,
    private val appResources: ValueHandler,
    private val textFormatter: TextFormatter,
    private val paymentCalculator: PaymentCalculator,
    private val scope: AppScope,
    private val windowStatus: WindowStatus,
    private val documentPaymentFactory: DocumentPaymentFactory,
    private val pendingActionRepo: PendingActionRepository
) {

    /**
     * Holds the most recently built list. It stays empty until the first successful invoke, and a
     * failed run leaves the previous list in place.
     */
    private val state = MutableStateFlow<List<FormField>>(emptyList())

    init {
        // Reload the payment state whenever a refresh is requested
        pendingActionRepo.getEventFlow(RefreshEvent::class.java)
            .onEach { invoke() }
            .launchIn(scope)
    }

    fun getState() = state

    /**
     * Inside coroutineScope, a failure in any of the four loads cancels the others and reaches the
     * catch block. The loading flag is cleared in finally on every path, including the early
     * return for 401.
     */
    suspend operator fun invoke() {
        windowStatus.setLoading(true)
        try {
            coroutineScope {
                val userAsync = async(Dispatchers.IO) { documentPaymentRepo.getUser() }
                val docsAsync = async(Dispatchers.IO) { documentPaymentRepo.findAllDocuments(args.udrList) }
                val accountsAsync = async(Dispatchers.IO) { documentPaymentRepo.getAccounts().orEmpty() }
                val profAsync = async(Dispatchers.IO) { documentPaymentRepo.getProfileAccounts().orEmpty() }

                val docs = docsAsync.await()
                val accounts = accountsAsync.await()
                val user = userAsync.await()
                val profileAccounts = profAsync.await()

                // Bank accounts take precedence: with no bank accounts and two profile accounts,
                // the first profile account is used.
                val paymentAccountDO: PaymentAccountDO? = accounts.firstOrNull() ?: profileAccounts.firstOrNull()

                // Validation is skipped when there are no documents or no account, so every
                // document then receives an empty per-account map.
                val accountsMap: Map<String, Map<String, List<String>>> =
                    if (docs.isEmpty() || paymentAccountDO == null) emptyMap()
                    else documentPaymentRepo.validateAccountDocuments(
                        docs, paymentAccountDO, user?.language.orEmpty(), false
                    )

                val stateList = buildState(
                    docs,
                    accountsMap,
                    accounts,
                    profileAccounts,
                    documentPaymentRepo.companyCurrency()
                )

                componentsRepo.setComponents(stateList)

                getState().tryEmit(stateList)
            }
        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebug()) t.printStackTrace()

            // Unauthorized responses are not reported as errors
            if (t is HttpException && t.code() == 401) return

            windowStatus.showError(t)
        } finally {
            windowStatus.setLoading(false)
        }
    }

    private fun buildState(
        docs: List<DocumentPaymentDTO>,
        docAccountMap: Map<String, Map<String, List<String>>>,
        bankAccounts: List<PaymentAccountDTO>,
        profileAccounts: List<ProfileAccountDTO>,
        currency: String
    ): List<FormField> {
        // The total uses the first document's currency and falls back to the company currency when
        // there are no documents or that currency is null.
        val invoiceCurrency = docs.firstOrNull()?.invoiceCurrency ?: currency

        // The object from createState is the container for every row and is passed to the factory
        // methods as their owner. Later casts treat that same object as a selection holder, as
        // Enableable2 and as Updatable.
        val docFields =
            documentPaymentFactory.createState() as MutableList<FormField>
        docFields += documentPaymentFactory.createLabelValuePair(
            appResources.getString(R.string.document_supplier),
            appResources.getString(R.string.open_balance)
        )

        val hasDocs = docs.isNotEmpty()
        val hasAccounts = bankAccounts.isNotEmpty().or(profileAccounts.isNotEmpty())

        val paymentFields =
            when {
                // Validation results are looked up by the document's upDocRef string, and a
                // document with no entry gets an empty map.
                hasDocs -> docs.map { doc ->
                    documentPaymentFactory.createDocumentPayment(
                        doc,
                        docAccountMap[doc.upDocRef.toStringOrEmpty()] ?: emptyMap(),
                        currency,
                        docFields
                    )
                }
                else -> listOf(fieldFactory.createStaticText(appResources.getString(R.string.no_invoices_left_to_be_paid)))
            }
        docFields += paymentFields

        // The total is created only when documents exist, and it receives docFields after the
        // payment rows have been added.
        if (hasDocs) docFields +=
            documentPaymentFactory.createTotalInfoField(paymentCalculator, invoiceCurrency, docFields)

        docFields +=
            documentPaymentFactory.createEmptyItem()

        val bankFields =
            when {
                // Bank account rows come before profile account rows, and only bank accounts get
                // the balance callback.
                hasAccounts -> bankAccounts.map { account ->
                    documentPaymentFactory.createBankAccount(account, docFields as SelectionHolder) {
                        fetchAndUpdateBalance(it as? Updatable, account)
                    }
                } + profileAccounts.map {
                    documentPaymentFactory.createProfileAccount(it, docFields as SelectionHolder)
                }

                else -> listOf(fieldFactory.createStaticText(appResources.getString(R.string.no_bank_accounts_linked_to_this_payment)))
            }

        // This is the first account row, or null when only the placeholder text was produced.
        val selectedAccount = bankFields.find { it is PaymentAccount }

        // The hasAccounts guard keeps the cast from being applied to the null that follows from
        // the placeholder case.
        if (hasAccounts) {
            documentPaymentFactory.createCheckableAccount(
                selectedAccount as PaymentAccount,
                docFields as? Enableable2
            )?.let { docFields += it }
        }

        // After the account rows are appended, the container is told which account row is
        // selected, if it is Updatable.
        docFields += bankFields

        (docFields as? Updatable)?.update(SelectedItemHolder(selectedAccount), false)

        return docFields
    }

    private fun fetchAndUpdateBalance(
        field: Updatable?,
        account: PaymentAccountDTO
    ) {
        // Nothing is fetched when the field is not Updatable or the account has no IBAN.
        field ?: return
        val iban = account.iban ?: return
        scope.launch {
            val balance = documentPaymentRepo.getBalance(iban)
            // The field is updated twice: first with the raw balance, then with a formatted
            // BalanceItem, passing false and then true.
            field.update(balance, false)
            field.update(BalanceItem(balance), true)
        }
    }

    /**
     * Formats the balance once at construction for display and exposes its value as a BigDecimal.
     * A null value gives an amount of 0.0.
     */
    private inner class BalanceItem(dto: BalanceDTO) : TextSequence, AmountSource {

        val text = textFormatter.formatNumber(dto.value, dto.currency, false)
        override val amount: BigDecimal = BigDecimal.valueOf(dto.value ?: 0.0)
        override fun toString() = text
    }

    /**
     * Wraps the chosen account row as the selection, which is null when there is none.
     */
    private class SelectedItemHolder(private val item: FormField?) : SelectionHolder {
        override val selected: Any? = item
    }
}
