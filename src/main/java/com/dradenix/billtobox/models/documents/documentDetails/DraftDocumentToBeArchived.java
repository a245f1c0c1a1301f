package com.dradenix.billtobox.models.documents.documentDetails;

import unnamed.Alias;
import unnamed.Serialized;

//DraftModel for ToBeArchived

public class DraftDocumentToBeArchived
{
    /**
     * Amounts and dates are held as plain strings. No field in this class parses, validates or
     * rounds them.
     */
    @Alias("amount_paid")
    @Serialized
    private String amountPaid;
    /**
     * archived is typed Object, so a value of any shape can land here. Check its type before
     * casting.
     */
    @Alias("archived")
    @Serialized
    private Object archived;
    @Alias("channel")
    @Serialized
    private String channel;
    @Alias("document_type")
    @Serialized
    private String documentType;
    @Alias("duplicate")
    @Serialized
    private Boolean duplicate;
    /**
     * The boxed Integer and Boolean fields can be null, and null is not the same as 0 or false.
     */
    @Alias("enterprise_id")
    @Serialized
    private Integer enterpriseId;
    @Alias("exclusive_invoice_amount")
    @Serialized
    private String exclusiveInvoiceAmount;
    @Alias("filename")
    @Serialized
    private String filename;
    @Alias("id")
    @Serialized
    private Integer id;
    @Alias("invoice_amount")
    @Serialized
    private String invoiceAmount;
    @Alias("invoice_currency")
    @Serialized
    private String invoiceCurrency;
    @Alias("invoice_date")
    @Serialized
    private String invoiceDate;
    @Alias("invoice_number")
    @Serialized
    private String invoiceNumber;
    @Alias("invoice_type")
    @Serialized
    private String invoiceType;
    /**
     * language is also typed Object. Cast it only after an instanceof check.
     */
    @Alias("language")
    @Serialized
    private Object language;
    @Alias("on_hold")
    @Serialized
    private Boolean onHold;
    /**
     * This field is public and has no setter, unlike most fields here, so code assigns it
     * directly.
     */
    @Alias("open_balance")
    @Serialized
    public String openBalance;
    @Alias("payable_amount")
    @Serialized
    private String payableAmount;
    @Alias("paymail_properties")
    @Serialized
    private String paymailProperties;
    @Alias("payment_due_date")
    @Serialized
    private String paymentDueDate;
    @Alias("payment_method")
    @Serialized
    private String paymentMethod;
    @Alias("payment_reference")
    @Serialized
    private String paymentReference;
    /**
     * This field is public and has no setter. It may be null, and the property getters below
     * handle that case.
     */
    @Alias("properties")
    @Serialized
    public DraftProperties properties;
    @Alias("source")
    @Serialized
    private String source;
    @Alias("status")
    @Serialized
    private String status;
    /**
     * supplierId is a primitive int, so it reads 0 when never set. That cannot be told apart from
     * a real id of 0.
     */
    @Alias("supplier_id")
    @Serialized
    private int supplierId;
    @Alias("suspended")
    @Serialized
    private Boolean suspended;
    @Alias("up_doc_ref")
    @Serialized
    private String upDocRef;

    public String getAmountPaid() {
        return amountPaid;
    }

    public Object getArchived() {
        return archived;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns null instead of throwing when properties is missing.
     */
    public String getContractNumber() {
        return properties == null ? null : properties.contractNumber;
    }

    public String getCustomerReference() {
        return properties == null ? null : properties.poNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Boolean getDuplicate() {
        return duplicate;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public String getExclusiveInvoiceAmount() {
        return exclusiveInvoiceAmount;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Object getLanguage() {
        return language;
    }

    public Boolean getOnHold() {
        return onHold;
    }

    public String getOpenBalance() {
        return openBalance;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getPaymailProperties() {
        return paymailProperties;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    /**
     * Follows the same null rule as getContractNumber.
     */
    public String getPoNumber() {
        return properties == null ? null : properties.poNumber;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public int getSupplierId() {
        return supplierId;
    }

    /**
     * Also returns null when properties is missing.
     */
    public String getSupplierReference() {
        return properties == null ? null : properties.supplierReference;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public String getUpDocRef() {
        return upDocRef;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setArchived(Object archived) {
        this.archived = archived;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDuplicate(Boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setExclusiveInvoiceAmount(String exclusiveInvoiceAmount) {
        this.exclusiveInvoiceAmount = exclusiveInvoiceAmount;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCurrency(String invoiceCurrency) {
        this.invoiceCurrency = invoiceCurrency;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLanguage(Object language) {
        this.language = language;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPaymailProperties(String paymailProperties) {
        this.paymailProperties = paymailProperties;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public void setUpDocRef(String upDocRef) {
        this.upDocRef = upDocRef;
    }
}
