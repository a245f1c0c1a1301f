/*
 * Holds one active invoice as Gson reads it from JSON, with the customer, supplier and task list
 * nested as their own models. Several dates arrive as strings: getters pass them through DateUtils
 * for display, getDate parses the payment due date back into a Date, and setDate formats a Date
 * into that same string field. The amount, id and date accessors override the base class so they
 * reach this class's JSON-backed fields, and the string supplier setters build or reuse a nested
 * SupplierModel so callers need not create one.
 */
package com.dradenix.billtobox.models.documents;

import androidx.annotation.NonNull;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import unnamed.ArchivableDocument;
import unnamed.DateUtils;

public class ActiveDocumentModel extends BaseDocumentModel implements ArchivableDocument {

    @SerializedName("archived")
    @Expose
    private boolean archived;

    @SerializedName("customer")
    @Expose
    private CustomerModel customer;

    @SerializedName("customer_id")
    @Expose
    private Integer customerId;

    @SerializedName("display_status")
    @Expose
    private String displayStatus;

    @SerializedName("display_status_label")
    @Expose
    private String displayStatusLabel;

    @SerializedName("display_status_tooltip")
    @Expose
    private String displayStatusTooltip;

    @SerializedName("document_type")
    @Expose
    private String documentType;

    @SerializedName("filename")
    @Expose
    private String filename;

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

    @SerializedName("is_pdfa")
    @Expose
    private Boolean isPdfa;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("supplier")
    @Expose
    private SupplierModel supplier;

    /**
     * Stays null when the JSON has no tasks key, so callers must check for null before iterating.
     */
    @SerializedName("tasks")
    @Expose
    private List<TaskModel> tasks = null;

    /**
     * Despite its name this field carries the JSON payment due date as an unparsed string;
     * getDate, getDateString and setDate all work on it.
     */
    @SerializedName("payment_due_date")
    @Expose
    private String date;

    /**
     * Shadows the transient amount in the base class; getAmountDouble and setAmountDouble are
     * overridden so reads and writes reach this JSON-backed value instead.
     */
    @SerializedName("invoice_amount")
    @Expose
    private double amount;

    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @Override
    public double getAmountDouble() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreatedAt() {
        return DateUtils.formatDateString(createdAt);
    }

    public CustomerModel getCustomer() {
        return customer;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    @Override
    public Date getDate() {
        // A ParseException is printed and swallowed, so a due date that fails to parse reaches
        // callers as null rather than as an exception.
        try {
            return DateUtils.parseDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDateString() {
        return DateUtils.formatDateString(date);
    }

    @Override
    public String getDisplayDate() {
        // Delegates to getInvoiceDate, so the display date is the formatted invoice date, or null
        // when no invoice date was received.
        return getInvoiceDate();
    }

    @NonNull
    @Override
    public String getDisplayStatus() {
        // Maps a null status to the empty string so the @NonNull contract holds when the JSON
        // omits display_status.
        return displayStatus == null ? "" : displayStatus;
    }

    public String getDisplayStatusLabel() {
        return displayStatusLabel;
    }

    public String getDisplayStatusTooltip() {
        return displayStatusTooltip;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFilename() {
        return filename;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    public String getInvoiceDate() {
        // Checks for null before formatting, so an absent invoice date stays null instead of being
        // handed to DateUtils.
        return invoiceDate == null ? null : DateUtils.formatDateString(invoiceDate);
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Boolean getIsPdfa() {
        return isPdfa;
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
        // Incoming documents name the supplier, and any other document type names the customer;
        // documentType and the chosen nested model must both be non-null here, since each is
        // dereferenced directly.
        if (documentType.equals("incoming")) {
            return getSupplier().getCompanyName();
        }
        return getCustomer().getCompanyName();
    }

    public List<TaskModel> getTasks() {
        return tasks;
    }

    @Override
    public boolean isArchived() {
        return archived;
    }

    @Override
    public void setAmountDouble(double amount) {
        this.amount = amount;
    }

    /**
     * The Boolean is unboxed into the primitive field, so the argument must be non-null.
     */
    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomer(CustomerModel customer) {
        this.customer = customer;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    @Override
    public void setDate(Date date) {
        // Stores the Date as a formatted string in the payment due date field, the form that
        // getDate later parses back.
        this.date = DateUtils.formatDate(date);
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

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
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

    public void setIsPdfa(Boolean isPdfa) {
        this.isPdfa = isPdfa;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void setSupplier(String supplier) {
        // Reuses the nested supplier when present, so its id survives a name change; a fresh
        // SupplierModel is created only when none is set.
        SupplierModel sup = getSupplier();
        if (sup == null) {
            sup = new SupplierModel();
        }
        sup.setCompanyName(supplier);
        // The SupplierModel argument selects the object overload below, so this is a plain
        // assignment, not recursion.
        setSupplier(sup);
    }

    @Override
    public void setSupplierId(String id) {
        // Mirrors setSupplier(String): an existing supplier keeps its name and only its id is
        // replaced.
        SupplierModel sup = getSupplier();
        if (sup == null) {
            sup = new SupplierModel();
        }
        sup.setId(id);
        setSupplier(sup);
    }

    public void setTasks(List<TaskModel> tasks) {
        this.tasks = tasks;
    }

    public void setSupplier(SupplierModel supplier) {
        this.supplier = supplier;
    }
}
