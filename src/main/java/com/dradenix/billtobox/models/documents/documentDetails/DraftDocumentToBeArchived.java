/*
 * Holds one draft document as Gson reads it from JSON, with each field bound to its snake_case key
 * by @SerializedName. Contract, order and supplier references sit in a nested DraftProperties
 * object, and the getters that reach into it return null instead of throwing when that object is
 * absent. An instance arrives as the draft_document entry of
 * ToBeArchivedPurchaseDocumentDetailsModel and is otherwise a plain holder with getters and
 * setters.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

//DraftModel for ToBeArchived

public class DraftDocumentToBeArchived
{
    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;
    /**
     * Declared as Object, so Gson fills it with whatever JSON value arrives: a String, by default
     * a Double for any number, a Boolean, a Map for an object, or null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("archived")
    @Expose
    private Object archived;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("document_type")
    @Expose
    private String documentType;
    /**
     * A Boolean wrapper, like onHold and suspended, so a missing or null duplicate key leaves
     * null, which callers must tell apart from false before unboxing.
     */
    @SerializedName("duplicate")
    @Expose
    private Boolean duplicate;
    /**
     * Integer, like id, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("enterprise_id")
    @Expose
    private Integer enterpriseId;
    @SerializedName("exclusive_invoice_amount")
    @Expose
    private String exclusiveInvoiceAmount;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("invoice_amount")
    @Expose
    private String invoiceAmount;
    @SerializedName("invoice_currency")
    @Expose
    private String invoiceCurrency;
    /**
     * Dates, including paymentDueDate, stay as the text that was sent; no date parsing or format
     * check happens here.
     */
    @SerializedName("invoice_date")
    @Expose
    private String invoiceDate;
    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;
    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;
    /**
     * Object for the same reason as archived: its runtime type follows whatever JSON value
     * arrives.
     */
    @SerializedName("language")
    @Expose
    private Object language;
    @SerializedName("on_hold")
    @Expose
    private Boolean onHold;
    @SerializedName("open_balance")
    @Expose
    public String openBalance;
    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;
    @SerializedName("paymail_properties")
    @Expose
    private String paymailProperties;
    @SerializedName("payment_due_date")
    @Expose
    private String paymentDueDate;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("payment_reference")
    @Expose
    private String paymentReference;
    /**
     * Nested object read from the properties key; it is null when the JSON has no such key, which
     * is why the reference getters below guard it.
     */
    @SerializedName("properties")
    @Expose
    public DraftProperties properties;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive int: when supplier_id is missing or null, Gson leaves it at 0, so 0 cannot be told
     * apart from an absent supplier.
     */
    @SerializedName("supplier_id")
    @Expose
    private int supplierId;
    @SerializedName("suspended")
    @Expose
    private Boolean suspended;
    @SerializedName("up_doc_ref")
    @Expose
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
     * Reads contract_number from the nested properties object and returns null both when
     * properties is absent and when that key itself is missing.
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
     * Uses the same null guard as getContractNumber and reads po_number from properties.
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

    /**
     * Returns 0 rather than null when the JSON carried no supplier id; see the field.
     */
    public int getSupplierId() {
        return supplierId;
    }

    /**
     * Uses the same guard and reads supplier_reference.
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

    /**
     * Setters only replace the stored value and do no validation or parsing. There is no setter
     * for openBalance or properties, which are public fields instead.
     */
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
