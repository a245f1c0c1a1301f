/*
 * Holds settings that Gson reads from JSON: each field's SerializedName gives its JSON key, and
 * every field carries Expose, so it is kept by a Gson built to skip unexposed fields. A key
 * missing from the JSON leaves a boolean false, an int 0, and a string or the list null. Some
 * flags arrive as strings; two of them are turned into booleans by their getters, and the rest are
 * handed back raw.
 */
package com.dradenix.billtobox.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import unnamed.MaybeNull;

/**
 * Generic model for settings
 */
public class Setting {

    @SerializedName("enable_customer_autonumbering")
    @Expose
    private boolean enableCustomerAutonumbering;

    @SerializedName("enable_expense_autonumbering")
    @Expose
    private boolean enableExpenseAutonumbering;

    @SerializedName("enable_supplier_autonumbering")
    @Expose
    private boolean enableSupplierAutonumbering;

    /**
     * Kept as the raw JSON string; its getter does no parsing, so callers must interpret the text
     * themselves.
     */
    @SerializedName("merge_comments_to_pdf_enabled")
    @Expose
    private String mergeCommentsToPdfEnabled;

    /**
     * Stored as a string and read as a boolean only through isOutboundPayments.
     */
    @SerializedName("outbound_payments")
    @Expose
    private String outboundPayments;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("diy_default_payment_after")
    @Expose
    private String diyDefaultPaymentAfter;

    /**
     * The getter and setter pass this same list reference, so changes a caller makes to the list
     * show through this object.
     */
    @SerializedName("diy_ibans")
    @Expose
    private List<String> diyIbans;

    @SerializedName("diy_default_range_invoice")
    @Expose
    private int diyDefaultRangeInvoice;

    @SerializedName("diy_default_range_credit_note")
    @Expose
    private int diyDefaultRangeCreditNote;

    /**
     * The field name differs from the JSON key, and Gson uses the SerializedName key. Renaming the
     * field leaves deserialization unchanged, while editing the key changes which JSON value is
     * read.
     */
    @SerializedName("diy_autonumbering")
    @Expose
    private boolean dyiAutonumbering;

    @SerializedName("diy_active")
    @Expose
    private boolean diyActive;

    @SerializedName("payment_reference")
    @Expose
    private String paymentReference;

    /**
     * This field has no setter, and neither do interestOnArrears and dyiAutonumbering, so within
     * this class they are filled only by deserialization.
     */
    @SerializedName("upsign_default_signature_level")
    @Expose
    private String upsignDefaultSignatureLevel;

    @SerializedName("interest_on_arrears")
    @Expose
    private String interestOnArrears;

    @SerializedName("send_comments_to_accounting_enabled")
    @Expose
    private String sendCommentsToAccountingEnabled;

    @SerializedName("payment_scope_z_enabled")
    @Expose
    private String paymentScopeZEnabled;

    public String getCurrency() {
        return currency;
    }

    public String getDiyDefaultPaymentAfter() {
        return diyDefaultPaymentAfter;
    }

    public int getDiyDefaultRangeCreditNote() {
        return diyDefaultRangeCreditNote;
    }

    public int getDiyDefaultRangeInvoice() {
        return diyDefaultRangeInvoice;
    }

    public List<String> getDiyIbans() {
        return diyIbans;
    }

    public boolean getEnableCustomerAutonumbering() {
        return enableCustomerAutonumbering;
    }

    public boolean getEnableExpenseAutonumbering() {
        return enableExpenseAutonumbering;
    }

    public boolean getEnableSupplierAutonumbering() {
        return enableSupplierAutonumbering;
    }

    public String getInterestOnArrears() {
        return interestOnArrears;
    }

    public String getMergeCommentsToPdfEnabled() {
        return mergeCommentsToPdfEnabled;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getSendCommentsToAccountingEnabled() {
        return sendCommentsToAccountingEnabled;
    }

    /**
     * Null when the JSON has no such key or holds null there.
     */
    @MaybeNull
    public String getUpsignDefaultSignatureLevel() {
        return upsignDefaultSignatureLevel;
    }

    public boolean isDiyActive() {
        return diyActive;
    }

    public boolean isDyiAutonumbering() {
        return dyiAutonumbering;
    }

    /**
     * Boolean.parseBoolean gives true only for the text true in any letter case, so "TRUE" gives
     * true and "yes" gives false. Null, an empty string or any other text gives false, so this
     * never returns null.
     */
    public Boolean isOutboundPayments() {
        return Boolean.parseBoolean(outboundPayments);
    }

    /**
     * Parses the same way as isOutboundPayments: null or any text other than true gives false.
     */
    public Boolean isPaymentScopeZEnabled() {
        return Boolean.parseBoolean(paymentScopeZEnabled);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiyActive(boolean diyActive) {
        this.diyActive = diyActive;
    }

    public void setDiyDefaultPaymentAfter(String diyDefaultPaymentAfter) {
        this.diyDefaultPaymentAfter = diyDefaultPaymentAfter;
    }

    public void setDiyDefaultRangeCreditNote(int diyDefaultRangeCreditNote) {
        this.diyDefaultRangeCreditNote = diyDefaultRangeCreditNote;
    }

    public void setDiyDefaultRangeInvoice(int diyDefaultRangeInvoice) {
        this.diyDefaultRangeInvoice = diyDefaultRangeInvoice;
    }

    public void setDiyIbans(List<String> diyIbans) {
        this.diyIbans = diyIbans;
    }

    public void setEnableCustomerAutonumbering(boolean enableCustomerAutonumbering) {
        this.enableCustomerAutonumbering = enableCustomerAutonumbering;
    }

    public void setEnableExpenseAutonumbering(boolean enableExpenseAutonumbering) {
        this.enableExpenseAutonumbering = enableExpenseAutonumbering;
    }

    public void setEnableSupplierAutonumbering(boolean enableSupplierAutonumbering) {
        this.enableSupplierAutonumbering = enableSupplierAutonumbering;
    }

    public void setMergeCommentsToPdfEnabled(String mergeCommentsToPdfEnabled) {
        this.mergeCommentsToPdfEnabled = mergeCommentsToPdfEnabled;
    }

    /**
     * Stores the text as given; isOutboundPayments later treats anything but true as false.
     */
    public void setOutboundPayments(String outboundPayments) {
        this.outboundPayments = outboundPayments;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setPaymentScopeZEnabled(String paymentScopeZEnabled) {
        this.paymentScopeZEnabled = paymentScopeZEnabled;
    }

    public void setSendCommentsToAccountingEnabled(String sendCommentsToAccountingEnabled) {
        this.sendCommentsToAccountingEnabled = sendCommentsToAccountingEnabled;
    }
}
