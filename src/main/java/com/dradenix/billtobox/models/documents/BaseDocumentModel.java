/*
 * Abstract base for the document models, holding the JSON fields they share plus transient local
 * state. The transient amount, date, currency, enterprise id and id give default accessors, which
 * the concrete models override to reach their own JSON-backed fields. Subclasses must supply
 * getStatus and getDisplayStatus; the display date, supplier text and date string default to empty
 * strings, and the supplier and date-from-string setters do nothing here.
 */
package com.dradenix.billtobox.models.documents;

import androidx.annotation.NonNull;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;

import unnamed.DateUtils;
import unnamed.DisplayStatusProvider;

public abstract class BaseDocumentModel implements DisplayStatusProvider {
    /**
     * Transient, so bulk-action selection lives only on this object and Gson neither reads nor
     * writes it.
     */
    private transient boolean isSelectedForBulkAction = false;

    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("invoice_type")
    @Expose
    private String invoiceType;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("up_doc_ref")
    @Expose
    private String upDocRef;

    /**
     * Starts as an empty list; the getter hands out this same list, so changes made through it are
     * seen by every holder.
     */
    private transient ArrayList<String> documentBulkActions = new ArrayList<>();

    private transient double amount;
    private transient Date date;
    private transient String currency;
    private transient String enterpriseId;
    private transient String id;

    /**
     * Protected so subclasses can read the local status directly.
     */
    protected LocalDocumentStatus documentStatus;

    private URI uri;

    public abstract String getStatus();

    public double getAmountDouble() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Date getDate() {
        return DateUtils.copyDate(date);
    }

    public String getDateString() {
        // A null date yields the empty string rather than being passed to DateUtils.
        if (date != null) {
            return DateUtils.formatDate(date);
        }
        return "";
    }

    public ArrayList<String> getDocumentBulkActions() {
        return documentBulkActions;
    }

    public LocalDocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getUpDocRef() {
        return upDocRef;
    }

    public URI getUri() {
        return uri;
    }

    public boolean isSelectedForBulkAction() {
        return isSelectedForBulkAction;
    }

    public void setAmountDouble(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Ignores its argument; a subclass has to override it for the string to be stored.
     */
    public void setDateFromString(String date) {
    }

    public void setDocumentBulkActions(ArrayList<String> documentBulkActions) {
        this.documentBulkActions = documentBulkActions;
    }

    public void setDocumentStatus(LocalDocumentStatus documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSelectedForBulkAction(boolean selectedForBulkAction) {
        isSelectedForBulkAction = selectedForBulkAction;
    }

    /**
     * Both supplier setters are no-ops here; the active models override them to fill a nested
     * SupplierModel.
     */
    public void setSupplier(String supplier) {
    }

    public void setSupplierId(String id) {
    }

    public void setUpDocRef(String upDocRef) {
        this.upDocRef = upDocRef;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    /**
     * Default for documents without a display date; the concrete models override it.
     */
    public String getDisplayDate() {
        return "";
    }

    @NonNull
    @Override
    public abstract String getDisplayStatus();


    public String getSupplierString() {
        return "";
    };
}
