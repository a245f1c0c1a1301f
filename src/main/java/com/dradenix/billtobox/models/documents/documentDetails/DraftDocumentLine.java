package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.List;

import unnamed.Alias;
import unnamed.Exposed;
import unnamed.Nullable2;
import unnamed.Numbers;

/**
 * One line of a draft document. Price and subtotal are kept as text and normalised by their
 * getters. VAT and VAT id may each hold a single value or a list.
 */
public class DraftDocumentLine {
    @Nullable2
    @Alias("service_classification_identifier")
    @Exposed
    private String classificationIdentifier;
    @Alias("service_classification_type")
    @Exposed
    @Nullable2
    private String classificationType;
    @Alias("id")
    @Exposed
    private Integer id;
    @Alias("multiple_vats")
    @Exposed
    @Nullable2
    private List<String> multipleVats;
    @Alias("delivery_note_number")
    @Nullable2
    private String deliveryNoteNumber;
    @Exposed
    @Alias("exempt")
    @Nullable2
    private Boolean exempt;
    @Alias("supplier_item_number")
    @Nullable2
    private String supplierItemNumber;
    @Alias("reverse_charge")
    @Exposed
    @Nullable2
    private Boolean reverseCharge;
    @Alias("service_description")
    @Exposed
    @Nullable2
    private String serviceDescription;
    @Alias("service_discount_perc")
    @Exposed
    @Nullable2
    private String serviceDiscountPercent;
    @Alias("service_gross")
    @Exposed
    @Nullable2
    private String serviceGross;
    @Alias("service_name")
    @Exposed
    @Nullable2
    private String serviceName;
    @Alias("service_price")
    @Exposed
    private String servicePrice;
    @Alias("service_quantity")
    @Exposed
    private String serviceQuantity;
    @Alias("service_subtotal")
    @Exposed
    @Nullable2
    private String serviceSubtotal;
    @Alias("service_unit_code")
    @Exposed
    private String serviceUnitCode;
    /**
     * Typed as Object because it may hold a single value or a list. Use getSingleServiceVat to get
     * one string.
     */
    @Alias("service_vat")
    @Exposed
    private Object serviceVat;
    @Alias("service_vat_amount")
    @Exposed
    @Nullable2
    private String serviceVATAmount;
    @Alias("source")
    @Exposed
    @Nullable2
    private String source;
    @Alias("vat_id")
    @Exposed
    @Nullable2
    private Object vatId;

    @Nullable2
    public String getClassificationIdentifier() {
        return classificationIdentifier;
    }

    @Nullable2
    public String getClassificationType() {
        return classificationType;
    }

    @Nullable2
    public String getDeliveryNoteNumber() {
        return deliveryNoteNumber;
    }

    public boolean getExempt() {
        // A null flag reads as false, so callers cannot tell an unset value from an explicit
        // false.
        return Boolean.TRUE.equals(exempt);
    }

    @Nullable2
    public Integer getId() {
        return id;
    }

    @Nullable2
    public List<String> getMultipleVats() {
        return multipleVats;
    }

    public boolean getReverseCharge() {
        // As with getExempt, a null flag reads as false.
        return Boolean.TRUE.equals(reverseCharge);
    }

    @Nullable2
    public String getServiceDescription() {
        return serviceDescription;
    }

    @Nullable2
    public String getServiceDiscountPercent() {
        return serviceDiscountPercent;
    }

    @Nullable2
    public String getServiceGross() {
        return serviceGross;
    }

    @Nullable2
    public String getServiceName() {
        return serviceName;
    }

    public double getServicePrice() {
        return Numbers.toDouble(servicePrice);
    }

    public String getServiceQuantity() {
        return serviceQuantity;
    }

    public String getServiceSubtotal() {
        // Null and "" both become "0", so the result is never null or empty. Any other text,
        // including whitespace such as " ", is returned unchanged.
        return (serviceSubtotal != null) ? !serviceSubtotal.isEmpty() ? serviceSubtotal : "0" : "0";
    }

    public String getServiceUnitCode() {
        return serviceUnitCode;
    }

    @Nullable2
    public String getServiceVATAmount() {
        return serviceVATAmount;
    }

    public Object getServiceVat() {
        return serviceVat;
    }

    // The VAT may arrive as a single value or a list; a non-empty list yields its first entry.
    public String getSingleServiceVat() {
        // An empty list is not unwrapped: it skips this branch, and the next one returns the
        // list's own toString(), which is "[]" for the standard list types.
        if (serviceVat instanceof List && !((List<?>) serviceVat).isEmpty()) {
            return ((List<?>) serviceVat).get(0).toString();
        }
        if (serviceVat != null) {
            return serviceVat.toString();
        }
        return null;
    }

    @Nullable2
    public String getSingleVatId() {
        // Same unwrapping as getSingleServiceVat: the first entry of a non-empty list, otherwise
        // the value's own toString(), or null.
        if (vatId instanceof List && !((List<?>) vatId).isEmpty()) {
            return ((List<?>) vatId).get(0).toString();
        }
        if (vatId != null) {
            return vatId.toString();
        }
        return null;
    }

    @Nullable2
    public String getSource() {
        return source;
    }

    @Nullable2
    public String getSupplierItemNumber() {
        return supplierItemNumber;
    }

    @Nullable2
    public Object getVatId() {
        return vatId;
    }

    public void setClassificationIdentifier(@Nullable2 String classificationIdentifier) {
        this.classificationIdentifier = classificationIdentifier;
    }

    public void setClassificationType(@Nullable2 String classificationType) {
        this.classificationType = classificationType;
    }

    public void setDeliveryNoteNumber(@Nullable2 String deliveryNoteNumber) {
        this.deliveryNoteNumber = deliveryNoteNumber;
    }

    public void setExempt(@Nullable2 Boolean exempt) {
        this.exempt = exempt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReverseCharge(@Nullable2 Boolean reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setServiceDescription(@Nullable2 String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceDiscountPercent(@Nullable2 String serviceDiscountPercent) {
        this.serviceDiscountPercent = serviceDiscountPercent;
    }

    public void setServiceGross(@Nullable2 String serviceGross) {
        this.serviceGross = serviceGross;
    }

    public void setServiceName(@Nullable2 String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(double servicePrice) {
        // Stored in String.valueOf form, so 12.5 becomes "12.5" and 3 becomes "3.0". Text read
        // back may therefore differ in form from a value given to setServicePrice(String).
        this.servicePrice = String.valueOf(servicePrice);
    }

    public void setServiceQuantity(String serviceQuantity) {
        this.serviceQuantity = serviceQuantity;
    }

    public void setServiceSubtotal(String serviceSubtotal) {
        this.serviceSubtotal = serviceSubtotal;
    }

    public void setServiceUnitCode(String serviceUnitCode) {
        this.serviceUnitCode = serviceUnitCode;
    }

    public void setServiceVATAmount(@Nullable2 String serviceVATAmount) {
        this.serviceVATAmount = serviceVATAmount;
    }

    public void setServiceVat(Object serviceVat) {
        this.serviceVat = serviceVat;
    }

    public void setSource(@Nullable2 String source) {
        this.source = source;
    }

    public void setSupplierItemNumber(@Nullable2 String supplierItemNumber) {
        this.supplierItemNumber = supplierItemNumber;
    }

    public void setVatId(@Nullable2 Object vatId) {
        this.vatId = vatId;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServiceVat(String serviceVat) {
        // A String argument, including a literal null, picks this overload over
        // setServiceVat(Object). Both store the value the same way.
        this.serviceVat = serviceVat;
    }
}
