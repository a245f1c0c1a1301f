/*
 * Brings a purchase document's form field list in line with the invoice details and the
 * repository's permissions, exposing its constructor dependencies through the accessors the
 * DocDetailsFieldUpdater base class reads. updateFields drives the work: it adds or removes the
 * add-new customer/supplier field, the expense-only omissions and the VAT-related fields, then
 * fills values, enabled states, the supplier label and the invoice number. The step results are
 * or'ed together, and if any step changed the list, create mode is passed as false to every value
 * setter and the list, when Subscribable, is notified once at the end. expenseFields keeps removed
 * fields between calls, so the order of expense and non-expense passes matters.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.InvoiceType

class PurchaseFieldsUpdater(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val appResources: ValueHandler,
    private val textFormatter: TextFormatter,
    private val dateTimeParser: DateTimeParser,
    private val charSequenceFactory: CharSequenceFactory,
    private val activeDocDetailsFieldsFactory: ActiveDocDetailsFieldsFactory,
    private val scope: CoroutineScope,
    private val customerSupplierRepo: CustomerSupplierRepo
) : DocDetailsFieldUpdater() {
    /**
     * Holds fields taken out on an expense pass until a later non-expense pass reinserts and
     * clears them, so it only works if the same instance handles successive updates.
     */
    private val expenseFields = mutableListOf<FormField>()

    override val resources: ValueHandler
        get() = appResources
    override val numberFormatter: TextFormatter
        get() = textFormatter
    override val partyFormatter: CharSequenceFactory
        get() = charSequenceFactory
    override val dateParser: DateTimeParser
        get() = dateTimeParser
    override val repository: DocumentDetailsRepository
        get() = documentDetailsRepo
    override val config: CoroutineScope
        get() = scope
    override val fieldFactory: ActiveDocDetailsFieldsFactory
        get() = activeDocDetailsFieldsFactory

    override val document: DocumentArgs
        get() = args

    /**
     * Fields with a null or blank key are skipped and keep their current enabled state; every
     * other field gets the repository's permission for its key.
     */
    fun updateFieldEnabledStates(fields:List<FormField>, isCreateMode: Boolean) {
        for (field in fields) {
            val key = FieldModifiers.getKey(field)
            if(key.isNullOrBlank()) continue
            val isFieldEnabled = repository.isActionAllowed(key)
            FieldModifiers.setEnabled(field, isFieldEnabled, isCreateMode)
        }
    }

    fun updateExpenseMode(){
        val invoiceType = repository.getDocumentComponents()?.findField(
            "INVOICE_TYPE")
                as? NumberField
        val strValue = invoiceType?.value
        // A missing INVOICE_TYPE field, a field that is not a NumberField, or a value matching no
        // entry all fall back to Invoice, so only an Expense value passes false to refreshTotals.
        val invoiceNumberMode = InvoiceType.values().firstOrNull { it.value == strValue } ?: InvoiceType.Invoice
        refreshTotals(invoiceNumberMode != InvoiceType.Expense)
    }

    /**
     * Example: with invoiceType equal to InvoiceType.Expense.value, expense autonumbering on and a
     * blank number, the field shows the automated label and is disabled; with any other type the
     * number passes through toStringOrEmpty and only the permission decides the enabled flag.
     */
    override fun updateInvoiceNumber(invoiceNumber: String?, invoiceType: String?, isCreateMode: Boolean){
        val invoiceNumberField = repository.getDocumentComponents()?.findField("INVOICE_NUMBER")
        if(invoiceNumberField != null){
            val isAutonumberingEnabled = invoiceType == InvoiceType.Expense.value &&
                    repository.isExpenseAutonumbering()
            var text = invoiceNumber
            if(isAutonumberingEnabled){
                if(text.isNullOrBlank()) {
                    text = resources.getString(R.string.automated)
                }
            }else text = toStringOrEmpty( text)
            //the field must be enabled and the invoice number must not be automated
            val isInvNumEnabled = repository.isActionAllowed("INVOICE_NUMBER")  && !isAutonumberingEnabled
            FieldModifiers.setValue(invoiceNumberField, EnabledText(isInvNumEnabled, text),
                isCreateMode)
        }
    }

    /**
     * The result says whether the list changed: true when the add-new field was removed or
     * addAfter reports it was added, false when it was already in the right state.
     */
    fun shouldShowCustomerSupplier(fields: MutableList<FormField>): Boolean {
        val custSupplierEnabled = repository.isActionAllowed("CUSTOMER_SUPPLIER")
        return if(!custSupplierEnabled){
            //without the customer / supplier field the add-new field is taken out
            return fields.removeField("ADD_NEW_CUSTOMER_SUPPLIER") != null
        }
        //the add-new field is already there
        else if(fields.containsField("ADD_NEW_CUSTOMER_SUPPLIER")) false
        //add the add-new field after the customer / supplier field
        else fields.addAfter("CUSTOMER_SUPPLIER", fieldFactory.createAddNewSupplier())
    }

    /**
     * A null or any other invoiceType takes the reinsert branch, and the result is true only when
     * the list changed.
     */
    fun toggleExpenseFields(fields: MutableList<FormField>, invoiceType: String?): Boolean{
        //expense documents leave these fields out; they are stored only once so they can be put back
        if(invoiceType == "expense"){
            // Taken before the loop so fields are stored only on the first expense pass since they
            // were last put back; later passes remove them without storing duplicates.
            val canAddExpenseFields = expenseFields.isEmpty()
            var removedAny = false
            for(k in arrayOf(
                "DUE_DATE",
                "open_balance",
                "PAYMENT_REFERENCE",
                "po_number",
                "CUSTOMER_REFERENCE",
                "supplier_reference",
                "CONTRACT_NUMBER")){
                val field = fields.removeField(k)
                if(field != null) removedAny = true
                if(field != null && canAddExpenseFields)
                    expenseFields.add(field)
            }
            return removedAny
        }else{
            val reinserted = expenseFields.isNotEmpty()
            //put every stored field back after the field that precedes it
            for(field in expenseFields) {
                // Each stored field goes after the key that precedes it, and stored fields keep
                // the array order above, so anchors such as po_number, open_balance and
                // CUSTOMER_REFERENCE are already back when the fields that follow them are
                // inserted.
                val correctKey = when((field as? EnabledItem)?.key ){
                    "DUE_DATE" -> "SUPPLY_DATE"
                    "open_balance" -> "total"
                    "supplier_reference" -> "CUSTOMER_REFERENCE"
                    "CUSTOMER_REFERENCE" -> "po_number"
                    "CONTRACT_NUMBER" -> "supplier_reference"
                    "PAYMENT_REFERENCE" -> "open_balance"
                    "po_number" -> "PAYMENT_METHOD"
                    else -> ""
                }
                fields.insertAfter(correctKey, field)
            }
            // Emptying the store lets the next expense pass capture fields again, since
            // canAddExpenseFields tests for emptiness.
            expenseFields.clear()
            return reinserted
        }
    }

    suspend fun updateFields(details: InvoiceDocument, vatOptions: List<CharSequence>) {
        // Returns without any change when the repository gives no components or they are not a
        // MutableList.
        val formFields = repository.getDocumentComponents() as? MutableList<FormField> ?: return
        val supp = repository.getSupplierDetectedFields()
        val canAutonumber = repository.isSupplierAutonumbering()
        val isItemEnabled = repository.isActionAllowed(FieldKeys.invoiceLines)
        // Decides whether toggleVatExclField shows the VAT-exclusive field: the document must not
        // be DIY, supplier autonumbering must be off and invoice lines must be allowed.
        val canModifyItems = repository.isNotDiy() && !canAutonumber && isItemEnabled

        // True only when the supplier field is allowed, detection found a non-blank company name,
        // the document has no supplier id, and no saved supplier has that name; a null detection
        // result gives false.
        val isSupplierExisting = supp?.let {
            repository.isActionAllowed("CUSTOMER_SUPPLIER")
                    && !it.companyName.isNullOrBlank() &&
                    details.supplierId.isNullOrBlank() &&
                    null == customerSupplierRepo.findSupplierByName(it.companyName)
        } == true

        val displayCustSupplier = shouldShowCustomerSupplier(formFields)
        val changeCustSupplierLbl = toggleCustomerSupplierField(formFields, isSupplierExisting)
        val toggledExpenseFields = toggleExpenseFields(formFields, details.invoiceType)
        val displaySummaryVat = addVatLinesFromDetails(formFields, details, vatOptions, canAutonumber)
        if(canAutonumber){
            // Summary VAT lines are added only under supplier autonumbering, and this step
            // receives the result of the detail VAT step.
            addVatSummaryLines(formFields, displaySummaryVat, vatOptions)
        }
        val displayVatTotal = toggleTotalVatField(formFields, canAutonumber)
        val displayVatExcl = toggleVatExclField(formFields, canModifyItems)

        // Any step that changed the field list forces a refresh and turns off create mode.
        val refreshFields = displaySummaryVat || toggledExpenseFields || displayCustSupplier || displayVatTotal ||
                displayVatExcl || changeCustSupplierLbl

        // Example: if the only change is the expense toggle removing DUE_DATE, refreshFields is
        // true, so every value below is written with isCreateMode false and the list is notified
        // afterwards.
        val isCreateMode = !refreshFields
        updateVatTotals(details, formFields, isCreateMode)
        fillFieldValues(formFields, details, isCreateMode)
        updateFieldEnabledStates(formFields, isCreateMode)

        if(isSupplierExisting){
            // Runs only in the isSupplierExisting case, where supp is known to be non-null.
            setCustomerSupplierLabel(supp?.companyName, formFields, isCreateMode)
        }
        updateInvoiceNumber(details.invoiceNumber, details.invoiceType, isCreateMode)

        // The list is notified only after all values, states and labels have been written.
        if(refreshFields){
            (formFields as? Subscribable)?.notifyChanged()
        }
    }
}
