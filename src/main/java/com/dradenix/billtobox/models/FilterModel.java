/*
 * Carries eight string filter fields between screens as a Parcelable, with a getter and setter for
 * each. The parcel constructor and writeToParcel must keep the same field order, because parcel
 * strings are read back by position. Every field starts as the empty string, and readString turns
 * a null read into empty. A parcel round trip therefore never yields null.
 */
package com.dradenix.billtobox.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The filter of a document list, as the filter screen returns it (extra "filterModel"). An empty
 * value means "not filtered on"; DocumentStatusUtils.buildFilterQueryParams turns the rest into
 * query parameters.
 */
public class FilterModel implements Parcelable {

    /**
     * An empty string, not null, marks an unset filter, so a fresh model parcels as eight empty
     * strings.
     */
    @NonNull
    private String status = "";
    @NonNull
    private String documentType = "";
    @NonNull
    private String supplierCustomerId = "";
    @NonNull
    private String invoiceNumber = "";
    @NonNull
    private String dueDateStart = "";
    @NonNull
    private String dueDateEnd = "";
    @NonNull
    private String amountMin = "";
    @NonNull
    private String amountMax = "";

    public FilterModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both, or every later value lands in the wrong field.
     */
    protected FilterModel(Parcel in) {
        status = readString(in);
        documentType = readString(in);
        supplierCustomerId = readString(in);
        invoiceNumber = readString(in);
        dueDateStart = readString(in);
        dueDateEnd = readString(in);
        amountMin = readString(in);
        amountMax = readString(in);
    }

    private static String readString(Parcel in) {
        String value = in.readString();
        return value != null ? value : "";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(documentType);
        dest.writeString(supplierCustomerId);
        dest.writeString(invoiceNumber);
        dest.writeString(dueDateStart);
        dest.writeString(dueDateEnd);
        dest.writeString(amountMin);
        dest.writeString(amountMax);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels through a public static field named CREATOR, so this name and its
     * modifiers must stay as they are.
     */
    public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
        @Override
        public FilterModel createFromParcel(Parcel in) {
            return new FilterModel(in);
        }

        @Override
        public FilterModel[] newArray(int size) {
            return new FilterModel[size];
        }
    };

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    @NonNull
    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(@NonNull String documentType) {
        this.documentType = documentType;
    }

    @NonNull
    public String getSupplierCustomerId() {
        return supplierCustomerId;
    }

    public void setSupplierCustomerId(@NonNull String supplierCustomerId) {
        this.supplierCustomerId = supplierCustomerId;
    }

    @NonNull
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(@NonNull String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @NonNull
    public String getDueDateStart() {
        return dueDateStart;
    }

    public void setDueDateStart(@NonNull String dueDateStart) {
        this.dueDateStart = dueDateStart;
    }

    @NonNull
    public String getDueDateEnd() {
        return dueDateEnd;
    }

    public void setDueDateEnd(@NonNull String dueDateEnd) {
        this.dueDateEnd = dueDateEnd;
    }

    @NonNull
    public String getAmountMin() {
        return amountMin;
    }

    public void setAmountMin(@NonNull String amountMin) {
        this.amountMin = amountMin;
    }

    @NonNull
    public String getAmountMax() {
        return amountMax;
    }

    public void setAmountMax(@NonNull String amountMax) {
        this.amountMax = amountMax;
    }
}
