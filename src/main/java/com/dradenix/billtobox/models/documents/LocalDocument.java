/*
 * Holds a document captured on the device and implements the accessors of BaseDocumentModel. It
 * keeps supplier, reference, payment method, currency, amount as text, date, photo reference,
 * document type and a list of scanned field values. The numeric amount is parsed from the amount
 * string on each read, and dates are normalized or formatted on read. Both status accessors return
 * empty strings. Scanned fields are found by name through getScanModel.
 */
package com.dradenix.billtobox.models.documents;

import com.dradenix.billtobox.models.DocumentType;

import java.util.ArrayList;
import java.util.Date;

import unnamed.NumberUtils;
import unnamed.DateUtils;
import androidx.annotation.NonNull;
import unnamed.ScanModel;

public class LocalDocument extends BaseDocumentModel {
    private String id;
    private String supplier;
    private String documentReference;
    private String paymentMethod;
    private String currency;
    /**
     * Amount kept as text; getAmountDouble parses it on each call.
     */
    private String amount;
    private String enterpriseId;
    private String supplierId;
    private Date date;
    private String photoReference;
    /**
     * Written by setAmountDouble but not read by getAmountDouble, which parses the amount string
     * instead.
     */
    private double amountDouble;
    private DocumentType type;
    /**
     * May stay null; getScanModelArrayList substitutes an empty list.
     */
    private ArrayList<ScanModel> scanModelArrayList;

    public String getAmount() {
        return amount;
    }
    @Override
    public double getAmountDouble() {
        // A null amount gives 0 without calling the parser.
        return amount != null ? NumberUtils.parseDouble(amount, 0) : 0;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public Date getDate() {
        // Any exception from normalization is printed and the method returns null, so callers must
        // handle a null date.
        try {
            return DateUtils.normalizeDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getDateString() {
        // A null date yields "" instead of a formatted string; getDisplayDate reuses this.
        return date != null ? DateUtils.formatDate(date): "";
    }

    @Override
    public String getDisplayDate() {
        return getDateString();
    }

    @NonNull
    @Override
    public String getDisplayStatus() {
        // Local documents report no status, so both status getters return "".
        return "";
    }

    public String getDocumentReference() {
        return documentReference;
    }

    @Override
    public String getEnterpriseId() {
        return enterpriseId;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getNiceDate() {
        return DateUtils.formatDate(date);
    }

    @Override
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhotoReference() {
        return photoReference;
    }

    public ScanModel getScanModel(String fieldName) {
        // Returns the first model whose name matches ignoring case, so "total" matches "TOTAL".
        // Returns null when none matches or no list is set.
        for (ScanModel model : getScanModelArrayList()) {
            if (model.getName().equalsIgnoreCase(fieldName)) {
                return model;
            }
        }
        return null;
    }

    public ArrayList<ScanModel> getScanModelArrayList() {
        // When no list is set, a new empty list is returned on each call, so items added to it are
        // not stored; use setScanModelArrayList to keep them.
        return scanModelArrayList == null? new ArrayList<ScanModel>(): scanModelArrayList;
    }

    @Override
    public String getStatus() {
        return "";
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplierId() {
        return supplierId;
    }

    @Override
    public String getSupplierString() {
        return getSupplier();
    }

    public DocumentType getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void setAmountDouble(double amountDouble) {
        this.amountDouble = amountDouble;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    public void setDocumentReference(String documentReference) {
        this.documentReference = documentReference;
    }

    @Override
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhotoReference(String photoReference) {
        this.photoReference = photoReference;
    }

    public void setScanModelArrayList(ArrayList<ScanModel> results) {
        this.scanModelArrayList = results;
    }

    @Override
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setType(DocumentType type) {
        this.type = type;
    }
}
