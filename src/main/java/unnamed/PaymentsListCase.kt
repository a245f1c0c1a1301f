package unnamed

/**
 * The pay button of the payment screen: pays every document of the form at once with the
 * selected account (BasePayDocumentsCase.invoke). Built by paymentModule's factory $6.
 */
class PaymentsListCase(
    args: UdrListHolder,
    documentPaymentRepo: DocumentPaymentRepo,
    private val componentsRepo: ComponentStore,
    appNavigator: PaymentNavigator,
    windowStatus: WindowStatus2,
    appResources: ValueHandler,
    dialogProvider: ListenerApi,
    warningMessageProvider: WarningMessageProvider
) : BasePayDocumentsCase(
    args,
    documentPaymentRepo,
    componentsRepo,
    appNavigator,
    windowStatus,
    appResources,
    dialogProvider,
    warningMessageProvider
) {

    /** PSD2 is forced when the form's "pay directly from this account" checkbox is checked (as PaymentFacade validates). */
    override fun isSupported(): Boolean =
        componentsRepo.getComponents().filterIsInstance<CheckableAccount>().firstOrNull()?.isChecked == true

    /** Pays all the documents the form lists. */
    suspend fun pay() {
        invoke(componentsRepo.getComponents().filterIsInstance<GeneralDocumentAttribute>())
    }
}
