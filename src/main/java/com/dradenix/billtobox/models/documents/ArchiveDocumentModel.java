/*
 * Holds one archived document as Gson reads it, where the id comes from the cmis:objectId key and
 * the invoice and due dates are typed as Date fields rather than strings. Display text is derived
 * on demand: getDisplayDate prefers the formatted invoice date and falls back to the formatted due
 * date, and the supplier slot shows the customer's company name. Both status getters return empty
 * strings and the string supplier setters ignore their arguments, so those calls made through the
 * base class have no effect here.
 */
package com.dradenix.billtobox.models.documents;

import androidx.annotation.NonNull;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import unnamed.DateUtils;

public class ArchiveDocumentModel extends BaseDocumentModel {

    @SerializedName("cmis:baseTypeId")
    @Expose
    private String cmisBaseTypeId;

    @SerializedName("cmis:name")
    @Expose
    private String cmisName;

    @SerializedName("customer")
    @Expose
    private CustomerModel customer;

    @SerializedName("customer_name")
    @Expose
    private String customerName;

    @SerializedName("customer_number")
    @Expose
    private String customerNumber;

    @SerializedName("customer_uuid")
    @Expose
    private String customerUuid;

    /**
     * Typed as Date, so Gson's configured date handling decides how the due_date value is parsed.
     */
    @SerializedName("due_date")
    @Expose
    private Date dueDate;

    @SerializedName("cmis:objectId")
    @Expose
    private String id;

    @SerializedName("invoice_currency")
    @Expose
    private String invoiceCurrency;

    @SerializedName("invoice_date")
    @Expose
    private Date invoiceDate;

    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;

    @SerializedName("upinvoice_created_at")
    @Expose
    private String upinvoiceCreatedAt;

    /**
     * Read from gross_amount rather than invoice_amount; it shadows the base class's transient
     * amount through the overridden amount accessors.
     */
    @SerializedName("gross_amount")
    @Expose
    private double amount;

    /**
     * Replaces the base class's transient currency through the overridden getCurrency and
     * setCurrency; invoiceCurrency is a separate JSON key.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    @Override
    public double getAmountDouble() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }


    public String getCmisBaseTypeId() {
        return cmisBaseTypeId;
    }


    public String getCmisName() {
        return cmisName;
    }


    @Override
    public String getCurrency() {
        return currency;
    }


    public CustomerModel getCustomer() {
        return customer;
    }


    public String getCustomerName() {
        return customerName;
    }


    public String getCustomerNumber() {
        return customerNumber;
    }


    public String getCustomerUuid() {
        return customerUuid;
    }

    @Override
    public String getDateString() {
        // Formats the due date, not the invoice date; getDisplayDate uses it as its fallback.
        return DateUtils.formatDate(dueDate);
    }

    @Override
    public String getDisplayDate() {
        // When formatting the invoice date yields an empty string the due date is shown instead;
        // formatDate must return non-null here, since isEmpty is called on its result, which is
        // computed a second time when non-empty.
        if (!getInvoiceDateDisplay().isEmpty()) {
            return getInvoiceDateDisplay();
        }
        return getDateString();
    }

    public Date getDueDate() {
        return DateUtils.copyDate(dueDate);
    }

    @Override
    public String getId() {
        return id;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    public Date getInvoiceDate() {
        return DateUtils.copyDate(invoiceDate);
    }

    public String getInvoiceDateDisplay() {
        return DateUtils.formatDate(invoiceDate);
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    @NonNull
    @Override
    public String getDisplayStatus() {
        // Archived documents expose no display status; the empty string satisfies @NonNull.
        return "";
    }

    @Override
    public String getStatus() {
        // No status either, so callers get the empty string rather than null.
        return "";
    }

    @Override
    public String getSupplierString() {
        // Shows the customer's company name in the supplier slot, or the base default when the
        // customer is absent.
        if (getCustomer() == null) {
            return super.getSupplierString();
        }
        return getCustomer().getCompanyName();
    }


    public String getUpinvoiceCreatedAt() {
        // Stored raw and formatted on every read, unlike the Date-typed fields.
        return DateUtils.formatDateString(upinvoiceCreatedAt);
    }

    @Override
    public void setAmountDouble(double amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public void setCmisBaseTypeId(String cmisBaseTypeId) {
        this.cmisBaseTypeId = cmisBaseTypeId;
    }


    public void setCmisName(String cmisName) {
        this.cmisName = cmisName;
    }


    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public void setCustomer(CustomerModel customer) {
        this.customer = customer;
    }


    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }


    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }


    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }


    public void setInvoiceCurrency(String invoiceCurrency) {
        this.invoiceCurrency = invoiceCurrency;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }


    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }


    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Both string supplier setters ignore their argument, matching the base defaults.
     */
    @Override
    public void setSupplier(String supplier) {
    }

    @Override
    public void setSupplierId(String id) {
    }


    public void setUpinvoiceCreatedAt(String upinvoiceCreatedAt) {
        this.upinvoiceCreatedAt = upinvoiceCreatedAt;
    }
}
