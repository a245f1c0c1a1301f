/*
 * Holds one draft document as mapped by Gson from snake_case JSON keys onto fields, with getters
 * and setters over them. Some getters return stored fields directly. Others treat the
 * draftDocumentAttributes name/value list as a second source: a few values come only from that
 * list, and several fields fall back to it when they hold no value. Every lookup in the list goes
 * through getDraftDocumentAttribute, which takes the first entry whose name matches. Two getters
 * turn a missing value into a default instead of returning null. No setter checks or converts its
 * argument.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;

import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber;
import com.dradenix.billtobox.v2.data.model.DraftDocumentAttributeDTO;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import unnamed.DateUtils;
import com.google.gson.annotations.Expose;

/**
 * Has no explicit constructor, so Gson and callers use the implicit no-argument one, and the field
 * initializers below run before JSON values are written.
 */
public class Draft {

    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("contract_number")
    private String contractNumber;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("customer_email")
    private String customerEmail;
    /**
     * Numeric ids are boxed Integer rather than int, so a key absent from the JSON stays null
     * instead of becoming 0.
     */
    @Expose
    @SerializedName("customer_id")
    private Integer customerId;
    @Expose
    @SerializedName("customer_reference")
    private String customerReference;
    @Expose
    @SerializedName("customer_code_service")
    private String customer_service_code;
    @Expose
    @SerializedName("customer_siret")
    private String customer_siret;
    @Expose
    @SerializedName("enterprise_id")
    private Integer enterpriseId;
    @Expose
    @SerializedName("exclusive_invoice_amount")
    private Double exclusiveInvoiceAmount;
    @Expose
    @SerializedName("filename")
    private String filename;
    @Expose
    @SerializedName("id")
    private Integer id;
    @SerializedName("interest_on_arrears")
    @Expose
    private String interestOnArrears;
    @Expose
    @SerializedName("invoice_amount")
    private Double invoiceAmount;
    @Expose
    @SerializedName("invoice_currency")
    private String invoiceCurrency;
    @Expose
    @SerializedName("invoice_date")
    private String invoiceDate;
    @Expose
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @Expose
    @SerializedName("invoice_number_range_id")
    private String invoiceNumberRangeId;
    @Expose
    @SerializedName("invoice_type")
    private String invoiceType;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("open_balance")
    private String openBalance;
    @Expose
    @SerializedName("original_invoice_date")
    private String originalInvoiceDate;
    @Expose
    @SerializedName("original_invoice_number")
    private String originalInvoiceNumber;
    @Expose
    @SerializedName("payable_amount")
    private String payableAmount;
    @Expose
    @SerializedName("payment_due_date")
    private String paymentDueDate;
    @Expose
    @SerializedName("payment_reference")
    private String paymentReference;
    /**
     * Declared as Object, so with Gson's default handling this holds whatever JSON shape arrives:
     * a String, a Double, a Boolean, a map or a list.
     */
    @Expose
    @SerializedName("personal_message")
    private Object personalMessage;
    @Expose
    @SerializedName("prepaid_amount")
    private String prepaidAmount;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("supplier_id")
    private Integer supplierId;
    @Expose
    @SerializedName("supplier_reference")
    private String supplierReference;
    @Expose
    @SerializedName("supplier_siret")
    private String supplier_siret;
    @Expose
    @SerializedName("supply_date")
    private String supplyDate;
    @Expose
    @SerializedName("up_doc_ref")
    private String upDocRef;
    @Expose
    @Nullable
    @SerializedName("vat_amount")
    private String vatAmount;
    /**
     * Primitive boolean, so a draft whose JSON has no "archived" key reads as false.
     */
    @Expose
    @SerializedName("archived")
    private boolean archived;
    @Expose
    @SerializedName("supplier_vat")
    private String supplier_vat;
    @Expose
    @SerializedName("channel")
    private String channel;
    /**
     * Raw Map filled straight from the "multiple_invoice_number" key; getMultipleInvoiceNumbers
     * does not read it and parses the attribute of the same name instead.
     */
    @Expose
    @SerializedName("multiple_invoice_number")
    private Map multipleInvoiceNumber;
    /**
     * Left null when the JSON has no "draft_document_lines" key; getDraftDocumentLines passes that
     * null on unchanged.
     */
    @Expose
    @SerializedName("draft_document_lines")
    private List<DraftDocumentLine> draftDocumentLines = null;
    /**
     * Name/value pairs that the attribute-backed getters search; null here makes every one of
     * those lookups return null.
     */
    @SerializedName("draft_document_attributes")
    @Expose
    private List<DraftDocumentAttributeDTO> draftDocumentAttributes = null;

    // Looks up the value of the first attribute with the given name, or null.
    private String getDraftDocumentAttribute(String key) {
        // A null list ends the lookup at once with null.
        List<DraftDocumentAttributeDTO> documentAttributes = this.draftDocumentAttributes;
        if (documentAttributes == null) {
            return null;
        }
        // Scans in list order and returns on the first name match, so a later duplicate name is
        // never seen. Objects.equals also lets a null key match an entry whose name is null.
        for (DraftDocumentAttributeDTO documentAttribute : documentAttributes) {
            if (Objects.equals(documentAttribute.getAttributeName(), key)) {
                return documentAttribute.getAttributeValue();
            }
        }
        return null;
    }

    /**
     * No field backs this value; it exists only as the "actual_delivery_date" attribute.
     */
    public String getActualDeliveryDate() {
        return getDraftDocumentAttribute("actual_delivery_date");
    }

    @Nullable
    public String getChannel() {
        return channel;
    }

    public String getComments() {
        return comments;
    }

    public String getContractNumber() {
        // Falls back only when the field is null; an empty string in the field is returned as it
        // is and the attribute is not consulted.
        if (contractNumber == null) {
            return getDraftDocumentAttribute("contract_number");
        }
        return contractNumber;
    }

    @Nullable
    public String getCreatedAt() {
        // When createdAt was never set this returns "" rather than null; otherwise it returns
        // whatever DateUtils.formatDate makes of the stored string.
        return (createdAt != null) ? DateUtils.formatDate(createdAt) : "";
    }

    @Nullable
    public Customer getCustomer() {
        return customer;
    }

    @Nullable
    public String getCustomerEmail() {
        return customerEmail;
    }

    @Nullable
    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerReference() {
        // Same null-only fallback as getContractNumber, using the "customer_reference" attribute.
        if (customerReference == null) {
            return getDraftDocumentAttribute("customer_reference");
        }
        return customerReference;
    }

    @Nullable public String getCustomer_service_code() { return customer_service_code; }

    @Nullable public String getCustomer_siret() { return customer_siret; }

    @Nullable
    public List<DraftDocumentAttributeDTO> getDraftDocumentAttributes() {
        return draftDocumentAttributes;
    }

    public List<DraftDocumentLine> getDraftDocumentLines() {
        return draftDocumentLines;
    }

    @Nullable
    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    @Nullable
    public Double getExclusiveInvoiceAmount() {
        return exclusiveInvoiceAmount;
    }

    @Nullable
    public String getFilename() {
        return filename;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public String getInterestOnArrears() {
        // A null field falls back to the "interest_on_arrears" attribute, which may itself be
        // null.
        if (interestOnArrears == null) {
            return getDraftDocumentAttribute("interest_on_arrears");
        }
        return this.interestOnArrears;
    }

    @Nullable
    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    @Nullable
    public String getInvoiceCurrency() {
        return invoiceCurrency;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    @Nullable
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    @Nullable
    public String getInvoiceNumberRangeId() {
        return invoiceNumberRangeId;
    }

    @Nullable
    public String getInvoiceType() {
        // A draft without a type reads as "invoice", so this returns null only if that literal
        // does.
        return (this.invoiceType != null) ? this.invoiceType : "invoice";
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the raw map field as stored, which may be null.
     */
    public Map getMultipleInvoiceNumber() {
        return multipleInvoiceNumber;
    }

    public List<InvoiceNumber> getMultipleInvoiceNumbers() {
        // Parses the "multiple_invoice_number" attribute string; a missing attribute passes null
        // to DTOUtils.getMultipleInvoiceNumbers.
        String multipleInvoiceNumberString = getDraftDocumentAttribute("multiple_invoice_number");
        return DTOUtils.getMultipleInvoiceNumbers(multipleInvoiceNumberString);
    }

    public String getOpenBalance() {
        return openBalance;
    }

    public String getOriginalInvoiceDate() {
        // Unlike the null-only fallbacks, an empty string also counts as missing here. Example:
        // field "" with an attribute "original_invoice_date" = "2020-01-31" returns "2020-01-31".
        if (TextUtils.isEmpty(originalInvoiceDate) && draftDocumentAttributes != null && !draftDocumentAttributes.isEmpty()) {
            for (DraftDocumentAttributeDTO attribute : draftDocumentAttributes) {
                if ("original_invoice_date".equals(attribute.getAttributeName())) {
                    return attribute.getAttributeValue();
                }
            }
        }
        // Reached when the field has a value or no matching attribute exists, so the result can
        // still be "" or null.
        return originalInvoiceDate;
    }

    public String getOriginalInvoiceNumber() {
        // Same empty-or-null fallback as getOriginalInvoiceDate. Example: field null and attribute
        // "original_invoice_number" = "F-12" returns "F-12".
        if (TextUtils.isEmpty(originalInvoiceNumber) && draftDocumentAttributes != null && !draftDocumentAttributes.isEmpty()) {
            for (DraftDocumentAttributeDTO attribute : draftDocumentAttributes) {
                if ("original_invoice_number".equals(attribute.getAttributeName())) {
                    return attribute.getAttributeValue();
                }
            }
        }
        return originalInvoiceNumber;
    }

    @Nullable
    public String getPayableAmount() {
        return payableAmount;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    @Nullable
    public String getPaymentReference() {
        return paymentReference;
    }

    @Nullable
    public Object getPersonalMessage() {
        return personalMessage;
    }

    public String getPoNumber() {
        // Exists only as the "po_number" attribute; no field or setter backs it.
        return getDraftDocumentAttribute("po_number");
    }

    public String getPrepaidAmount() {
        return prepaidAmount;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @Nullable
    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSupplierReference() {
        // Null-only fallback to the "supplier_reference" attribute, as in getContractNumber.
        if (supplierReference == null) {
            return getDraftDocumentAttribute("supplier_reference");
        }
        return supplierReference;
    }

    @Nullable
    public String getSupplier_siret() {
        return supplier_siret;
    }

    @Nullable
    public String getSupplier_vat() {
        return supplier_vat;
    }

    public String getSupplyDate() {
        return supplyDate;
    }

    @Nullable
    public String getUpDocRef() {
        return upDocRef;
    }

    @Nullable
    public String getVatAmount() {
        return vatAmount;
    }

    public boolean isArchived() { return archived; }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomer_service_code(String customer_service_code)
    { this.customer_service_code = customer_service_code; }

    public void setCustomer_siret(String customer_siret)
    { this.customer_siret = customer_siret; }

    /**
     * Replacing this list changes the result of every attribute-backed getter, including the
     * fallbacks for fields that are still null.
     */
    public void setDraftDocumentAttributes(List<DraftDocumentAttributeDTO> draftDocumentAttributes) {
        this.draftDocumentAttributes = draftDocumentAttributes;
    }

    public void setDraftDocumentLines(List<DraftDocumentLine> draftDocumentLines) {
        this.draftDocumentLines = draftDocumentLines;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setExclusiveInvoiceAmount(Double exclusiveInvoiceAmount) {
        this.exclusiveInvoiceAmount = exclusiveInvoiceAmount;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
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

    public void setInvoiceNumberRangeId(String invoiceNumberRangeId) {
        this.invoiceNumberRangeId = invoiceNumberRangeId;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores the raw map as given; getMultipleInvoiceNumbers keeps reading the attribute and
     * ignores this value.
     */
    public void setMultipleInvoiceNumber(Map multipleInvoiceNumber) { this.multipleInvoiceNumber = multipleInvoiceNumber; }

    public void setOpenBalance(String openBalance) {
        this.openBalance = openBalance;
    }

    /**
     * A non-empty value set here hides any "original_invoice_date" attribute from
     * getOriginalInvoiceDate.
     */
    public void setOriginalInvoiceDate(String originalInvoiceDate) {
        this.originalInvoiceDate = originalInvoiceDate;
    }

    /**
     * A non-empty value set here hides any "original_invoice_number" attribute from
     * getOriginalInvoiceNumber.
     */
    public void setOriginalInvoiceNumber(String originalInvoiceNumber) {
        this.originalInvoiceNumber = originalInvoiceNumber;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setPersonalMessage(Object personalMessage) {
        this.personalMessage = personalMessage;
    }

    public void setPrepaidAmount(String prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplier_siret(String supplier_siret)
    { this.supplier_siret = supplier_siret; }

    public void setSupplier_vat(String supplier_vat)
    { this.supplier_vat = supplier_vat; }

    public void setSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }

    public void setUpDocRef(String upDocRef) {
        this.upDocRef = upDocRef;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
