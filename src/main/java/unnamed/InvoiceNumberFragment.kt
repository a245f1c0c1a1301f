/*
 * Shows a pull-to-refresh list of FormField items for the invoice numbers taken from the
 * fragment's arguments, and lets the user check items and confirm. Data flows from
 * invoiceViewModel's LiveData into ItemsBinder, which fills the adapter and, through
 * AmountsBinder, subscribes AmountTextUpdater so the three amount labels are written from the
 * current list. Checkbox clicks go to creditNoteViewModel.reconcile, confirm runs
 * lineItemsViewModel.execute, and close finishes the hosting activity. The reconcile, execute and
 * reload calls each run inside launchScoped.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import org.koin.core.parameter.parametersOf
import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import com.dradenix.billtobox.v2.presentation.helper.lookup
import org.koin.androidx.scope.fragmentScope

class InvoiceNumberFragment : AppFragment(R.layout.fragment_invoice_number),
    KoinScopeComponent, AndroidScopeComponent, AnalyticsAware, ItemSource {
    private val binding by viewBinding(FragmentInvoiceNumberBinding::bind)
    override val scope by fragmentScope()
    private val navigationViewModel by lookup<WindowStatus2>()
    override fun getValue(): WindowStatus = navigationViewModel
    /**
     * The lambda supplies a Routing.InvoiceNumbers() instance for this argument delegate, and the
     * result is passed on to invoiceViewModel below.
     */
    private val invoiceNumbers: Routing.InvoiceNumbers by lazyFragmentArguments { Routing.InvoiceNumbers() }
    /**
     * Resolved with invoiceNumbers as its parameter, so first use of invoiceViewModel also reads
     * the fragment arguments.
     */
    private val invoiceViewModel by lookup<ActiveDocDetailViewModel> {
        parametersOf(invoiceNumbers)
    }
    private val lineItemsViewModel by lookup<ConfirmInvoiceNumbersCase>()
    private val creditNoteViewModel by lookup<UpdateNotificationUseCase>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter().apply {
            // Only CheckCmd events are handled, and other ClickEvent types are ignored. The
            // clicked item and its new checked state go to reconcile as item and add.
            setItemClickListener { cmd: ClickEvent ->
                if (cmd is CheckCmd) {
                    launchScoped {
                        creditNoteViewModel.reconcile(
                            item = cmd.item,
                            add = cmd.isChecked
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
            // Only onChanged is overridden, so range insert or remove notifications leave the
            // button state unchanged.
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
        // Starts disabled until the first reload delivers items and the adapter reports a change.
        binding.btnConfirm.isEnabled = false
        launchScoped {
            invoiceViewModel.reload()
        }
    }


    // Shows the new items and keeps the amount labels in sync with them.
    private class ItemsBinder(
        private val adapter: FieldValueAdapter,
        private val fragment: InvoiceNumberFragment
    ) : (List<FormField>) -> Unit {
        override fun invoke(items: List<FormField>) {
            with(adapter) {
                setItems(items)
                with(fragment.binding.txtAmountToReconcile) {
                    // AmountsBinder is handed to withClosable with the amount label as receiver. A
                    // new AmountsBinder is built for every list delivered, so the labels are
                    // computed from that list.
                    withClosable(
                        AmountsBinder(items, fragment)
                    )
                }
            }
        }
    }

    private class AmountsBinder(
        private val items: List<FormField>,
        private val fragment: InvoiceNumberFragment
    ) : (Subscribable.CheckBoxListener) -> Unit {
        override fun invoke(closable: Subscribable.CheckBoxListener) {
            // The list is cast to Subscribable and paired with an updater built for this same
            // list.
            closable.subscribeTo(
                (items as? Subscribable), AmountTextUpdater(fragment, items)
            )
        }
    }

    private class AmountTextUpdater(
        private val fragment: InvoiceNumberFragment,
        private val items: List<FormField>
    ) : () -> Unit {
        override fun invoke() {
            with(fragment) {
                // Each label falls back to 0 when the list lacks that amount interface or the
                // amount is null or blank. For example, a list that is not a ReconcileAmountSource
                // shows the reconcile label followed by ": 0".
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

    /**
     * The View parameter exists only so the function reference fits setOnClickListener.
     */
    private fun closeClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        requireActivity().finish()
    }

    private fun submitClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        launchScoped {
            lineItemsViewModel.execute()
        }
    }

    private fun refreshRequested() {
        // The spinner is hidden at once instead of waiting for reload to finish.
        binding.viewRefresh.isRefreshing = false
        launchScoped {
            invoiceViewModel.reload()
        }
    }
}
