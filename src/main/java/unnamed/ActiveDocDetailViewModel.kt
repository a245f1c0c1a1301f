package unnamed

import androidx.lifecycle.LiveData
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.CoroutineScope

/**
 * The invoice-number screen's list: the customer's outgoing archived invoices in the credit note's
 * currency, those of [routing]'s ids ticked. The list is kept in [componentsRepo], where
 * ConfirmInvoiceNumbersCase and UpdateNotificationUseCase find it.
 */
class ActiveDocDetailViewModel(
    private val componentsRepo: ComponentStore,
    private val invoiceArchiveApi: InvoiceArchiveApi,
    private val textFormatter: TextFormatter,
    private val windowStatus: WindowStatus,
    private val companyRepo: CompanyRepo,
    private val routing: Routing.InvoiceNumbers,
    private val coroutineScope: CoroutineScope,
    private val fieldFactory: FieldFactory,
) {
    private val items = MutableState<List<FormField>>()

    fun liveData(): LiveData<List<FormField>> = items

    /** Fetches the invoices again; a failure is shown through the window status. */
    suspend fun reload() {
        val enterpriseId = companyRepo.getSelectedCompanyId() ?: return
        windowStatus.setLoading(true)
        try {
            val query = buildMap<String, Any> {
                if (routing.customerId.isNotEmpty()) put("customer_id", routing.customerId)
                if (routing.currencyCode.isNotEmpty()) put("currency_code", routing.currencyCode)
            }
            val invoices = invoiceArchiveApi.listOutgoingArchive(enterpriseId, query).items
            val list = InvoiceNumberList(
                invoices.map { dto ->
                    InvoiceNumberItem(
                        dto,
                        textFormatter.formatAmount(BigDecimalParser.parse(dto.totalAmount), dto.currencyCode ?: routing.currencyCode),
                        dto.upDocRef != null && dto.upDocRef in routing.ids,
                    )
                },
                BigDecimalParser.parse(routing.totalCreditNoteAmount),
                routing.currencyCode,
                textFormatter,
            )
            componentsRepo.setComponents(list)
            items.set(list)
        } catch (e: Exception) {
            windowStatus.showError(e)
        } finally {
            windowStatus.setLoading(false)
        }
    }
}
