package unnamed

import org.koin.core.component.KoinScopeComponent


import org.koin.core.parameter.parametersOf
import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.fragmentArguments
import com.dradenix.billtobox.v2.presentation.helper.viewModel

class InvoiceNumberFragment : BaseFragment3(R.layout.fragment_invoice_number),
    KoinScopeComponent, AnalyticsAware, NavigationViewModelOwner {
    private val binding by viewBinding(FragmentInvoiceNumberBinding::bind)
    override val storeOwner by storeOwner()
    override val navigationViewModel by viewModel<WindowStatus2>()
    /**
     * Falls back to an empty route when the fragment has no arguments.
     */
    private val invoiceNumbers: Routing.InvoiceNumbers by fragmentArguments { Routing.InvoiceNumbers() }
    private val invoiceViewModel by viewModel<InvoiceViewModel> {
        parametersOf(invoiceNumbers)
    }
    private val lineItemsViewModel by viewModel<ConfirmInvoiceNumbersCase>()
    private val creditNoteViewModel by viewModel<CreditNoteViewModel>()

    /**
     * The labels are built by concatenating a localized prefix with a value.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter().apply {
            setItemClickListener { cmd: Cmd ->
                if (cmd is CheckCmd) {
                    launchScoped {
                        creditNoteViewModel.reconcile(
                            item = cmd.item,
                            add = cmd.add
                        )
                    }
                }
            }
        }
        binding.btnClose.setOnClickListener(::closeClicked)
        binding.btnConfirm.setOnClickListener(::submitClicked)
        binding.viewRefresh.setOnRefreshListener(::refreshRequested)
        // Confirming is only possible while the list has items.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.btnConfirm.isEnabled = adapter.itemCount > 0
            }
        })
        observe(
            invoiceViewModel.liveData(),
            ItemsBinder(adapter, this)
        )
        binding.rvList.apply {
            this.adapter = adapter
            addItemDecoration(LinearSpacingDecoration())
        }
        // Stays disabled until the adapter reports a change with at least one item. Only onChanged
        // re-evaluates this, not range notifications.
        binding.btnConfirm.isEnabled = false
        launchScoped {
            invoiceViewModel.reload()
        }
    }


    // Shows the new items and keeps the amount labels in sync with them.
    private class ItemsBinder(
        private val adapter: FieldValueAdapter,
        private val fragment: InvoiceNumberFragment
    ) : (List<FieldValue>) -> Unit {
        override fun invoke(items: List<FieldValue>) {
            with(adapter) {
                setItems(items)
                with(fragment.binding.txtAmountToReconcile) {
                    withClosable(
                        AmountsBinder(items, fragment)
                    )
                }
            }
        }
    }

    /**
     * Subscribes the amount labels to changes of the given list, so they refresh as its totals
     * change.
     */
    private class AmountsBinder(
        private val items: List<FieldValue>,
        private val fragment: InvoiceNumberFragment
    ) : (Subscribable.CheckBoxListener) -> Unit {
        override fun invoke(closable: Subscribable.CheckBoxListener) {
            // The list is passed as null when it does not implement Subscribable.
            closable.subscribeOrNull(
                (items as? Subscribable), AmountTextUpdater(fragment, items)
            )
        }
    }

    /**
     * Rewrites all three amount labels from the current list.
     */
    private class AmountTextUpdater(
        private val fragment: InvoiceNumberFragment,
        private val items: List<FieldValue>
    ) : () -> Unit {
        override fun invoke() {
            with(fragment) {
                // Each label reads "<label>: <value>". When the list does not implement the
                // matching source interface, or the value is null or blank, the value shows as
                // "0", e.g. "Amount to reconcile: 0".
                binding.txtAmountToReconcile.text = "${
                    getString(R.string.amount_to_reconcile)
                }: ${
                    (items as? ReconcileAmountSource)?.amountToReconcile()
                        .takeUnless(CharSequence?::isNullOrBlank) ?: "0"
                }"
                binding.txtSelectedInvoiceAmount.text = "${
                    getString(R.string.total_selected_invoice_amount)
                }: ${
                    (items as? SelectedAmountSource)?.selectedTotal()
                        .takeUnless(CharSequence?::isNullOrBlank) ?: "0"
                }"
                binding.txtTotalAmountCreditNote.text = "${
                    getString(R.string.total_amount_credit_note)
                }: ${
                    (items as? CreditNoteAmountSource)?.creditNoteTotal()
                        .takeUnless(CharSequence?::isNullOrBlank) ?: "0"
                }"
            }
        }
    }

    private fun closeClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Finishes the whole activity, not just this fragment.
        requireActivity().finish()
    }

    private fun submitClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        launchScoped {
            lineItemsViewModel.submit()
        }
    }

    private fun refreshRequested() {
        // The spinner is cleared at once rather than when the reload finishes.
        binding.viewRefresh.isRefreshing = false
        launchScoped {
            invoiceViewModel.reload()
        }
    }
}
