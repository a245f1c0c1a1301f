/*
 * Shows a list of amount fields in a dialog and sends each row tap to the view model that handles
 * that field. Every view model and the catalog case are injected from this fragment's Koin scope
 * with the same routing arguments and error handler. onViewCreated wires the adapter, buttons and
 * observers, then starts loading; rows come from amountsViewModel and go to the adapter. Save
 * hands adjustmentViewModel's items to onSave and then dismisses, and each way of closing ends in
 * the caller's onDismiss.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import com.dradenix.billtobox.v2.presentation.helper.scopedInject
import com.dradenix.billtobox.databinding.FragmentEditAmountsBinding
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class EditAmountsFragment : BaseFragment2(R.layout.fragment_edit_amounts),
    KoinScopeComponent, AndroidScopeComponent,
    AnalyticsAware, ScreenNameProvider {

    /**
     * Koin scope tied to this fragment's lifecycle, so everything resolved through scopedInject
     * lives and is released with the fragment.
     */
    override val scope by fragmentScope()
    private val binding: FragmentEditAmountsBinding by viewBinding(FragmentEditAmountsBinding::bind)
    override fun getScreenName(): String = "EditAmounts"
    /**
     * Falls back to EditAmountsDefaults, a Routing.EditAmounts with default values, when the
     * fragment arguments carry none.
     */
    private val routing: Routing.EditAmounts by lazyFragmentArguments(EditAmountsDefaults)
    private val session: WindowStatus by scopedInject()
    /**
     * Created with the fragment but attached only in onViewCreated, so view models can hold it
     * before it is able to show anything.
     */
    private val errorHandler = FragmentMessageDelegate()

    // Every dependency of this screen gets the routing arguments and the error handler.
    private val paramsProvider: () -> ParametersHolder = { parametersOf(routing, errorHandler) }

    /**
     * The provider reads routing only when it is called, so the arguments are parsed on the first
     * injection and not when the fragment is constructed.
     */
    private val amountsViewModel: AmountsViewModel by scopedInject(parameters = paramsProvider)
    private val editViewModel: EditViewModel by scopedInject(parameters = paramsProvider)
    private val documentViewModel: AmountDetailsViewModel by scopedInject(parameters = paramsProvider)
    private val priceListViewModel: PriceListViewModel by scopedInject(parameters = paramsProvider)
    private val lineViewModel: LineViewModel by scopedInject(parameters = paramsProvider)
    private val taxViewModel: TaxViewModel by scopedInject(parameters = paramsProvider)
    private val settingsViewModel: DecimalsViewModel by scopedInject(parameters = paramsProvider)
    private val currencyViewModel: CurrencyViewModel by scopedInject(parameters = paramsProvider)
    private val totalsViewModel: TotalsViewModel by scopedInject(parameters = paramsProvider)
    private val summaryViewModel: SummaryViewModel by scopedInject(parameters = paramsProvider)
    private val roundingViewModel: RoundingViewModel by scopedInject(parameters = paramsProvider)
    private val discountViewModel: DiscountViewModel by scopedInject(parameters = paramsProvider)
    private val chargeViewModel: ChargeViewModel by scopedInject(parameters = paramsProvider)
    private val vatViewModel: VatViewModel by scopedInject(parameters = paramsProvider)
    private val withholdingViewModel: WithholdingViewModel by scopedInject(parameters = paramsProvider)
    private val adjustmentViewModel: AdjustmentViewModel by scopedInject(parameters = paramsProvider)
    private val paymentViewModel: PaymentViewModel by scopedInject(parameters = paramsProvider)
    private val eventViewModel: EventViewModel by scopedInject(parameters = paramsProvider)
    private val amountEditViewModel: AmountEditViewModel by scopedInject(parameters = paramsProvider)
    private val addToCatalog: AddInvoiceLineToProductCatalogCase by scopedInject(parameters = paramsProvider)

    /**
     * Set by the caller to receive the saved lines; the empty default means Save with no listener
     * only closes the dialog.
     */
    var onSave: (List<InvoiceLine>) -> Unit = {}

    var onDismiss: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnDismissListener { onDialogDismiss(it) }

        return dialog
    }

    /**
     * Both dismissal paths meet here; the DialogInterface argument is not used, it only forwards
     * to the caller's onDismiss.
     */
    private fun onDialogDismiss(dialog: DialogInterface) {
        onDismiss()
    }

    // DialogFragment puts its own dismiss listener on the dialog once it is shown, so the one set
    // in onCreateDialog never runs: the dismissal reaches onDismiss from here.
    override fun onDismiss(dialog: DialogInterface) {
        // Calls super first so DialogFragment finishes its own dismissal handling before the
        // caller's callback runs.
        super.onDismiss(dialog)
        onDialogDismiss(dialog)
    }

    /**
     * Cancel and close both dismiss without calling onSave, so nothing is handed back.
     */
    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * onSave runs before dismiss(), so the caller gets the lines first and then the onDismiss
     * notification.
     */
    fun onSaveClick(view: View) {
        onSave(adjustmentViewModel.items())
        dismiss()
    }

    fun onShowDetailsClick(view: View) {
        // documentViewModel is invoked as a function inside the block passed to launchInLifecycle.
        launchInLifecycle {
            documentViewModel()
        }
    }

    override fun onDestroyView() {
        // The callbacks are reset after super, so a dismissal reported later reaches only the
        // no-op lambdas.
        super.onDestroyView()
        // Drop the caller's callbacks so they are not kept alive by this fragment.
        onSave = {}
        onDismiss = {}
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A new adapter is made for each view, so it never outlives the view it fills.
        val adapter = EditAmountsAdapter()
        errorHandler.attach(this)
        adapter.setItemClickListener {
            handleItemClick(it)
        }
        // A line's "add to the products catalogue" (InvoiceLineHolder) runs its case, its other actions
        // and typed values the details' view model; the rest goes to the rows.
        val rowClicks = adapter.clickHandler
        // The adapter's earlier handler is kept in rowClicks so events matched by none of the
        // checks still reach it. The catalog key is tested first, so a DetailsLine action with key
        // addToProductCatalog goes to addToCatalog and not to onLineAction.
        adapter.clickHandler = { event ->
            if (event is ItemAction && event.key == FieldKeys.addToProductCatalog) launchInLifecycle { addToCatalog(event.field as FormField) }
            else if (event is ItemAction && event.field is DetailsLine) documentViewModel.onLineAction(event.field, event.key)
            else if (event is TextChangeAction && event.field() is DetailsLine) documentViewModel.onLineText(event.field() as DetailsLine, event.key(), event.text())
            else rowClicks(event)
        }
        // Button handlers take a View parameter, so they are passed as function references.
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.saveButton.setOnClickListener(::onSaveClick)
        binding.showDetailsButton.setOnClickListener(::onShowDetailsClick)
        // Each emitted field list replaces the adapter's rows.
        observe(amountsViewModel.fields()) {
            adapter.submitList(it)
        }
        // Shared WindowStatus loading flag drives the progress indicator; its errors go through
        // errorHandler.
        observe(session.loading) {
            getProgressIndicator().setShowing(it)
        }

        observe(session.error) {
            errorHandler.showError(it)
        }

        // The list view gets the adapter only after the observers are registered.
        binding.amountsList.adapter = adapter

        // Adds the size_12 dimension, in pixels, as top spacing between rows.
        binding.amountsList.addItemDecoration(
            TopSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.size_12)
            )
        )
        // Loading starts last, after the observers that show its fields, progress and errors are
        // in place.
        launchInLifecycle {
            amountsViewModel.load()
        }
    }

    /**
     * Dispatches first by item type and then by key; the first matching type wins, and unmatched
     * keys do nothing. For example, a SelectableFieldItem with key decimals goes to
     * settingsViewModel, while a ToggleFieldItem with the same key goes to summaryViewModel.
     */
    private fun handleItemClick(item: FieldItem) {
        if (item is SelectableFieldItem) {
            val key = item.key
            when {
                key == FieldKeys.currency -> {
                    launchInLifecycle {
                        currencyViewModel()
                    }
                }
                key == FieldKeys.rounding -> {
                    launchInLifecycle {
                        roundingViewModel()
                    }
                }
                key == FieldKeys.exchangeRate -> {
                    launchInLifecycle {
                        priceListViewModel(item)
                    }
                }
                key == FieldKeys.totalExclVat -> {
                    launchInLifecycle {
                        lineViewModel(item)
                    }
                }
                key == FieldKeys.discount -> {
                    launchInLifecycle {
                        editViewModel(item)
                    }
                }
                key == FieldKeys.charges -> {
                    launchInLifecycle {
                        taxViewModel(item)
                    }
                }
                key == FieldKeys.decimals -> {
                    launchInLifecycle {
                        settingsViewModel(item)
                    }
                }
                key == FieldKeys.totalVat -> {
                    launchInLifecycle {
                        totalsViewModel(item)
                    }
                }
            }
        } else if (item is ToggleFieldItem) {
            if (item.key == FieldKeys.decimals) {
                launchInLifecycle {
                    summaryViewModel(item)
                }
            }
        } else if (item is InputFieldItem) {
            // A read-only totalInclVat input is ignored, so its tap opens nothing.
            if (item.key == FieldKeys.totalInclVat && !item.isReadOnly) {
                launchInLifecycle {
                    discountViewModel(item)
                }
            }
        } else if (item is EditableFieldItem) {
            val key = item.key
            when {
                key == FieldKeys.paymentReference -> {
                    launchInLifecycle {
                        chargeViewModel(item)
                    }
                }
                // This key is matched by a literal string, not a FieldKeys constant.
                key == "open_balance" -> {
                    launchInLifecycle {
                        vatViewModel(item)
                    }
                }
                key == FieldKeys.prepaidAmount -> {
                    launchInLifecycle {
                        withholdingViewModel(item)
                    }
                }
                key == FieldKeys.paymentTerms -> {
                    launchInLifecycle {
                        paymentViewModel(item)
                    }
                }
                key == FieldKeys.dueDate -> {
                    launchInLifecycle {
                        eventViewModel(item)
                    }
                }
                // The same totalInclVat key reaches amountEditViewModel here, as an
                // EditableFieldItem, but reaches discountViewModel above when the item is an
                // editable InputFieldItem.
                key == FieldKeys.totalInclVat -> {
                    launchInLifecycle {
                        amountEditViewModel(item)
                    }
                }
            }
        }
    }
}
