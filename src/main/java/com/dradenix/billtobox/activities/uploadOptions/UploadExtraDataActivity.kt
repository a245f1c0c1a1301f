/*
 * Shows a form where the user picks a document type and a payment status for an upload, then
 * returns both to the caller as intent extras. onCreate reads the caller's flags, hides the type
 * buttons that are not allowed, wires the listeners, and then checks the button that matches the
 * default document type. Each type click sets documentType and moves the paid checkbox and
 * paymentStatus together: expense is paid, every other type is unpaid. All three injected helpers
 * get the same SupplierFieldBinding instance, and submitResult later reads the supplier id from
 * it.
 */
package com.dradenix.billtobox.activities.uploadOptions

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.dradenix.billtobox.v2.presentation.widget.AppRadioButton
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ArchiveHandler
import unnamed.BaseLayoutActivity
import unnamed.CommunityRepository
import unnamed.FragmentUploadExtraDataBinding
import unnamed.InvoiceTypeUploadCase
import unnamed.SelectDefaultSupplierToUploadPurchaseCase
import unnamed.SupplierFieldBinding
import unnamed.setGone
import unnamed.viewBinding

class UploadExtraDataActivity : BaseLayoutActivity(R.layout.btb_fragment_upload_extra_data) {

    /**
     * Set from the repository default at the start of onCreate, so restoreSelection, the listeners
     * and submitResult can read it without hitting an uninitialized lateinit.
     */
    private lateinit var documentType: String
    /**
     * Stays null when the intent has no extras, and is only passed back on the fromPreview path.
     */
    private var startOver: Boolean? = null

    /**
     * Always "paid" or "unpaid", and kept in step with paymentStatusCheckbox by selectRadioButton,
     * setPaidStatus and restoreSelection.
     */
    private var paymentStatus: String = "paid"
    /**
     * These defaults apply when the intent has no extras. Because fromPreview defaults to true,
     * the file-picker branch of submitResult runs only when the caller passes fromPreview=false.
     */
    private var fromPreview: Boolean = true
    private var fromFilePicker: Boolean = false
    private var isPurchase: Boolean = true

    private val binding by viewBinding(FragmentUploadExtraDataBinding::bind)

    /**
     * Builds a new array from the current binding on each access, and only setClickListeners reads
     * it.
     */
    private val radioButtons: Array<AppRadioButton>
        get() = arrayOf(
            binding.creditNoteRadioButton,
            binding.debitNoteRadioButton,
            binding.expenseRadioButton,
            binding.invoiceRadioButton,
            binding.prepaidPaymentRadioButton
        )

    private val documentSettings: CommunityRepository by inject()

    /**
     * This one instance is handed to each injected helper through parametersOf, so they all share
     * the same supplier field state.
     */
    private val extras = SupplierFieldBinding()

    private val uploadViewModel: SelectDefaultSupplierToUploadPurchaseCase by inject {
        parametersOf(extras)
    }

    private val archiveHandler: ArchiveHandler by inject {
        parametersOf(extras)
    }

    private val paymentHandler: InvoiceTypeUploadCase by inject {
        parametersOf(extras)
    }

    private fun setupViews() {
        val uploadTo = getString(if (isPurchase) R.string.archive_purchases else R.string.archive_sales)
        binding.uploadDocHeader.setTitle("${getString(R.string.upload_to)}: $uploadTo")
        binding.extraDocumentType.text = "${getString(R.string.document_details_invoice_type)}:"
        binding.extraPaymentStatus.text = "${getString(R.string.payment_status_title)}:"

        // The match is exact per element. For example, "invoice,expense" hides the credit note,
        // debit note and prepayment buttons, and " invoice" with a leading space would not count
        // as invoice.
        val allowedDocumentType = documentSettings.getSupportedDocumentTypes().split(",")

        if (!allowedDocumentType.contains("credit_note"))
            binding.creditNoteRadioButton.visibility = View.GONE
        // Expense is hidden for sales even when the repository allows it.
        if (!allowedDocumentType.contains("expense") || !isPurchase)
            binding.expenseRadioButton.visibility = View.GONE
        if (!allowedDocumentType.contains("invoice"))
            binding.invoiceRadioButton.visibility = View.GONE
        if (!allowedDocumentType.contains("debit_note"))
            binding.debitNoteRadioButton.visibility = View.GONE
        if (!allowedDocumentType.contains("prepayment_invoice"))
            binding.prepaidPaymentRadioButton.visibility = View.GONE

        binding.extraNotes.visibility = View.GONE
        binding.llNotes.visibility = View.GONE
        binding.lbSelectSupplier.setGone()
    }

    private fun selectRadioButton(view: RadioButton) {
        // The click listener runs after the button has toggled, so only a button that is now
        // checked changes the type and payment status.
        val checked = view.isChecked

        when (view.id) {
            R.id.credit_note_radio_button -> {
                if (checked) {
                    documentType = "credit_note"
                    binding.paymentStatusCheckbox.isChecked = false
                    paymentStatus = "unpaid"
                }
            }
            R.id.debit_note_radio_button -> {
                if (checked) {
                    documentType = "debit_note"
                    binding.paymentStatusCheckbox.isChecked = false
                    paymentStatus = "unpaid"
                }
            }
            R.id.expense_radio_button -> {
                if (checked) {
                    documentType = "expense"
                    binding.paymentStatusCheckbox.isChecked = true
                    paymentStatus = "paid"
                }
            }
            R.id.invoice_radio_button -> {
                if (checked) {
                    documentType = "invoice"
                    binding.paymentStatusCheckbox.isChecked = false
                    paymentStatus = "unpaid"
                }
            }
            R.id.prepaid_payment_radio_button -> {
                if (checked) {
                    documentType = "prepayment_invoice"
                    binding.paymentStatusCheckbox.isChecked = false
                    paymentStatus = "unpaid"
                }
            }
        }
        // Runs on every click, checked or not, and passes true only for the expense button.
        launchSafely {
            paymentHandler.applyCustomerSupplierFlag(view.id == R.id.expense_radio_button)
        }
    }

    private fun setPaidStatus(paid: Boolean) {
        // Only the checkbox listener calls this, which lets the user override the paid default
        // that the type sets.
        paymentStatus = if (paid) "paid" else "unpaid"
    }

    private fun closeScreen() {
        // No result is set, so a caller waiting for a result gets RESULT_CANCELED with no data.
        finish()
    }

    private fun submitResult() {
        val text: String = binding.edtNotes.text.toString()
        // fromPreview wins over fromFilePicker. If both are false, the screen stays open and
        // nothing is returned.
        if (fromPreview) {
            this.intent.putExtra("document_type", documentType)
            this.intent.putExtra("payment_status", paymentStatus)
            this.intent.putExtra("notes", text)
            this.intent.putExtra("startOver", startOver)
            this.intent.putExtra("isPurchase", isPurchase)
            val supplierId = extras.getValue("CUSTOMER_SUPPLIER")
            // The value is null when no supplier was chosen in the shared extras.
            this.intent.putExtra("supplierId", supplierId?.toString())

            // The incoming intent is reused, so the caller's original extras come back alongside
            // the new ones.
            setResult(RESULT_OK, this.intent)
            finish()
        } else if (fromFilePicker) {
            this.intent.putExtra("document_type", documentType)
            this.intent.putExtra("payment_status", paymentStatus)
            this.intent.putExtra("notes", text)
            this.intent.putExtra("isPurchase", isPurchase)
            val supplierId = extras.getValue("CUSTOMER_SUPPLIER")
            this.intent.putExtra("supplierId", supplierId?.toString())

            setResult(RESULT_OK, this.intent)
            finish()
        }
    }

    private fun setClickListeners() {
        for (radioButton in radioButtons) {
            radioButton.setOnClickListener {
                selectRadioButton(radioButton)
            }
        }
        binding.paymentStatusCheckbox.setOnClickListener {
            setPaidStatus(binding.paymentStatusCheckbox.isChecked)
        }
        // The ?. call skips the listener when the header has no backButton view.
        binding.uploadDocHeader.findViewById<View>(R.id.backButton)?.setOnClickListener {
            finish()
        }
        binding.uploadDocSendButton.setOnClickListener {
            closeScreen()
        }
        binding.uploadDocSkipButton.setOnClickListener {
            submitResult()
        }
        binding.btnSelectSupplier.setOnClickListener {
            launchSafely {
                uploadViewModel.openSupplierSelection()
            }
        }
        // Puts a separate listener on the second child of the supplier button, so a tap there
        // shows the placeholder instead of opening selection.
        binding.btnSelectSupplier.getChildAt(1).setOnClickListener {
            launchSafely {
                uploadViewModel.showSupplierPlaceholder()
            }
        }
    }

    /**
     * Restore state based on previous selection (if exists)
     */
    private fun restoreSelection() {
        // Sales always start on invoice, whatever the repository default is.
        if (!isPurchase) {
            documentType = "invoice"
        }

        // Setting isChecked in code does not fire the click listeners, so each branch sets the
        // checkbox and paymentStatus itself. A value with no matching branch leaves no button
        // checked, keeps paymentStatus at "paid", and is still returned as document_type.
        when (documentType) {
            "expense" -> {
                binding.expenseRadioButton.isChecked = true
                binding.paymentStatusCheckbox.isChecked = true
                paymentStatus = "paid"
            }
            "prepayment_invoice" -> {
                binding.prepaidPaymentRadioButton.isChecked = true
                binding.paymentStatusCheckbox.isChecked = false
                paymentStatus = "unpaid"
            }
            "credit_note" -> {
                binding.creditNoteRadioButton.isChecked = true
                binding.paymentStatusCheckbox.isChecked = false
                paymentStatus = "unpaid"
            }
            "debit_note" -> {
                binding.debitNoteRadioButton.isChecked = true
                binding.paymentStatusCheckbox.isChecked = false
                paymentStatus = "unpaid"
            }
            "invoice",
            "invoice/debit_note",
            "invoice/credit_note" -> {
                binding.invoiceRadioButton.isChecked = true
                binding.paymentStatusCheckbox.isChecked = false
                paymentStatus = "unpaid"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        documentType = documentSettings.getDefaultDocumentType()

        // Without extras, the field defaults are kept: preview mode, a purchase, and startOver
        // null.
        if (this.intent != null && this.intent.extras != null) {
            startOver = this.intent.getBooleanExtra("startOver", true)
            fromPreview = this.intent.getBooleanExtra("fromPreview", true)
            fromFilePicker = this.intent.getBooleanExtra("fromFilePicker", false)
            isPurchase = this.intent.getBooleanExtra("isPurchase", true)
        }

        // setupViews must run after isPurchase is read, because both the header title and the
        // expense button's visibility depend on it. restoreSelection then checks the button that
        // matches the type.
        setupViews()
        setClickListeners()
        restoreSelection()
        observeState(uploadViewModel.enabledState)

        binding.uploadDocHeader.findViewById<View>(R.id.iconImageView)?.visibility = View.GONE
        // The shared extras are bound to the views before archiveHandler.start runs.
        extras.bind(binding)

        launchSafely {
            archiveHandler.start()
        }
    }

    companion object {
        const val REQUEST_CODE = 111
    }

}
