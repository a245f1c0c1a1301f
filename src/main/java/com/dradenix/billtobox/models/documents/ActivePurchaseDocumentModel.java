/*
 * Holds one active purchase invoice as Gson reads it, with the supplier and a single task nested
 * as models. Unlike ActiveDocumentModel, dates are kept as raw JSON strings and returned unchanged
 * by their plain getters, while the Formatted getters pass them through DateUtils. The amount, id
 * and supplier accessors override the base class so they reach this class's JSON-backed fields,
 * and the string supplier setters fill a nested SupplierModel, creating one when absent.
 */
package com.dradenix.billtobox.models.documents;

import androidx.annotation.NonNull;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ArchivableDocument;
import unnamed.DateUtils;

public class ActivePurchaseDocumentModel extends BaseDocumentModel implements ArchivableDocument {

    @SerializedName("archived")
    @Expose
    private boolean archived;

    @SerializedName("display_status")
    @Expose
    private String displayStatus;

    @SerializedName("display_status_label")
    @Expose
    private String displayStatusLabel;

    @SerializedName("display_status_tooltip")
    @Expose
    private String displayStatusTooltip;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("invoice_currency")
    @Expose
    private String invoiceCurrency;

    @SerializedName("invoice_date")
    @Expose
    private String invoiceDate;

    @SerializedName("invoice_number")
    @Expose
    private String invoiceNumber;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("supplier")
    @Expose
    private SupplierModel supplier;

    /**
     * A single task under the task key, not a list.
     */
    @SerializedName("task")
    @Expose
    private TaskModel task;

    /**
     * Shadows the base class's transient amount; getAmount, getAmountDouble and both amount
     * setters read or write this one field.
     */
    @SerializedName("invoice_amount")
    @Expose
    private double amount;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public double getAmount() {
        return amount;
    }

    @Override
    public double getAmountDouble() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getDisplayDate() {
        // Returns the raw invoice_date string; getDisplayDateFormatted is the formatted variant.
        return getInvoiceDate();
    }

    public String getDisplayDateFormatted() {
        // Formats through getDisplayDate, so it yields the same text as getInvoiceDateFormatted
        // unless getDisplayDate is overridden.
        return DateUtils.formatDateString(getDisplayDate());
    }

    @NonNull
    @Override
    public String getDisplayStatus() {
        // Null becomes the empty string to keep the @NonNull contract.
        return displayStatus == null ? "" : displayStatus;
    }

    public String getDisplayStatusLabel() {
        return displayStatusLabel;
    }

    public String getDisplayStatusTooltip() {
        return displayStatusTooltip;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceDateFormatted() {
        return DateUtils.formatDateString(getInvoiceDate());
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public SupplierModel getSupplier() {
        return supplier;
    }

    @Override
    public String getSupplierString() {
        // Names the supplier with no document-type check; the nested supplier must be non-null
        // here.
        return getSupplier().getCompanyName();
    }

    public TaskModel getTask() {
        return task;
    }

    @Override
    public boolean isArchived() {
        return archived;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void setAmountDouble(double amount) {
        this.amount = amount;
    }

    public void setArchived(Boolean archived) {
        // Unboxed into the primitive field, so the argument must be non-null.
        this.archived = archived;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setDisplayStatusLabel(String displayStatusLabel) {
        this.displayStatusLabel = displayStatusLabel;
    }

    public void setDisplayStatusTooltip(String displayStatusTooltip) {
        this.displayStatusTooltip = displayStatusTooltip;
    }

    @Override
    public void setId(String id) {
        this.id = id;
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

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setSupplier(String supplier) {
        // Keeps an existing supplier, so its id is preserved, and creates a SupplierModel only
        // when none is set.
        SupplierModel sup = getSupplier();
        if (sup == null) {
        sup = new SupplierModel();
                }
        sup.setCompanyName(supplier);
        // Resolves to the SupplierModel overload, a plain assignment.
        setSupplier(sup);
    }

    @Override
    public void setSupplierId(String id) {
        // Same pattern as setSupplier(String), replacing only the id.
        SupplierModel sup = getSupplier();
        if (sup == null) {
            sup = new SupplierModel();
        }
        sup.setId(id);
        setSupplier(sup);
    }

    public void setTask(TaskModel task) {
        this.task = task;
    }

    public void setSupplier(SupplierModel supplier) {
        this.supplier = supplier;
    }
}
