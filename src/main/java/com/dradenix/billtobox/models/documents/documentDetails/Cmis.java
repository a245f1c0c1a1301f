/*
 * Maps the cmis block of a sale document from JSON, holding invoice identity, customer, amount and
 * payment fields. Most getters return the raw field, but several normalise on read. The company
 * name and the due, invoice, payment, supply and upinvoice-created dates turn null into an empty
 * string, and present dates pass through DateUtils.formatDate. Open balance and prepaid amount
 * turn null into zero. Setters store values unchanged, so a getter can return something different
 * from what was set.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.DateUtils;

public class Cmis {
    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("customer_email")
    @Expose
    private String customerEmail;

    @SerializedName("customer_name")
    @Expose
    private String customerName;

    @SerializedName("due_date")
    @Expose
    private String dueDate;

    @SerializedName("enterprise_id")
    @Expose
    private String enterpriseId;

    /**
     * Boxed Double, so a missing gross_amount stays null and getGrossAmount passes that null on;
     * callers that unbox it must check first.
     */
    @SerializedName("gross_amount")
    @Expose
    private Double grossAmount;

    @SerializedName("invoice_date")
    @Expose
    private String invoiceDate;

    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;

    /**
     * Bound to the JSON key original_invoice_date although the Java name orders the words
     * differently. Its getter returns the raw string, without the formatting the other dates
     * receive.
     */
    @SerializedName("original_invoice_date")
    @Expose
    private String invoiceOriginalDate;

    @SerializedName("original_invoice_number")
    @Expose
    private String invoiceOriginalNumber;

    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;

    /**
     * Primitive double, so when net_amount is absent the field keeps its default 0.0 and a missing
     * amount cannot be told apart from a real zero.
     */
    @SerializedName("net_amount")
    @Expose
    private double netAmount;

    @SerializedName("open_balance")
    @Expose
    private Double openBalance;

    @SerializedName("payment_allowed")
    @Expose
    private Boolean paymentAllowed;

    /**
     * Also primitive, so an absent payment_amount_paid reads as 0.0. This differs from the boxed
     * openBalance, whose null is replaced only in its getter.
     */
    @SerializedName("payment_amount_paid")
    @Expose
    private double paymentAmountPaid;

    @SerializedName("payment_date")
    @Expose
    private String paymentDate;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    @SerializedName("payment_reference")
    @Expose
    private String paymentReference;

    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    @SerializedName("prepaid_amount")
    @Expose
    private Double prepaidAmount;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("supply_date")
    @Expose
    private String supplyDate;

    @SerializedName("upinvoice_created_at")
    @Expose
    private String upinvoiceCreatedAt;

    public String getChannel() {
        return channel;
    }

    /**
     * Returns an empty string for null so callers can concatenate or compare without a null check;
     * a stored empty string also comes back empty.
     */
    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Formats on every call rather than once on input, so the stored dueDate keeps its source
     * form. For a null date it returns an empty string and DateUtils is not called.
     */
    public String getDueDate() {
        return dueDate != null ? DateUtils.formatDate(dueDate) : "";
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Double getGrossAmount() {
        return grossAmount;
    }

    public String getInvoiceDate() {
        return invoiceDate != null ? DateUtils.formatDate(invoiceDate) : "";
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceOriginalDate() {
        return invoiceOriginalDate;
    }

    public String getInvoiceOriginalNumber() {
        return invoiceOriginalNumber;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public double getNetAmount() {
        return netAmount;
    }

    /**
     * Replaces null with 0D, so a missing open_balance and an explicit zero both give 0.0; after
     * setOpenBalance(null) it also returns 0.0.
     */
    public Double getOpenBalance() {
        return openBalance == null ? 0D : openBalance;
    }

    public Boolean getPaymentAllowed() {
        return paymentAllowed;
    }

    public double getPaymentAmountPaid() {
        return paymentAmountPaid;
    }

    public String getPaymentDate() {
        return paymentDate != null ? DateUtils.formatDate(paymentDate) : "";
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Same null-to-zero rule as getOpenBalance: a null prepaidAmount gives 0.0, and any stored
     * value is returned unchanged.
     */
    public Double getPrepaidAmount() {
        return prepaidAmount == null ? 0D : prepaidAmount;
    }

    public String getSource() {
        return source;
    }

    /**
     * Same pattern as getDueDate: null gives an empty string, otherwise the stored supply_date is
     * passed through DateUtils.formatDate.
     */
    public String getSupplyDate() {
        return supplyDate != null ? DateUtils.formatDate(supplyDate) : "";
    }

    public String getUpinvoiceCreatedAt() {
        return upinvoiceCreatedAt != null ? DateUtils.formatDate(upinvoiceCreatedAt) : "";
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setGrossAmount(Double grossAmount) {
        this.grossAmount = grossAmount;
    }

    /**
     * Stores the raw value, and getInvoiceDate formats it later. Setting and then getting the
     * invoice date returns the same string only if formatDate leaves it unchanged.
     */
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceOriginalDate(String invoiceOriginalDate) {
        this.invoiceOriginalDate = invoiceOriginalDate;
    }

    public void setInvoiceOriginalNumber(String invoiceOriginalNumber) {
        this.invoiceOriginalNumber = invoiceOriginalNumber;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public void setOpenBalance(Double openBalance) {
        this.openBalance = openBalance;
    }

    public void setPaymentAllowed(Boolean paymentAllowed) {
        this.paymentAllowed = paymentAllowed;
    }

    public void setPaymentAmountPaid(double paymentAmountPaid) {
        this.paymentAmountPaid = paymentAmountPaid;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPrepaidAmount(Double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }

    public void setUpinvoiceCreatedAt(String upinvoiceCreatedAt) {
        this.upinvoiceCreatedAt = upinvoiceCreatedAt;
    }
}
