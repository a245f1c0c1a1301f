package unnamed

import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.qualifier.named

/**
 * The definitions of the amounts dialog (EditAmountsFragment) and of the invoice lines tab
 * (InvoiceLineFragment), each in its fragment's scope. Both screens stand in Routing's cycle, so
 * this module goes into presentationModule (KoinModules.kt: includes(amountScreensModule())) once
 * that cycle compiles.
 */
fun amountScreensModule(): Module = module {
    // The amounts dialog (EditAmountsFragment, its fragment scope): its amounts, one a dialog, and
    // the view models its rows run. Each is asked with the dialog's routing arguments.
    scope<EditAmountsFragment> {
        scoped { p -> EditAmountsState(p.get<InvoiceSummary>(0), androidContext(), get(), get<EditAmountsRepo>().getVats().filterIsInstance<VatEntry>().associateByNonNull { it.vatItem.id }) }
        factory { AmountInput(get()) }
        factory { p -> AmountsViewModel(get { p }) }
        factory { p -> AdjustmentViewModel(get { p }) }
        factory { p -> AmountDetailsViewModel(get { p }) }
        factory { p -> CurrencyViewModel(get { p }, get()) }
        factory { p -> RoundingViewModel(get { p }) }
        factory { p -> TotalsViewModel(get { p }) }
        factory { p -> SummaryViewModel(get { p }) }
        factory { p -> LineViewModel(get { p }, get()) }
        factory { p -> PriceListViewModel(get { p }, get()) }
        factory { p -> EditViewModel(get { p }, get()) }
        factory { p -> TaxViewModel(get { p }, get()) }
        factory { p -> DecimalsViewModel(get { p }, get()) }
        factory { p -> DiscountViewModel(get { p }, get()) }
        factory { p -> AmountEditViewModel(get { p }, get()) }
        factory { p -> VatViewModel(get { p }, get()) }
        factory { p -> WithholdingViewModel(get { p }, get()) }
        factory { p -> ChargeViewModel(get { p }, get()) }
        factory { p -> PaymentViewModel(get { p }, get()) }
        factory { p -> EventViewModel(get { p }, get()) }
        // A line added to the products catalogue (editAmountModule's case), in the dialog's currency;
        // its messages show on the dialog (the routing arguments' error handler).
        factory { p -> AddInvoiceLineToProductCatalogCase(get(), get(), get(), p.get<FragmentMessageDelegate>(1), get(), get(), get(), p.get<InvoiceSummary>(0)) }
        // The case's repository is the amounts editor's, in the EditAmounts scope where the catalogue
        // form's cases read it (AmountFlowFactory, AmountBindingFactory); the form's VAT choices are
        // the rates of the open document (DocumentDetailsRepository's, fetched with its details).
        factory {
            ScopeProvider.getOrCreateScope(getKoin(), OwnerKeys.EditAmounts.name, null).get<EditAmountsRepo>().apply {
                setVats(getKoin().getScopeOrNull(OwnerKeys.DocumentDetails.name)?.getOrNull<DocumentDetailsRepository>()?.getVats().orEmpty())
            }
        }
    }
    // The amounts editor's repository (editAmountModule's, one an EditAmounts scope): its VAT and
    // unit choices.
    scope(named(OwnerKeys.EditAmounts.name)) {
        scoped(definition = AmountContextFactory.INSTANCE)
    }
    // The add-to-catalogue dialog (AddToProductCatalogFragment, its fragment scope): the line's
    // fields (kept in its ComponentStore), their prices, VAT and unit picks, and their check
    // (editAmountModule's definitions); the line comes as the routing arguments.
    scope<AddToProductCatalogFragment> {
        scoped { ComponentStore() }
        scoped(definition = AmountDataSourceFactory.INSTANCE)
        factory(definition = AmountFlowFactory.INSTANCE)
        factory(definition = AmountCommandFactory.INSTANCE)
        factory { ProductCatalogValidator(get()) }
        factory(definition = AmountBindingFactory.INSTANCE)
        scoped { CallbackDispatcherViewModel() }
    }
    // A document's invoice lines tab (InvoiceLineFragment, its fragment scope): its rows, kept in the
    // tab's ComponentStore, and the cases its rows run; those that listen to the document's events
    // do so while the tab lives. DocumentDetailsRepository, PaymentNavigator and ListenerApi come
    // from the document details and app modules.
    scope<InvoiceLineFragment> {
        scoped { ComponentStore() }
        scoped { InvoiceAmountCalculator() }
        scoped<kotlinx.coroutines.CoroutineScope> { getSource<androidx.fragment.app.Fragment>()!!.lifecycleScope }
        // the tab's scope reaches the document's shared one (its DocumentDetailsRepository) through the routed document
        factory { p -> linkTo(DocumentScope.shared(this, p.get<DocumentArgs>(0))); FetchInvoiceLinesStateCase(get(), get(), get(), androidContext(), p.get<DocumentArgs>(0), get()) }
        factory { p -> EditLinesInvoiceLinesCase(get(), get(), get(), p.get<DocumentArgs>(0)) }
        scoped { ProductCatalogLineImporter(get(), get(), get(), get()) }
        scoped { EditOpenBalanceInvoiceLinesCase(get(), get(), get(), get(), get()) }
        scoped { EditPrepaidAmountInvoiceLinesCase(get(), get(), get(), get(), get()) }
        factory { ToggleFieldCase() }
    }
}
