/*
 * Shows the lines of one invoice as a list of editable fields and sends each user action on that
 * list to its own handler. The document details from the fragment arguments are passed as
 * parameters to the fetch and line-editing handlers. The fetch handler's item stream feeds the
 * adapter, and fetching starts once the view exists.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentInvoiceLineBinding
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

internal class InvoiceLineFragment :
    BaseFragment(R.layout.fragment_invoice_line),
    KoinScopeComponent, AndroidScopeComponent {

    private val binding by viewBinding(FragmentInvoiceLineBinding::bind)

    private val screenScope by fragmentScope()

    /**
     * Read lazily on first access, which happens when either of the two parameterized lookups
     * below is first resolved.
     */
    private val documentDetails by lazyFragmentArguments { Routing.DocumentDetails() }

    private val invoiceViewModel by lookup<FetchInvoiceLinesStateCase> { parametersOf(documentDetails) }

    private val actionViewModel by lookup<EditLinesInvoiceLinesCase> { parametersOf(documentDetails) }

    private val detailsViewModel by lookup<ProductCatalogLineImporter>()

    private val balanceViewModel by lookup<EditOpenBalanceInvoiceLinesCase>()

    private val amountViewModel by lookup<EditPrepaidAmountInvoiceLinesCase>()

    private val notifyViewModel by lookup<ToggleFieldCase>()

    /**
     * Exposes the fragment scope as this component's Koin scope.
     */
    override val scope get() = screenScope

    override fun onDestroyView() {
        super.onDestroyView()
        // The list holds text fields for balance and amount, so the keyboard is closed when the
        // view goes away.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemListAdapter = FieldValueAdapter()

        itemListAdapter.setItemClickListener {
            // Actions are picked first by type, then by field key; an action whose key matches no
            // branch is ignored.
            when (it) {
                is ItemAction -> {
                    when {
                        it.key == FieldKeys.importProduct -> detailsViewModel.launch()
                        // Editing lines runs as a call tied to this fragment's lifecycle, while
                        // the product import is launched directly.
                        it.key == FieldKeys.editLines -> {
                            launchInLifecycle(this@InvoiceLineFragment) {
                                actionViewModel()
                            }
                        }
                    }
                }
                is TextChangeAction -> {
                    when {
                        // The open balance is matched against a plain string, while the paid
                        // amount uses a FieldKeys constant.
                        it.key() == "open_balance" -> {
                            balanceViewModel.editOpenBalance(it.field(), it.text())
                        }
                        it.key() == FieldKeys.pay -> {
                            amountViewModel.updateItem(it.field(), it.text())
                        }
                    }
                }
                is ToggleCmd -> notifyViewModel.execute(it.item)
            }
        }

        // The subscription is set up before the fetch below is launched.
        observe(invoiceViewModel.items) { itemListAdapter.setItems(it) }

        binding.lvContentListing.adapter = itemListAdapter

        launchInLifecycle(this@InvoiceLineFragment) {
            invoiceViewModel.fetch()
        }

        // Resolve these lookups now so they exist while the view is shown
        balanceViewModel
        amountViewModel
    }

}
