/*
 * Shows the outcome of a payment: totals from a capture, then one row per document with a checkbox
 * marking whether it is paid. onViewCreated reads the capture id, bulk payment id and archived
 * flag from the arguments and calls viewModel.load. The captures observer collects the first
 * capture's forward references and submits them, and the documents observer fills the adapter and
 * the supplier count. While any document is unpaid, the same forwards are resubmitted every second
 * through the handler, and onDestroyView cancels that loop. The back button returns to the
 * document list using the archived flag from the arguments.
 */
package com.dradenix.billtobox.activities.payment

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.data.documentCenter.CaptureResponse
import com.dradenix.billtobox.models.documents.ActivePurchaseDocumentModel
import unnamed.PaymentStatusRow
import org.koin.android.ext.android.inject
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.PaymentStatusDocument
import unnamed.FragmentPaymentStatusBinding
import unnamed.PaymentStatusViewModel
import unnamed.SelectableItem
import unnamed.ViewTypeAdapter

open class PaymentStatusFragment : BaseBindingFragment<FragmentPaymentStatusBinding>() {

    private val viewModel: PaymentStatusViewModel by inject()
    private lateinit var adapter: ViewTypeAdapter<PaymentStatusDocument, PaymentStatusRow>

    private var captureId: String = ""
    private var bulkPaymentId: String = ""
    private var companyId: String = ""
    /**
     * Filled from the first capture and reused by every refresh. It is cleared before refilling so
     * a repeated capture emission does not duplicate ids.
     */
    private var forwardIds: MutableList<String> = mutableListOf()
    private var isArchived: Boolean = false
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment.
     */
    private val handler = Handler()
    /**
     * Each run resubmits the forwards once; only onDocumentsLoaded schedules the next run.
     */
    private val refreshRunnable = Runnable { loadSuppliers() }

    companion object {
        val TAG = PaymentStatusFragment::class.java.simpleName
        fun newInstance() = PaymentStatusFragment()
    }

    override val layoutId get() = R.layout.btb_fragment_payment_status

    override fun getViewModelBase(): BaseViewModel = viewModel

    override fun setupViews() {
        dataBinding.adapterViewModel = this@PaymentStatusFragment.viewModel
    }

    override fun getFragmentTag(): String = TAG

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending refresh so it cannot fire after the view and its binding are gone.
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.getBackButton().setImageResource(R.drawable.btb_close_effects)
        binding.toolbar.setAssetColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.btb_primary))
        adapter = ViewTypeAdapter()
        dataBinding.listAdapter = adapter

        observe(viewModel.captures) { onCaptureLoaded(it) }
        observe(viewModel.documents) { onDocumentsLoaded(it) }

        binding.btnBack.applyButtonType(getString(R.string.return_to_document_list))
        binding.btnBack.setOnClickListener { onBackClicked(it) }

        arguments?.let { bundle ->
            captureId = bundle.getString("capture_id", "")
            isArchived = bundle.getBoolean("archived", false)
            bulkPaymentId = bundle.getString("bulk_payment_id", "")
            companyId = localStorage.getSelectedCompanyId() ?: ""
            viewModel.load(companyId, captureId, bulkPaymentId)
        }
    }

    /**
     * Only the first capture is used; an empty list leaves the invoice count at 0 and the total
     * blank. The supplier count written here stays 0 until documents arrive and overwrite it.
     */
    private fun onCaptureLoaded(list: List<CaptureResponse>) {
        var suppliers = 0
        var invoices = 0
        var totalValue = ""

        list.firstOrNull()?.let { firstCapture ->
            invoices = firstCapture.forwards?.size ?: 0
            // Amount and currency are joined with no separator, e.g. "120.50" and "EUR" give
            // "120.50EUR"; a missing part becomes empty.
            totalValue = firstCapture.amount.orEmpty() + firstCapture.currency.orEmpty()

            forwardIds.clear()
            firstCapture.forwards?.forEach {
                forwardIds.add(it.upDocRef)
            }

            // The request is skipped when the first capture has no forwards.
            if (forwardIds.isNotEmpty()) {
                viewModel.submitForwards(companyId, forwardIds)
            }
        }

        binding.invoiceCount.text = "$invoices ${
            getString(
                if (invoices == 1) R.string.invoice_type_invoice
                else R.string.invoices
            )
        }"

        binding.supplierCount.text = "$suppliers ${
            getString(
                R.string.supplier_selector_title
            )
        }"
        binding.totalAmount.text =
            "${getString(R.string.total_amount)}: $totalValue"
    }

    /**
     * Rebuilds the whole list on every response. A row is checked only when its status is exactly
     * "paid", and suppliers are counted by distinct non-empty id.
     */
    private fun onDocumentsLoaded(response: DocumentsResponse<ActivePurchaseDocumentModel>) {
        var isComplete = true
        val ids = mutableSetOf<String>()
        val items = mutableListOf<PaymentStatusRow>()

        response.items?.forEach {

            val item = PaymentStatusDocument(
                udr = it.id,
                invoiceNumber = it.invoiceNumber.orEmpty(),
                supplierName = it.supplier?.companyName.orEmpty()
            )

            item.checked.set("paid" == it.status)

            // One unpaid document makes the batch incomplete. A null or empty item list counts as
            // complete, so no refresh is scheduled.
            isComplete =
                isComplete && "paid" == it.status

            items.add(
                PaymentStatusRow(
                    item = item
                )
            )
            // Collected in a set, so two invoices from the same supplier count once.
            it.supplier?.id?.let { supplierId -> if (supplierId.isNotEmpty()) ids.add(supplierId) }
        }
        adapter.clear()
        adapter.replaceAll(items)
        adapter.notifyDataSetChanged()

        val supplierCount = ids.count()
        binding.supplierCount.text = "$supplierCount ${
            getString(
                if (supplierCount == 1) R.string.document_details_supplier_name
                else R.string.supplier_selector_title
            )
        }"

        // Poll again until every document is paid
        if (!isComplete) {
            // Removing the pending run first keeps at most one refresh queued, even if two
            // responses arrive within the same second.
            handler.removeCallbacks(refreshRunnable, null)
            handler.postDelayed(refreshRunnable, 1000)
        }
    }

    private fun onBackClicked(view: View) {
        val activity = activity
        if (activity is BaseActivity) {
            activity.navigateToDocumentList(
                appNav = true,
                dashboardNav = true,
                archived = isArchived
            )
        }
    }

    /**
     * Resubmits the forward ids kept from the first capture, with the company id read when the
     * view was created.
     */
    private fun loadSuppliers() {
        viewModel.submitForwards(companyId, forwardIds)
    }
}
