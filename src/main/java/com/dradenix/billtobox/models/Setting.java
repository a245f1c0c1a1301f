package com.dradenix.billtobox.models;

import java.util.List;

import unnamed.Alias;
import unnamed.Exposed;
import unnamed.MaybeNull;

/**
 * Generic model for settings
 */
public class Setting {

    @Alias("enable_customer_autonumbering")
    @Exposed
    private boolean enableCustomerAutonumbering;

    @Alias("enable_expense_autonumbering")
    @Exposed
    private boolean enableExpenseAutonumbering;

    @Alias("enable_supplier_autonumbering")
    @Exposed
    private boolean enableSupplierAutonumbering;

    /**
     * Several flags arrive as String, not boolean. Only outbound payments and payment scope Z are
     * parsed below; the rest are returned raw.
     */
    @Alias("merge_comments_to_pdf_enabled")
    @Exposed
    private String mergeCommentsToPdfEnabled;

    @Alias("outbound_payments")
    @Exposed
    private String outboundPayments;

    @Alias("currency")
    @Exposed
    private String currency;

    @Alias("diy_default_payment_after")
    @Exposed
    private String diyDefaultPaymentAfter;

    /**
     * The getter and setter pass the list itself, not a copy, so a caller's changes show up here.
     */
    @Alias("diy_ibans")
    @Exposed
    private List<String> diyIbans;

    /**
     * Both ranges stay 0 unless set.
     */
    @Alias("diy_default_range_invoice")
    @Exposed
    private int diyDefaultRangeInvoice;

    @Alias("diy_default_range_credit_note")
    @Exposed
    private int diyDefaultRangeCreditNote;

    /**
     * The key says diy while the field and its getter spell dyi; keep the alias when renaming.
     */
    @Alias("diy_autonumbering")
    @Exposed
    private boolean dyiAutonumbering;

    @Alias("diy_active")
    @Exposed
    private boolean diyActive;

    @Alias("payment_reference")
    @Exposed
    private String paymentReference;

    @Alias("upsign_default_signature_level")
    @Exposed
    private String upsignDefaultSignatureLevel;

    @Alias("interest_on_arrears")
    @Exposed
    private String interestOnArrears;

    @Alias("send_comments_to_accounting_enabled")
    @Exposed
    private String sendCommentsToAccountingEnabled;

    @Alias("payment_scope_z_enabled")
    @Exposed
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

    /**
     * Returned raw, not parsed: "false" here is a non-null string, not the boolean false.
     */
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
     * Like every String and List field here, this stays null unless a value is set.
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
     * parseBoolean is true only for "true" in any letter case. Null, "1" or "yes" give false, so
     * the boxed result is never null.
     */
    public Boolean isOutboundPayments() {
        return Boolean.parseBoolean(outboundPayments);
    }

    /**
     * Same parse as isOutboundPayments: anything but "true" in any case, null included, reads as
     * false.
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
